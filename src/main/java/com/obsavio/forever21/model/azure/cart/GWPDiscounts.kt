package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.product.CatalogProduct

class GWPDiscounts {

    @SerializedName("promotion_id")
    var promotion_id: String? = ""

    @SerializedName("max_bonus_items")
    var max_bonus_items = 0

    /**
     * Declared val with a null default; Gson fills it by reflection, so it may stay null.
     */
    @SerializedName("GWP_products")
    val GWP_products: ArrayList<CatalogProduct>? = null
}
