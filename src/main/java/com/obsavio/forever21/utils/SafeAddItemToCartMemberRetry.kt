package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront

internal fun safeAddItemToCartMemberRetry(
    retryMemberCartId: String?,
    listner: SafeAddItemToCartListner,
    retryMemberCreateError: String?,
    context: Context,
    lineItemsList: List<Storefront.CartLineInput>
) {
    // With a member cart id, the lines go into that cart. Otherwise the listener gets a null cart
    // and the creation error.
    retryMemberCartId?.let {
        addToCart(context, lineItemsList, listner, it)
    } ?: listner.invoke(null, retryMemberCreateError)
}
