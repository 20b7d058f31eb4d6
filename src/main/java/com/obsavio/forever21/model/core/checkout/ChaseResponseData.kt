package com.obsavio.forever21.model.core.checkout

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * Gson fills these read-only fields when parsing, and any key missing from the response leaves its
 * field null.
 */
class ChaseResponseData {
    @SerializedName("BillingAddress")
    val billingAddress: AddressInformation? = null

    @SerializedName("BillingAddressId")
    val billingAddressId: String? = null

    @SerializedName("CardHolder")
    val cardHolder: String? = null

    @SerializedName("CardNumber")
    val cardNumber: String? = null

    @SerializedName("CardType")
    val cardType: String? = null

    @SerializedName("CreditCardId")
    val creditCardId: String? = null

    @SerializedName("CustomerName")
    val customerName: String? = null

    @SerializedName("Email")
    val email: String? = null

    @SerializedName("ExpirationMonth")
    val expirationMonth: String? = null

    @SerializedName("ExpirationYear")
    val expirationYear: String? = null

    @SerializedName("IsDefault")
    val isDefault: Boolean? = null

    /**
     * Unlike the other keys, this one starts lowercase and must match the response spelling
     * exactly, or the value stays null.
     */
    @SerializedName("isEncrpyted")
    val isEncrpyted: Boolean? = null

    @SerializedName("SaveYN")
    val saveYN: Boolean? = null

    @SerializedName("TokenNumber")
    val tokenNumber: String? = null

    @SerializedName("UserId")
    val userId: String? = null
}
