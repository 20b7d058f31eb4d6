package com.obsavio.forever21.model.azure.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * One saved card as the server returns it. Fields missing from the JSON keep their empty-string or
 * zero defaults rather than null.
 */
class F21CreditCardInformationModel {
    @SerializedName("UserId")
    val userId: String = ""
    @SerializedName("CreditCardId")
    val creditCardId: String = ""
    @SerializedName("ListName")
    val listName: String = ""
    @SerializedName("DisplayName")
    val displayName: String = ""
    @SerializedName("CardNumber")
    val cardNumber: String = ""
    @SerializedName("CardHolder")
    val cardHolder: String = ""
    @SerializedName("ExpirationMonth")
    val expirationMonth: String = ""
    @SerializedName("ExpirationYear")
    val expirationYear: String = ""
    @SerializedName("CardType")
    val cardType: String = ""
    @SerializedName("NameByUser")
    val nameByUser: String = ""
    /**
     * "Default" arrives as a string, not a boolean, so callers compare its text.
     */
    @SerializedName("Default")
    val defaultString: String = ""
    @SerializedName("BillingAddressId")
    val billingAddressId: String = ""
    @SerializedName("BillingAddress")
    var billingAddress: AddressInformation? = null
        private set
    @SerializedName("UseFlag")
    val useFlag: String = ""
    @SerializedName("TokenNumber")
    val tokenNumber: String = ""
    /**
     * Unlike the string fields above, these may be null when the keys are missing.
     */
    @SerializedName("SubscriptionId")
    var subscriptionId: String? = null
        private set
    @SerializedName("Etc")
    var etc: String? = null
        private set
    /**
     * Stays 0 when the response has no "FailCnt".
     */
    @SerializedName("FailCnt")
    var failCnt: Int = 0
        private set
}
