package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.base.BaseRequest

class ChangeShippingInfoRequest: BaseRequest() {

    @SerializedName("ShippingAddressID")
    var shippingAddressID: String? = null

    @SerializedName("ShippingMethodID")
    var shippingMethodID: String? = null

    @SerializedName("Email")
    var email: String? = null

    /**
     * Typed as String, not Boolean, so the value goes over the wire as text.
     */
    @SerializedName("IsBuyNow")
    var isBuyNow: String? = null

    @SerializedName("ShippingAddressField")
    var shippingAddressField: AddressInformation? = null

    @SerializedName("PayMethod")
    var payMethod: String? = null

    @SerializedName("Userid")
    var userid: String? = null

    @SerializedName("SumDeliveryTrackingNumber")
    var sumDeliveryTrackingNumber: String? = null

}
