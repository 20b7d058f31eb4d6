package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName

/**
 * Only orderId is set by callers. channel and deviceType are fixed and go into every request.
 */
class SaleChannelRequest {
    @SerializedName("orderId")
    var orderId: String = ""

    @SerializedName("channel")
    val channel: String = "mobile_app"

    @SerializedName("deviceType")
    val deviceType: String = "android"
}
