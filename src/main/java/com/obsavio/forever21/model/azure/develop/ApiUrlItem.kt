package com.obsavio.forever21.model.azure.develop

import com.google.gson.annotations.SerializedName

/**
 * Name/Url pair read by Gson. Either field stays empty when its key is missing from the response.
 */
class ApiUrlItem {

    @SerializedName(value = "Name")
    val name: String = ""

    @SerializedName(value = "Url")
    val url: String = ""

}
