package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runSetCartMetafield(
    cartId: String,
    key: String,
    value: String,
    type: String,
    context: Context,
    listener: (Boolean, String?) -> Unit
) {
    try {
        val metafieldInput = Storefront.CartMetafieldsSetInput(
            ID(cartId),
            key,
            value,
            type
        )

        // Only userErrors messages are selected, so those are the only payload fields the response
        // carries.
        val mutationQuery = Storefront.mutation { root ->
            root.cartMetafieldsSet(listOf(metafieldInput)) { payload ->
                payload.userErrors { error ->
                    error.message()
                }
            }
        }

        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutationQuery }

        withContext(Dispatchers.Main) {
            when (result) {
                is GraphCallResult.Success -> {
                    // A null data or payload counts as no errors, so it reports success.
                    val userErrors = result.response.data?.cartMetafieldsSet?.userErrors ?: emptyList()
                    // Messages are joined with ", ", e.g. errors "a" and "b" give "a, b".
                    if (userErrors.isEmpty()) listener(true, null)
                    else listener(false, userErrors.joinToString { it.message })
                }
                is GraphCallResult.Failure -> listener(false, result.error.message)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { setCartMetafieldFailure(listener, e) }
    }
}

private fun setCartMetafieldFailure(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
