package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * The JSON key "AddressInformation" maps to shippingAddressField. The key, not the property name,
 * must match the server. useSuggestion and IsBillingAddress are sent as false unless set.
 */
class AddressInfoRequest : BaseRequest() {
    @SerializedName("UserId")
    var userid: String? = null

    @SerializedName("ShippingMethodID")
    var shippingMethodID: String? = null

    @SerializedName("AddressInformation")
    var shippingAddressField: AddressInformation? = null

    @SerializedName("useSuggestion")
    var useSuggestion = false

    @SerializedName("PayMethod")
    var PayMethod: String? = null

    @SerializedName("IsBillingAddress")
    var IsBillingAddress: Boolean = false

}
