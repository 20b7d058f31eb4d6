package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun addToCartRetryResult(
    retryNewCartId: String?,
    context: Context,
    lineItems: List<Storefront.CartLineInput>,
    listener: (String?, String?) -> Unit,
    retryCreateError: String?
) {
    // A null id means cart creation failed, so its error is reported and nothing is added.
    if (retryNewCartId != null) {
        ShopifyUtils.addItemToCart(
            context,
            retryNewCartId,
            lineItems
        ) { success, finalError ->
            CoroutineScope(Dispatchers.Main).launch {
                // The result is reported on the main dispatcher with the retry cart id.
                addToCartFinalResult(success, listener, retryNewCartId, finalError)
            }
        }
    } else {
        listener(null, retryCreateError)
    }
}
