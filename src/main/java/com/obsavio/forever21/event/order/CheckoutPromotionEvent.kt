package com.obsavio.forever21.event.order

import com.obsavio.forever21.model.azure.order.adyen.ApplyDiscountResponse

// promotion code result for checkout
class CheckoutPromotionEvent {
    /**
     * Starts as a new response object, so result is never null.
     */
    var result = ApplyDiscountResponse()
}
