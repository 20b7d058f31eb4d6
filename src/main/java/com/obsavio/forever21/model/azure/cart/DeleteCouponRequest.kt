package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Gson writes each field under its SerializedName key; unset fields are sent as empty strings, not
 * left out.
 */
class DeleteCouponRequest : BaseRequest() {
    @SerializedName("BasketId")
    var basketId = ""

    @SerializedName("CouponItemId")
    var couponItemId = ""

    @SerializedName("ShippingAddressId")
    var shippingAddressId = ""
    
    @SerializedName("CountryName")
    var countryName = ""

    @SerializedName("RegionName")
    var regionName = ""

    @SerializedName("PayMethod")
    var payMethod = ""

}
