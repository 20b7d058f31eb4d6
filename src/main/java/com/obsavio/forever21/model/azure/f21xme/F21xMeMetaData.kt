package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName

/**
 * Gson model. Both values stay null when the JSON omits them.
 */
class F21xMeMetaData {
    @SerializedName("brand")
    val brand: String? = null

    @SerializedName("categories")
    val categories: String? = null
}
