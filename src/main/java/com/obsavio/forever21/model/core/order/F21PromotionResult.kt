package com.obsavio.forever21.model.core.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.model.core.base.F21BaseModel
import com.obsavio.forever21.model.core.cart.LineItems
import com.obsavio.forever21.model.core.cart.OrderSummaryField

/**
 * The response fields have private setters and are filled only by Gson.
 */
class F21PromotionResult : F21BaseModel() {
    @SerializedName("LineItems")
    var lineItems: List<LineItems>? = null
        private set

    @SerializedName("Summary")
    var summary: OrderSummaryField? = null
        private set

    @SerializedName("ShippingInfoField")
    var shippingInfoField: ShippingInfoField? = null
        private set

    /**
     * This always starts as "TBD"; no SerializedName ties it to a response key.
     */
    val promotionName: String = "TBD"
}
