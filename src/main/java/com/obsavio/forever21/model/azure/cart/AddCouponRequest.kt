package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Every field defaults to "", so unset values are sent as empty strings rather than left out.
 */
class AddCouponRequest : BaseRequest() {
    @SerializedName("BasketId")
    var basketId: String = ""
    @SerializedName("CouponCode")
    var couponCode: String = ""
    @SerializedName("ShippingAddressId")
    var shippingAddressId: String = ""
    @SerializedName("CountryName")
    var countryName: String = ""
    @SerializedName("RegionName")
    var regionName: String = ""
    @SerializedName("PayMethod")
    var payMethod: String = ""
}
