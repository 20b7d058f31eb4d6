package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Tries to renew the token first, falls back to a fresh login, then creates a new cart.
internal suspend fun safeAddItemRenewRelogin(
    context: Context,
    listener: (String?, String?) -> Unit,
    lineItems: List<Storefront.CartLineInput>,
    error: String?
) {
    // Re-login is tried only when renewal returns false; either success creates a new cart.
    val renewed = ShopifyUtils.suspendRenewToken(context)
    if (renewed) {
        // The lambda's error shadows the parameter and carries the cart-creation result.
        ShopifyUtils.createCart(context) { newCartId, error ->
            CoroutineScope(Dispatchers.Main).launch {
                safeAddItemToCartNewCartRetry(newCartId, listener, error, context, lineItems)
            }
        }
    } else {
        val relogin = ShopifyUtils.suspendReLogin(context)
        if (relogin) {
            ShopifyUtils.createCart(context) { newCartId, error ->
                CoroutineScope(Dispatchers.Main).launch {
                    safeAddItemToCartMemberRetry(newCartId, listener, error, context, lineItems)
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // Reports the caller's original error, since neither renewal nor re-login supplied
                // one.
                addToCartCreateFailure(listener, error)
            }
        }
    }
}
