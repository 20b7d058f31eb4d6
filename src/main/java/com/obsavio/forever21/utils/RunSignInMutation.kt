package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runSignInMutation(
    context: Context,
    mutation: Storefront.MutationQuery,
    password: String,
    email: String,
    listener: ShopifyUtils.AuthUserResultListener
) {
    // Exceptions thrown while handling the result on Main are also caught here, so the listener
    // gets an error rather than a crash.
    try {
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutation }
        // Listener callbacks are delivered on the main thread.
        withContext(Dispatchers.Main) {
            handleSignInResult(result, context, password, email, listener)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportSignInError(listener, e)
        }
    }
}

private fun reportSignInError(listener: ShopifyUtils.AuthUserResultListener, e: Exception) = listener.onFailure(e.message ?: "")
