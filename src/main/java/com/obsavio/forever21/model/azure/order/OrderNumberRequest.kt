/*
 * Gson body that pairs an email with one order id.
 */
package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName

class OrderNumberRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("orderId")
    var orderId: String? = null
}
