package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runSendPasswordResetEmail(
    context: Context,
    mutation: Storefront.MutationQuery?,
    listener: (Boolean, String?) -> Unit
) {
    try {
        // Results and thrown exceptions both reach the listener on the main thread.
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutation!! }
        withContext(Dispatchers.Main) { passwordResetEmailResult(result, listener) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { sendPasswordResetEmailFailure(listener, e) }
    }
}

private fun sendPasswordResetEmailFailure(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, "Recover failed: ${e.message}")
