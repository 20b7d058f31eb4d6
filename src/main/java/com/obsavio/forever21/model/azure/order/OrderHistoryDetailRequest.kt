package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.ShopifyCustomerRequest

/**
 * Asks for one order of the signed-in customer.
 */
class OrderHistoryDetailRequest : ShopifyCustomerRequest() {
    @SerializedName("orderId")
    var orderId: String? = null
}
