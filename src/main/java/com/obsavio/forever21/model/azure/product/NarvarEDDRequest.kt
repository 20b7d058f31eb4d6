package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Asks for the estimated delivery date of one item to a zip code. itemCode is the product id
 * followed by the variant id.
 */
class NarvarEDDRequest : BaseRequest() {
    @SerializedName("ItemCode")
    var itemCode: String? = null

    @SerializedName("ItemPrice")
    var itemPrice: Float? = null

    @SerializedName("Zipcode")
    var zipcode: String? = null
}
