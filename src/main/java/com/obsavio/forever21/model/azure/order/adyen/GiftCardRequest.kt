package com.obsavio.forever21.model.azure.order.adyen

/**
 * Userid and Email are read-only here; only Cards can be reassigned.
 */
class GiftCardRequest {
    val Userid: String = ""
    val Email: String = ""
    var Cards: ArrayList<GiftCard> = ArrayList()
}
