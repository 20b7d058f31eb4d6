package com.obsavio.forever21.utils

import android.content.Context

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartLineUpdateTask(
    private val cartLineId: String,
    private val newQuantity: Int,
    private val context: Context,
    private val merchandiseId: String?,
    private val cartId: String,
    private val listener: (Boolean, String?) -> Unit
) {
    suspend fun run() {
        val result = try {
            val cartLineInput = Storefront.CartLineUpdateInput(ID(cartLineId))
                .setQuantity(newQuantity)

            // The merchandise is set only when an ID is given; otherwise the input changes the
            // quantity alone.
            merchandiseId?.let { cartLineInput.setMerchandiseId(ID(it)) }

            val mutationQuery = Storefront.mutation { mutation ->
                mutation.cartLinesUpdate(ID(cartId), listOf(cartLineInput)) { payload ->
                    payload.cart { }
                    // The user error field and message are requested so they are present in the
                    // response.
                    payload.userErrors { error ->
                        error.field()
                        error.message()
                    }
                }
            }
            ShopifyUtils.suspendSafeExecuteMutation(context) { mutationQuery }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { showCartLineError(listener, e) }
            return
        }

        // Exceptions thrown while handling the result are also reported through the listener on
        // the main thread.
        try {
            withContext(Dispatchers.Main) { handleCartLineUpdate(result, listener) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { showCartLineError(listener, e) }
        }
    }
}

private fun showCartLineError(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
