package com.obsavio.forever21.utils

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

fun handleCreateCartResult(
    result: GraphCallResult<Storefront.Mutation>,
    listener: (String?, String?) -> Unit
) {
    when (result) {
        is GraphCallResult.Success -> {
            val payload = result.response.data?.cartCreate
            val cartId = payload?.cart?.id?.toString()
            // Success needs a cart id and no user errors. If cartCreate is absent, the listener
            // gets (null, null).
            if (payload?.userErrors.isNullOrEmpty() && cartId != null) {
                listener(cartId, null)
            } else {
                listener(null, payload?.userErrors?.joinToString { it.message })
            }
        }
        is GraphCallResult.Failure -> listener(null, result.error.message)
    }
}
