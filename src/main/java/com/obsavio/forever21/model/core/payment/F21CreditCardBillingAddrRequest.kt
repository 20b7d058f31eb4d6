package com.obsavio.forever21.model.core.payment

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, any ID left null is left out of the request body.
 */
class F21CreditCardBillingAddrRequest {

    // User ID
    @SerializedName("UserId")
    var userId: String? = null

    // Customer's billing address ID
    @SerializedName("BillingAddressId")
    var billingAddressId: String? = null

    // Customer's previously added credit card ID
    @SerializedName("CreditCardId")
    var creditCardId: String? = null
}
