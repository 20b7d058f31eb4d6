package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * In the paths shown here, listener receives (cartId, null) on success and (null, error) on
 * failure, always from the main dispatcher.
 */
fun safeAddItemToCartBody(context: Context, lineItems: List<Storefront.CartLineInput>, listener: (String?, String?) -> Unit){
    val cartId = SharedPrefManager.getStringSharedKey("SHARED_CART_ID", null)

    // A missing or blank stored id means no cart to add to, so a new cart is created first.
    if (cartId.isNullOrBlank()) {
        ShopifyUtils.createCart(context) { createdCartId, err ->
            CoroutineScope(Dispatchers.Main).launch {
                safeAddItemCartCheck(createdCartId, err, listener, context, lineItems)
            }
        }
        // Returning here keeps addToCart from running with a null id.
        return
    }

    addToCart(context, lineItems, listener, cartId)
}

internal fun addToCart(context: Context, lineItems: List<Storefront.CartLineInput>, listener: (String?, String?) -> Unit, cartId: String) {
    ShopifyUtils.addItemToCart(context, cartId, lineItems) { success, errMsg ->
        CoroutineScope(Dispatchers.Main).launch {
            if (success) {
                listener(cartId, null)
            } else if (errMsg != null &&
                (errMsg.contains("Cart not found", ignoreCase = true) || errMsg.contains("The specified cart does not exist.", ignoreCase = true))) {
                // The stored cart can no longer be used, so a new one is created
                ShopifyUtils.createCart(context) { newCartId, err ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The cart is recreated only once here. The result of adding to the new
                        // cart goes to addItemResult without another retry.
                        if (newCartId != null) {
                            ShopifyUtils.addItemToCart(context, newCartId, lineItems) { success, errMsg ->
                                CoroutineScope(Dispatchers.Main).launch {
                                    addToCartFinalResult(success, listener, newCartId, errMsg)
                                }
                            }
                        } else {
                            // Only this creation error leads to token renewal or re-login. Any
                            // other error is passed straight to listener.
                            if (err != null && err.contains("Customer is invalid", ignoreCase = true)) {
                                // Try renewing the token first, then fall back to logging in again
                                CoroutineScope(Dispatchers.IO).launch {
                                    val tokenRenewedCart = ShopifyUtils.suspendRenewToken(context)

                                    if (tokenRenewedCart) {
                                        ShopifyUtils.createCart(context) { tokenCartId, receivedErrMsg ->
                                            CoroutineScope(Dispatchers.Main).launch {
                                                addToCartRetryResult(tokenCartId, context, lineItems, listener, receivedErrMsg)
                                            }
                                        }
                                    } else {

                                        // Re-login is tried only when token renewal returned
                                        // false.
                                        val reloginSuccess = ShopifyUtils.suspendReLogin(context)

                                        if (reloginSuccess) {
                                            ShopifyUtils.createCart(context) { tokenCartId, receivedErrMsg ->
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    addToCartMemberRetryResult(tokenCartId, context, lineItems, listener, receivedErrMsg)
                                                }
                                            }
                                        } else {
                                            CoroutineScope(Dispatchers.Main).launch {

                                                // Reports the original cart-creation error, not an
                                                // error from renewal or re-login.
                                                safeAddItemToCartErrorReport(listener, err)
                                            }
                                        }
                                    }
                                }
                            } else {
                                listener(null, err)
                            }
                        }
                    }
                }
            } else {
                // Errors that don't match the patterns above are reported unchanged, without a
                // retry.
                listener(null, errMsg)
            }
        }
    }
}
