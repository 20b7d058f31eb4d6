package com.obsavio.forever21.event.cart

import com.obsavio.forever21.model.azure.cart.BasketResponse

class CartPromotionEvent {
    /**
     * Null until a basket response is assigned.
     */
    var result: BasketResponse? = null
}
