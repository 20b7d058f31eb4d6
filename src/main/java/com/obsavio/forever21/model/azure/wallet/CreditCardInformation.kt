package com.obsavio.forever21.model.azure.wallet

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * Properties are vals that Gson sets by reflection; absent keys keep the initializer.
 */
class CreditCardInformation {

    @SerializedName("UserId")
    val userId = ""

    @SerializedName("CreditCardId")
    val creditCardId = ""

    @SerializedName("SubscriptionId")
    val subscriptionId = ""

    @SerializedName("ListName")
    val listName = ""

    @SerializedName("DisplayName")
    val displayName = ""

    @SerializedName("CardNumber")
    val cardNumber = ""

    @SerializedName("TokenNumber")
    val tokenNumber = ""

    @SerializedName("WebToken")
    val webToken = ""

    @SerializedName("CardHolder")
    val cardHolder = ""

    @SerializedName("ExpirationMonth")
    val expirationMonth = ""

    @SerializedName("ExpirationYear")
    val expirationYear = ""

    @SerializedName("CardType")
    val cardType = ""

    @SerializedName("NameByUser")
    val nameByUser = ""

    /**
     * Named defaultString because the Default key is kept as text, not a Boolean.
     */
    @SerializedName("Default")
    val defaultString = ""

    @SerializedName("BillingAddressId")
    val billingAddressId = ""

    /**
     * Kept as a String, so parse it before comparing counts numerically.
     */
    @SerializedName("FailCnt")
    val failCnt = ""

    @SerializedName("UseFlag")
    val useFlag = ""

    @SerializedName("Etc")
    val etc = ""

    @SerializedName("I_CBCV")
    val i_CBCV = ""

    @SerializedName("BIN_Number")
    val bin_Number = ""

    @SerializedName("avsResult")
    val avsResult = ""

    @SerializedName("cvcResult")
    val cvcResult = ""

    /**
     * The only nullable field here: null when no BillingAddress object is sent.
     */
    @SerializedName("BillingAddress")
    var billingAddress: AddressInformation? = null
        private set
}
