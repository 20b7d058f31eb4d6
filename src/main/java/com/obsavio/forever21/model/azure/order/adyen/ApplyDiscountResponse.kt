package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.cart.ShippingInfoField

/**
 * The "Summary" key fills orderAmountField. payMethod stays "" when absent, while the other fields
 * stay null.
 */
class ApplyDiscountResponse : BaseResponse(){
    @SerializedName("PayMethod")
   val payMethod = ""

    @SerializedName("LineItems")
    var lineItems: ArrayList<LineItems>? = null
        private set

    @SerializedName("Summary")
    var orderAmountField: OrderSummary? = null
        private set

    @SerializedName("ShippingInfoField")
    var shippingInfoField: ShippingInfoField? = null
        private set
}
