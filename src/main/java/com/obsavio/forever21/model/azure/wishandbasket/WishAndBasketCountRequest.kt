package com.obsavio.forever21.model.azure.wishandbasket

import com.google.gson.annotations.SerializedName

class WishAndBasketCountRequest {

    @SerializedName("cartId")
    var cartId: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Only this key is snake_case; cartId and email are camelCase.
     */
    @SerializedName("customer_access_token")
    var customer_access_token: String? = null

}
