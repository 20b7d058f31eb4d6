package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName

class F21xMeModel {
    @SerializedName("Name")
    val name: String? = null

    @SerializedName("Title")
    val title: String? = null

    @SerializedName("Description")
    val description: String? = null

    @SerializedName("Key")
    val key: String? = null

    @SerializedName("ApiUrl")
    val apiUrl: String? = null

    /**
     * JsonData is held as a plain string, so any nested JSON is left unparsed here.
     */
    @SerializedName("JsonData")
    val jsonData: String? = null
}
