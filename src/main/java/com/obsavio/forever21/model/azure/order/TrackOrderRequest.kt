package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.ShopifyCustomerRequest

/**
 * Looks an order up by the email it was placed with and its order name (number).
 */
class TrackOrderRequest : ShopifyCustomerRequest() {
    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("orderName")
    var orderName: String? = null
}
