package com.obsavio.forever21.utils

import android.content.Context

import com.shopify.buy3.Storefront

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CustomerAddressUpdateTask(
    private val context: Context,
    private val mutation: Storefront.MutationQuery,
    private val listener: (Boolean, String?) -> Unit
) {
    suspend fun run() {
        val result = try {
            ShopifyUtils.suspendSafeExecuteMutation(context) { mutation }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { reportAddressError(listener, e) }
            return
        }

        // Exceptions thrown by the result handler, including from the listener, are also reported
        // through the listener.
        try {
            withContext(Dispatchers.Main) { CustomerAddressResultTask(result, listener).run() }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { reportAddressError(listener, e) }
        }
    }
}

private fun reportAddressError(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
