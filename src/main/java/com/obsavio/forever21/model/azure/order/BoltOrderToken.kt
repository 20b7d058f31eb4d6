package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName

class BoltOrderToken {
    @SerializedName("queryString")
    val queryString : String? = null

    @SerializedName("error")
    val error : String? = null

    /**
     * The token string sits at bolt.order.token, and every level along that path may be null.
     */
    @SerializedName("bolt")
    val bolt : BoltToken? = null

    @SerializedName("basket")
    val basket: String? = null

    @SerializedName("action")
    val action: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("locale")
    val locale: String? = null
}
