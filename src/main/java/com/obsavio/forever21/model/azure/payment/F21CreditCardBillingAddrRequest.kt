package com.obsavio.forever21.model.azure.payment

import com.google.gson.annotations.SerializedName

/**
 * Links a saved card to a billing address by their ids. Any field left unset stays null.
 */
class F21CreditCardBillingAddrRequest {
    @SerializedName("UserId")
    var userId: String? = null
    @SerializedName("CreditCardId")
    var creditCardId: String? = null
    @SerializedName("BillingAddressId")
    var billingAddressId: String? = null
}
