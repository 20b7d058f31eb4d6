package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName

/**
 * Userid and Email are read-only here; only cards can be reassigned.
 */
class GiftCardRequest {
    val Userid: String = ""
    val Email: String = ""
    @SerializedName("Cards")
    var cards: ArrayList<GiftCard> = ArrayList()
}
