package com.obsavio.forever21.event.order

import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.model.azure.product.CatalogProduct

import java.util.ArrayList

// My Bag items, order summary and shipping info
class MyBagEvent {
    /**
     * Starts as an empty list, not null; summary and shipping info may stay null.
     */
    var myBagItems = ArrayList<CatalogProduct>()
    var orderSummary: OrderSummary? = null
    var shippingInfoField: ShippingInfoField? = null
}
