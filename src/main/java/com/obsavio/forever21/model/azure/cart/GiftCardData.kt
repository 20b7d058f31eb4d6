package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName

/**
 * amount is the only var; the other fields stay fixed after parsing.
 */
data class GiftCardData(
    @SerializedName("Amount") var amount: Float,
    @SerializedName("CardId") val cardId: String?,
    @SerializedName("CardPass") val cardPass: String?,
    @SerializedName("CardType") val cardType: String? = null
)
