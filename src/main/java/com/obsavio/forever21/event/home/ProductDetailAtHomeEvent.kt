package com.obsavio.forever21.event.home

// Go to product detail FROM HOME
class ProductDetailAtHomeEvent {
    var isDeeplink = false
    /**
     * All ids start null, so receivers must handle any of them unset.
     */
    var productId: String? = null
    var colorId: String? = null
    var sizeId: String? = null
}
