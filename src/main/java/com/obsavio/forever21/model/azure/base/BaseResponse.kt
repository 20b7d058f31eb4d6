package com.obsavio.forever21.model.azure.base

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.authenticate.Authorizations

/**
 * This is the shared response envelope. Its string fields stay "" when their keys are absent.
 */
open class BaseResponse {
    /**
     * Defaults to false, so a response without a result key reads as a failure.
     */
    @SerializedName("result")
    var result: Boolean = false
        private set
    @SerializedName("code")
    val code: String = ""
    @SerializedName("errorMessage")
    val errorMessage: String = ""
    @SerializedName("authorization")
    val authorization: String = ""
    @SerializedName("customerId")
    val customerId: String = ""
    @SerializedName("sfccAuthorizations")
    var sfccAuthorizations: Authorizations? = null
        private set
}
