package com.obsavio.forever21.model.azure.base

import com.google.gson.annotations.SerializedName

/**
 * Body shared by the Shopify customer calls (cart, save for later, wishlist, recently viewed,
 * orders): the customer's email and access token, and the product (variant) concerned. Null fields
 * are left out of the JSON by Gson's defaults.
 */
open class ShopifyCustomerRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("customer_access_token")
    var customer_access_token: String? = null

    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("productVariantId")
    var productVariantId: String? = null
}
