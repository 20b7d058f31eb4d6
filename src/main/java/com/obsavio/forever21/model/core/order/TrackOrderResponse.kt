package com.obsavio.forever21.model.core.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

class TrackOrderResponse : F21BaseModel() {
    @SerializedName("UserId")
    var userId: String? = null
        private set

    @SerializedName("OrderNumber")
    var orderNumber: String? = null
        private set

    /**
     * Null, not false, when the response omits IsOrderFound, so callers can tell a missing answer
     * from a negative one.
     */
    @SerializedName("IsOrderFound")
    var isOrderFound: Boolean? = null
        private set
}
