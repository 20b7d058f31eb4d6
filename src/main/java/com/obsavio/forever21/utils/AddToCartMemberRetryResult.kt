package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun addToCartMemberRetryResult(
    retryMemberCartId: String?,
    context: Context,
    lineItems: List<Storefront.CartLineInput>,
    listener: (String?, String?) -> Unit,
    retryMemberCreateError: String?
) {
    // A null id means cart creation failed, so its error is reported and nothing is added.
    if (retryMemberCartId != null) {
        ShopifyUtils.addItemToCart(
            context,
            retryMemberCartId,
            lineItems
        ) { memberSuccess, memberError ->
            CoroutineScope(Dispatchers.Main).launch {
                // The result is reported on the main dispatcher with the member cart id.
                addToCartMemberResult(memberSuccess, listener, retryMemberCartId, memberError)
            }
        }
    } else {
        listener(null, retryMemberCreateError)
    }
}
