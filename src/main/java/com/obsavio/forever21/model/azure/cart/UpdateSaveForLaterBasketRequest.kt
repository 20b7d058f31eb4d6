package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Gson serializes this request. quantity is always sent, 0 by default, while null strings are left
 * out by default.
 */
class UpdateSaveForLaterBasketRequest() : BaseRequest() {

    @SerializedName("BasketId")
    var basketId: String? = null

    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ProductId")
    var productId: String? = null

    @SerializedName("Quantity")
    var quantity: Int = 0

    @SerializedName("SaveForLaterId")
    var saveForLaterId: String? = null

    @SerializedName("VariantId")
    var variantId: String? = null
}
