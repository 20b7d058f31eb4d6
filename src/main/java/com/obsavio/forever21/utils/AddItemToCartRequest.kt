package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addItemToCartRequest(
    context: Context,
    cartId: String,
    lineItems: List<Storefront.CartLineInput>,
    listener: (Boolean, String?) -> Unit
) {
    try {
        val mutationQuery = Storefront.mutation { mutation ->
            mutation.cartLinesAdd(ID(cartId), lineItems) { payload ->
                payload.cart { }
                payload.userErrors { errors ->
                    errors.field()
                    errors.message()
                }
            }
        }
        val safeResult = ShopifyUtils.suspendSafeExecuteMutation(context) { mutationQuery }
        
        // The listener runs on the main thread on every path, including the catch block below.
        withContext(Dispatchers.Main) {
            when (safeResult) {
                is GraphCallResult.Success -> {
                    val mutationData = safeResult.response.data
                    val errors = mutationData?.cartLinesAdd?.userErrors.orEmpty()
                    if (errors.isEmpty()) {
                        // The cart id is stored only when no user errors come back, so a rejected
                        // add leaves any saved cart id unchanged.
                        SharedPrefManager.setStringSharedKey("SHARED_CART_ID", cartId)
                        listener(true, null)
                    } else {
                        // Messages are joined with ", ", and a null message becomes an empty
                        // entry.
                        listener(false, errors.joinToString { it.message ?: "" })
                    }
                }
                is GraphCallResult.Failure -> listener(false, safeResult.error.message)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { listener(false, e.message) }
    }
}
