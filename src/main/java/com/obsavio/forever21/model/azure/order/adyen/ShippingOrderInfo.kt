package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

class ShippingOrderInfo{

    @SerializedName("price")
    var price: Float? = null

    @SerializedName("method_id")
    var method_id: String? = null

    /**
     * The JSON key shippingAddressInfo maps to this property, so it holds an address, not a
     * number.
     */
    @SerializedName("shippingAddressInfo")
    var OrderNumber: AddressInformation? = null

    @SerializedName("promotions")
    var promotions: String? = null

    @SerializedName("method_name")
    var method_name: String? = null

}
