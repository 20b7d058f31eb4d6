package com.obsavio.forever21.event.home

import com.obsavio.forever21.model.azure.product.CatalogProduct

import java.util.ArrayList

// Cart Recommendation information
class RecommendationEvent() {
    var title: String? = null
    private var lineItems: ArrayList<CatalogProduct>? = null

    /**
     * Stores the given list reference as is, so later changes to it show here.
     */
    fun setData(lineItems: ArrayList<CatalogProduct>?) {
        this.lineItems = lineItems
    }

    fun getLineItemsData(): ArrayList<CatalogProduct>? {
        return lineItems
    }
}
