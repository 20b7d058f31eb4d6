package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Read-only outside deserialization. isOrderFound is null, not false, when the key is absent.
 */
class TrackOrderInfo : BaseResponse() {
    @SerializedName("OrderNumber")
    var orderNumber: String? = null
        private set

    @SerializedName("UserId")
    var userId: String? = null
        private set

    @SerializedName("IsOrderFound")
    var isOrderFound: Boolean? = null
        private set
}
