package com.obsavio.forever21.model.core.base

import com.google.gson.annotations.SerializedName

/**
 * Open so response models inherit these status fields. Gson also fills superclass fields when
 * parsing a subclass.
 */
open class F21BaseModel {

    @SerializedName("ReturnCode")
    var returnCode: String? = null
        private set

    @SerializedName("ReturnMessage")
    var returnMessage: String? = null
        private set

    @SerializedName("ServerName")
    var serverName: String? = null
        private set

    @SerializedName("ErrorTitle")
    var errorTitle: String? = null
        private set

    @SerializedName("ErrorMessage")
    var errorMessage: String? = null
        private set

}
