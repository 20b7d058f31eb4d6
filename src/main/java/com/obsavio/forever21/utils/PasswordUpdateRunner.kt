package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runPasswordUpdate(
    context: Context,
    mutation: Storefront.MutationQuery?,
    newPassword: String,
    listener: ShopifyUtils.CustomerUpdateListener
) {
    try {
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutation!! }

        withContext(Dispatchers.Main) {
            when (result) {
                is GraphCallResult.Success -> {
                    val userErrors = result.response.data?.customerUpdate?.customerUserErrors
                    // Success needs a present, empty error list. A missing customerUpdate payload
                    // counts as failure, and its message then ends in "null".
                    if (userErrors != null && userErrors.isEmpty()) {
                        // The stored password is replaced only after the server accepts the
                        // change, and before the listener hears of it.
                        SecureTokenUtils.encryptPassword(context, newPassword)
                        listener.onSuccess()
                    } else {
                        val errorMessage = userErrors?.joinToString { it.message }
                        listener.onFailure("Password update failed: $errorMessage")
                    }
                }
                is GraphCallResult.Failure -> {
                    listener.onFailure("Update error: ${result.error.message}")
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions reach the listener on the main thread, like normal results.
        withContext(Dispatchers.Main) {
            notifyPasswordUpdateException(listener, e)
        }
    }
}

private fun notifyPasswordUpdateException(listener: ShopifyUtils.CustomerUpdateListener, e: Exception) =
    listener.onFailure("Update failed: ${e.message}")
