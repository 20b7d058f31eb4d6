package com.obsavio.forever21.model.azure.base

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.utils.getLocalIpAddress

open class BaseRequest {
    @SerializedName("authorization")
    var authorization: String = ""
    @SerializedName("customerId")
    var customerId: String? = ""
    @SerializedName("clientIp")
    var clientIp: String = ""
    /**
     * Private, but Gson serializes fields directly, so it is still sent.
     */
    @SerializedName("deviceType")
    private var deviceType: Int = 0

    /**
     * Runs for every subclass instance. The client IP falls back to "" when none is found, and
     * deviceType is set to 1.
     */
    init {
        clientIp = getLocalIpAddress() ?: ""
        deviceType = 1
    }
}
