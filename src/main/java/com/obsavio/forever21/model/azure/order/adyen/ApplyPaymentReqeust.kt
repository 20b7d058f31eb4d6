package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Selects the payment method of the checkout basket.
 */
class ApplyPaymentReqeust : BaseRequest() {
    @SerializedName("Userid")
    var userid: String? = null

    @SerializedName("PayMethod")
    var payMethod: String? = null
}
