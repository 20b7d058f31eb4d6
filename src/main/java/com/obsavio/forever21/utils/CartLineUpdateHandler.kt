package com.obsavio.forever21.utils

internal fun handleCartLineUpdate(
    result: com.shopify.buy3.GraphCallResult<com.shopify.buy3.Storefront.Mutation>,
    listener: (Boolean, String?) -> Unit
) {
    if (result is com.shopify.buy3.GraphCallResult.Success) {
        val data = result.response.data as? com.shopify.buy3.Storefront.Mutation
        // orEmpty makes a missing payload count as success.
        val userErrors = data?.cartLinesUpdate?.userErrors.orEmpty()
        if (userErrors.isEmpty()) {
            listener(true, null)
        } else {
            // Messages are joined with ", ": two errors "A" and "B" give "A, B".
            listener(false, userErrors.joinToString { it.message })
        }
    } else if (result is com.shopify.buy3.GraphCallResult.Failure) {
        listener(false, result.error.message)
    }
}
