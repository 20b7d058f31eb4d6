package com.obsavio.forever21.model.azure.order.adyen

class GiftCardResponse {
    var Result = false
    var ErrorText = ""
    /**
     * ErrorCode starts as "00", unlike the empty defaults in GiftCard.
     */
    var ErrorCode = "00"
    var Cards: ArrayList<GiftCard> = ArrayList()
}
