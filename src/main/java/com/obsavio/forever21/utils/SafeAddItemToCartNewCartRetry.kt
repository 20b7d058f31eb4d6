package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront

internal fun safeAddItemToCartNewCartRetry(
    newRretryNewCartId: String?,
    listner: SafeAddItemToCartListner,
    retryCreateError: String?,
    context: Context,
    lineItemsList: List<Storefront.CartLineInput>
) {
    // With a new cart id, the lines go into that cart. Otherwise the listener gets a null cart and
    // the creation error.
    newRretryNewCartId?.let {
        addToCart(context, lineItemsList, listner, it)
    } ?: listner.invoke(null, retryCreateError)
}
