package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(Exception::class)
suspend fun createCartCoroutine(
    context: Context,
    listener: (previousCartId: String?, errorMessage: String?) -> Unit
) {
    try {
        val input = Storefront.CartInput()
        val token = SecureTokenUtils.decryptToken(context)

        // With a stored token the cart is tied to that customer and saved email; otherwise it gets
        // an empty buyer identity.
        if (!token.isNullOrEmpty()) {
            val email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            input.setBuyerIdentity(
                Storefront.CartBuyerIdentityInput()
                    .setEmail(email)
                    .setCustomerAccessToken(token)
            )
        } else {
            input.setBuyerIdentity(Storefront.CartBuyerIdentityInput())
        }

        val query = Storefront.mutation { m ->
            m.cartCreate(
                { args -> args.input(input) },
                { p ->
                    // No cart fields are requested back
                    p.cart { }
                    // Field and message are requested so createCartResponse can report user
                    // errors.
                    p.userErrors { e ->
                        e.field()
                        e.message()
                    }
                }
            )
        }

        val response = ShopifyUtils.suspendSafeExecuteMutation(context) { query!! }
        // The listener is always invoked on the main thread, whether the mutation succeeds or
        // fails.
        withContext(Dispatchers.Main) {
            handleCreateCartResult(result = response, listener = listener)
        }
    } catch (e: java.lang.Exception) {
        withContext(Dispatchers.Main) {
            createCartFailure(listener = listener, exception = e)
        }
    }
}

private fun createCartFailure(listener: (String?, String?) -> Unit, exception: Exception) = listener(null, exception.message)
