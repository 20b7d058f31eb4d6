package com.obsavio.forever21.model.core.order

import com.google.gson.annotations.SerializedName

/**
 * The name defaults to "PromoCode", so callers usually set only the value.
 */
class F21PromotionParameter {
    @SerializedName("Name")
    var name: String = "PromoCode"
    @SerializedName("Value")
    var value: String? = null
}
