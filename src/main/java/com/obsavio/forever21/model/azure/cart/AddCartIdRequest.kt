package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName

/**
 * Links a Shopify cart id to the signed-in customer's email.
 */
class AddCartIdRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("cartId")
    var cartId: String? = null
}
