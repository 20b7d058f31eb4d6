package com.obsavio.forever21.model.core.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.product.CatalogProducts

class F21WishListInsertRequestModel() {
    @SerializedName("UserId")
    var userId: String? = null

    /**
     * Category starts empty and is never null.
     */
    @SerializedName("Category")
    var category: String = ""

    @SerializedName("ProductId")
    var productId: String? = null

    @SerializedName("VariantId")
    var variantId: String? = null


    constructor(
        products: CatalogProducts?,
        category: String?,
        colorCode: String?,
        sizeCode: String?
    ) : this() {
        // A null product sends an empty productId, not null.
        this.productId = products?.productId ?: ""
        // An explicit category overrides the product's own category name, and "F21xMe" is sent as
        // an empty category.
        if (category != null)
            this.category = if (category == "F21xMe") "" else category
        else this.category = products?.categoryName ?: ""
        this.variantId = (colorCode ?: "") + (sizeCode ?: "")
        // Only a three-character variant code is sent; anything else is cleared
        if (this.variantId == null || this.variantId?.length != 3) {
            this.variantId = ""
        }
    }
}
