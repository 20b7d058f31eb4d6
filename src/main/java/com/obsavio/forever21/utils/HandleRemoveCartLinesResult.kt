package com.obsavio.forever21.utils

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * Parses the RemoveCartLines mutation result and reports success or error.
 */
internal fun handleRemoveCartLinesResult(
    result: GraphCallResult<Storefront.Mutation>,
    listener: (Boolean, String?) -> Unit
) {
    when (result) {
        is GraphCallResult.Success -> {
            val userErrors = result.response.data
                ?.cartLinesRemove
                ?.userErrors
                ?: emptyList()

            // Success depends only on user errors. No cart data is checked.
            if (userErrors.isEmpty()) {
                listener(true, null)
            } else {
                // Null messages become empty strings but still take a ", " separator.
                listener(false, userErrors.joinToString { it.message ?: "" })
            }
        }
        is GraphCallResult.Failure -> {
            listener(false, result.error.message)
        }
    }
}
