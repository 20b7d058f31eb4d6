// Stand-in for the basket item model of the Synorio discovery SDK, which no registry serves: one
// line of an order in a conversion pixel.
package com.synorio.discovery.pixel.model

data class PixelBasketItem(
    val prodId: String,
    val name: String,
    val sku: String,
    val quantity: String,
    val price: String
)
