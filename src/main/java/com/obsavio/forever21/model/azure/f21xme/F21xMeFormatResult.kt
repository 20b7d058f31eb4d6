package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName

/**
 * Gson model. When the JSON omits status, it stays 0; the other fields stay null.
 */
class F21xMeFormatResult {
    @SerializedName("bookmark")
    val bookmark: String? = null

    @SerializedName("items")
    val items: ArrayList<F21xMeItem>? = null

    @SerializedName("requestId")
    val requestId: String? = null

    @SerializedName("status")
    val status = 0
}
