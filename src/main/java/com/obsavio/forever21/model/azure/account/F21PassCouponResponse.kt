package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class F21PassCouponResponse : BaseResponse() {
    @SerializedName("CouponCode")
    var couponCode: String? = null

    @SerializedName("CouponType")
    var couponType: String? = null

    @SerializedName("Email")
    var email: String? = null

    /**
     * Gson keeps this default when the JSON omits UsedYN, so an absent value reads as true.
     */
    @SerializedName("UsedYN")
    var usedYN = true

    @SerializedName("PassFormatIsEmailOnly")
    var passFormatIsEmailOnly = true
}
