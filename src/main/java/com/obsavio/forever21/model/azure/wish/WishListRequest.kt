package com.obsavio.forever21.model.azure.wish

import com.google.gson.annotations.SerializedName

class WishListRequest {
    @SerializedName("email")
    var email: String? = null

    /**
     * Key is snake_case while the email and productId keys are camelCase.
     */
    @SerializedName("customer_access_token")
    var customer_access_token: String? = null

    @SerializedName("productId")
    var productId: String? = null
}
