package com.obsavio.forever21.model.core.country

import com.google.gson.annotations.SerializedName

class PayPalInfo {

    @SerializedName("PgType")
    var pgType: String? = null

    /**
     * There is one initialize URL per environment. Each stays null when its key is missing.
     */
    @SerializedName("InitializeUrl")
    var initializeUrl: String? = null

    @SerializedName("InitializeUrl_Staging")
    var initializeUrlStaging: String? = null

    @SerializedName("InitializeUrl_Qa")
    var initializeUrlQa: String? = null

}
