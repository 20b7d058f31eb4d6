package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName

/**
 * Both "_type" and "type" are separate keys. amount and percentage stay null when absent.
 */
class AppliedDiscount {
    @SerializedName("_type")
    var _type: String? = null

    @SerializedName("amount")
    var amount: Float? = null

    @SerializedName("percentage")
    var percentage: Float? = null

    @SerializedName("type")
    var type: String? = null
}
