package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName

class GiftCardResponse {
    @SerializedName("Result")
    var result = false
    @SerializedName("ErrorText")
    var errorText = ""
    /**
     * errorCode starts as "00", unlike the empty defaults in GiftCard.
     */
    @SerializedName("ErrorCode")
    var errorCode = "00"
    @SerializedName("Cards")
    var cards: ArrayList<GiftCard> = ArrayList()
}
