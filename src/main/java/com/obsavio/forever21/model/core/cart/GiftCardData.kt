package com.obsavio.forever21.model.core.cart

import com.google.gson.annotations.SerializedName

/**
 * Gift card entry; only amount is var, so it can change after parsing.
 */
data class GiftCardData(
    @SerializedName("Amount")
    var amount: Float,

    @SerializedName("CardId")
    val cardId: String?,

    @SerializedName("CardPass")
    val cardPass: String?,

    @SerializedName("CardType")
    val cardType: String? = null,

    )
