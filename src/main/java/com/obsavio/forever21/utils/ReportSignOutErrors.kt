package com.obsavio.forever21.utils

import com.shopify.buy3.Storefront

internal fun reportSignOutErrors(
    listener: (Boolean, String?) -> Unit,
    addrErrors: List<Storefront.CartUserError>
) {
    // Messages are joined with the default ", " separator into one failure string.
    listener(false, addrErrors.joinToString { it.message })
}
