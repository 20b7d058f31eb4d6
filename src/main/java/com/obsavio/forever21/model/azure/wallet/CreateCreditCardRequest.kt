package com.obsavio.forever21.model.azure.wallet

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Request body for saving a card. Keys must match the server's spelling exactly.
 */
class CreateCreditCardRequest : BaseRequest() {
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
    // the same flag as isDefault, under the name the forever-card screen sets
    var default: Boolean
        get() = isDefault
        @JvmName("setDefaultAlias") set(value) { isDefault = value }
    @SerializedName("SaveYN")
    var saveYN = false
    @SerializedName("isEncrpyted")
    var isEncrpyted = false
    // the card screens set the two flags under these names too
    var tokenize: Boolean
        get() = isTokenize
        @JvmName("setTokenizeAlias") set(value) { isTokenize = value }
    var encrpyted: Boolean
        get() = isEncrpyted
        @JvmName("setEncrpytedAlias") set(value) { isEncrpyted = value }
    @SerializedName("avsResult")
    var avsResult: String? = null
    @SerializedName("cvcResult")
    var cvcResult: String? = null
    @SerializedName("BillingAddressId")
    var billingAddressId: String? = null
    @SerializedName("BillingAddress")
    var billingAddress: AddressInformation? = null
}
