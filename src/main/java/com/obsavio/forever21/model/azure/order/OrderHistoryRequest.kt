package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. With Gson's default settings, null fields are left out of the request
 * body.
 */
class OrderHistoryRequest {
    @SerializedName("email")
    var email: String? = null
    @SerializedName("customer_access_token")
    var customer_access_token: String? = null
    @SerializedName("productId")
    var productId: String? = null
}
