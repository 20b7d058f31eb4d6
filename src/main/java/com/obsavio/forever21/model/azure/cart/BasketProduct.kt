package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName

/**
 * One product a guest put in the bag, kept as JSON until sign-in and then sent in
 * AddToBasketListRequest. Keys are those of AddToBasketRequest.
 */
class BasketProduct {
    @SerializedName("ProductId")
    var productId: String? = null

    @SerializedName("VariantId")
    var variantId: String? = null

    @SerializedName("Quantity")
    var quantity: Int = 1

    @SerializedName("BOPISStoreId")
    var bopisStoreId: String? = null
}
