package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName

/**
 * Keys are snake_case to match the JSON, and every field is nullable because any key may be
 * absent.
 */
class OrderPriceAdjustments {
    @SerializedName("creation_date")
    var creation_date: String? = null
    @SerializedName("price")
    var price: Float? = null
    @SerializedName("promotion_id")
    var promotion_id: String? = null
    @SerializedName("promotion_link")
    var promotion_link: String? = null
    @SerializedName("price_adjustment_id")
    var price_adjustment_id: String? = null
    @SerializedName("item_text")
    var item_text: String? = null
    @SerializedName("_type")
    var _type: String? = null
    @SerializedName("manual")
    var manual: Boolean? = null
    @SerializedName("applied_discount")
    var applied_discount: AppliedDiscount? = null
    @SerializedName("coupon_code")
    var coupon_code: String? = null
    @SerializedName("last_modified")
    var last_modified: String? = null
    @SerializedName("custom")
    var custom: Boolean? = null
}
