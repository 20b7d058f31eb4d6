package com.obsavio.forever21.model.azure.bopis

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Asks for the pick-up store to show for one product size and colour: the customer's store when
 * set, else the nearest to latitude/longitude (both "" when unknown).
 */
class DefaultStoreForBOPISRequest : BaseRequest() {
    @SerializedName("ProductId")
    var productId: String? = null

    @SerializedName("ColorId")
    var colorId: String? = null

    @SerializedName("SizeId")
    var sizeId: String? = null

    @SerializedName("Quantity")
    var quantity: Int = 1

    @SerializedName("MyStoreId")
    var myStoreId: String? = null

    @SerializedName("Latitude")
    var latitude: String? = null

    @SerializedName("Longitude")
    var longitude: String? = null
}
