package com.obsavio.forever21.model.core.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.cart.GiftCardData

import java.util.ArrayList

/**
 * Gson skips the constructor here too. A missing TotalAmount reads 0.0f, and missing strings or
 * GiftCards stay null.
 */
data class GiftCards(
    @SerializedName("ErrorMessage")
    val errorMessage: String?,

    @SerializedName("ErrorTitle")
    val errorTitle: String?,

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("ReturnMessage")
    val returnMessage: String?,

    @SerializedName("GiftCards")
    val giftCards: ArrayList<GiftCardData>?,

    @SerializedName("TotalAmount")
    val totalAmount: Float
)
