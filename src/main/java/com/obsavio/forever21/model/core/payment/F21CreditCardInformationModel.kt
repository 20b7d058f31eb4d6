package com.obsavio.forever21.model.core.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * Every property has a default, so Gson can call the no-arg constructor and then write even the
 * val fields by reflection. A key missing from the JSON keeps the empty-string default.
 */
class F21CreditCardInformationModel {
    // User ID
    @SerializedName("UserId")
    val userId: String = ""

    // Credit Card ID
    @SerializedName("CreditCardId")
    val creditCardId: String = ""

    // Credit card list name
    @SerializedName("ListName")
    val listName: String = ""

    // Display name of the credit card
    @SerializedName("DisplayName")
    val displayName: String = ""

    // Credit card number
    @SerializedName("CardNumber")
    val cardNumber: String = ""

    // Credit Card Holder
    @SerializedName("CardHolder")
    val cardHolder: String = ""

    // Expiration Month
    @SerializedName("ExpirationMonth")
    val expirationMonth: String = ""

    // Expiration Year
    @SerializedName("ExpirationYear")
    val expirationYear: String = ""

    // Card Type value
    @SerializedName("CardType")
    val cardType: String = ""

    // Save the name personalized by the user
    @SerializedName("NameByUser")
    val nameByUser: String = ""

    // Credit card default setting
    @SerializedName("Default")
    val defaultString: String = ""

    // Customer's billing address ID for this credit card
    @SerializedName("BillingAddressId")
    val billingAddressId: String = ""

    // Whether the payment method can be used
    @SerializedName("UseFlag")
    val useFlag: String = ""

    // Token number
    @SerializedName("TokenNumber")
    val tokenNumber: String = ""

    // Billing address
    @SerializedName("BillingAddress")
    var billingAddress: AddressInformation? = null
        private set

    @SerializedName("Etc")
    var etc: String? = null
        private set

    // Failure count
    @SerializedName("FailCnt")
    var failCnt: Int = 0
        /**
         * Reads 0 both when the key is absent and when the count really is zero.
         */
        private set

    // Subscription ID
    @SerializedName("SubscriptionId")
    var subscriptionId: String? = null
        private set
}
