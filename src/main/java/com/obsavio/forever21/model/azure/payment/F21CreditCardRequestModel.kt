package com.obsavio.forever21.model.azure.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * Request body for saving a card. Keys must match the server's spelling exactly.
 */
class F21CreditCardRequestModel {
    @SerializedName("UserId")
    var userId: String? = null
    @SerializedName("CreditCardId")
    var creditCardId: String? = null
    @SerializedName("CardNumber")
    var cardNumber: String? = null
    @SerializedName("CardType")
    var cardType: String? = null
    @SerializedName("CardHolder")
    var cardHolder: String? = null
    @SerializedName("ExpirationMonth")
    var expirationMonth: String? = null
    @SerializedName("ExpirationYear")
    var expirationYear: String? = null
    @SerializedName("Email")
    var email: String? = null
    /**
     * This key starts lowercase, unlike its neighbours; renaming it breaks the mapping.
     */
    @SerializedName("isTokenize")
    var isTokenize = false
    @SerializedName("TokenNumber")
    var tokenNumber: String? = null
    /**
     * The boolean flags default to false, so they are sent as false unless set.
     */
    @SerializedName("IsDefault")
    var isDefault = false
    @SerializedName("SaveYN")
    var saveYn = false
    @SerializedName("BillingAddressId")
    var billingAddressId: String? = null
    @SerializedName("BillingAddress")
    var billingAddress: AddressInformation? = null
}
