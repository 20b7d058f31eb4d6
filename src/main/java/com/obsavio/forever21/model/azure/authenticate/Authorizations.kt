package com.obsavio.forever21.model.azure.authenticate

import com.google.gson.annotations.SerializedName

/**
 * These vals are filled by Gson through reflection. Each one reads "" when its key is absent.
 */
class Authorizations {
    @SerializedName("authorizationForShopper")
    val authorizationForShopper: String = ""
    @SerializedName("authorizationForOCAPI")
    val authorizationForOCAPI: String = ""
    @SerializedName("authorizationForOther")
    val authorizationForOther: String = ""
}
