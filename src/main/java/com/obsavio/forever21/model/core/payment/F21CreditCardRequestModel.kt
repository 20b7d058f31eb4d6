package com.obsavio.forever21.model.core.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * Under Gson's default settings, null properties are left out of the JSON, but the Boolean flags
 * are always sent, even when false. Key names must match the server exactly: most are capitalized,
 * but isTokenize is not. saveYn goes out as true or false despite its YN key.
 */
class F21CreditCardRequestModel {

    // User ID
    @SerializedName("UserId")
    var userId: String? = null

    // Email
    @SerializedName("Email")
    var email: String? = null

    // Credit card number
    @SerializedName("CardNumber")
    var cardNumber: String? = null

    // Credit card type value
    @SerializedName("CardType")
    var cardType: String? = null

    // Credit Card Holder
    @SerializedName("CardHolder")
    var cardHolder: String? = null

    // Expiration Month
    @SerializedName("ExpirationMonth")
    var expirationMonth: String? = null

    // Expiration Year
    @SerializedName("ExpirationYear")
    var expirationYear: String? = null

    // Whether to save the credit card to the list
    @SerializedName("SaveYN")
    var saveYn: Boolean = false

    // Customer's billing address ID
    @SerializedName("BillingAddressId")
    var billingAddressId: String? = null

    // Customer's previously added credit card ID
    @SerializedName("CreditCardId")
    var creditCardId: String? = null

    // Customer billing address detailed information
    @SerializedName("BillingAddress")
    var billingAddress: AddressInformation? = null

    // Token number
    @SerializedName("TokenNumber")
    var tokenNumber: String? = null

    // Set default credit card
    @SerializedName("IsDefault")
    var isDefault: Boolean = false

    // Whether the card is tokenized
    @SerializedName("isTokenize")
    var isTokenize: Boolean = false
}
