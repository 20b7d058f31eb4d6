package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class GiftCardSummary : BaseResponse() {

    /**
     * Stays 0 when the response has no TotalAmount key.
     */
    @SerializedName("TotalAmount")
    val totalAmount = 0f

    @SerializedName("GiftCards")
    val giftCards: ArrayList<GiftCardData>? = null

}
