package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun safeAddItemCartCheck(
    newCartId: String?,
    error: String?,
    listener: (String?, String?) -> Unit,
    context: Context,
    lineItems: List<Storefront.CartLineInput>
) {
    // A non-null cart id goes straight to adding items, and any error is ignored.
    if (newCartId != null) {
        addToCart(context, lineItems, listener, newCartId)
    } else {
        // An invalid customer session is recovered by renewing or logging in again.
        if (error != null && error.contains("Customer is invalid", ignoreCase = true)) {
            // Recovery runs on the IO dispatcher, which calls the listener later.
            CoroutineScope(Dispatchers.IO).launch {
                safeAddItemRenewRelogin(context, listener, lineItems, error)
            }
        } else {
            // Any other failure, including a null error, is reported with no cart id.
            listener.invoke(null, error)
        }
    }
}
