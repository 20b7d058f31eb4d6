package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.ShopifyCustomerRequest

/**
 * Body of the Shopify cart fetch.
 */
class BasketRequest : ShopifyCustomerRequest() {
    @SerializedName("cartId")
    var cartId: String? = null
}
