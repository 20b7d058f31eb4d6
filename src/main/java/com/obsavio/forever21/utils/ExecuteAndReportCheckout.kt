package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes the delivery-addresses mutation and reports the checkout URL or the user errors to the listener.
 */
suspend fun executeAndReportCheckout(
    context: Context,
    mutation: Storefront.MutationQuery?,
    listener: (Boolean, String?) -> Unit
) {
    try {
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutation!! }
        // The listener is always invoked on Main, whether the call succeeds, fails or throws.
        withContext(Dispatchers.Main) {
            when (result) {
                is GraphCallResult.Success -> {
                    // A missing payload counts as no user errors.
                    val userErrors = result.response.data?.cartDeliveryAddressesAdd?.userErrors ?: emptyList()
                    val checkoutUrl =
                        result.response.data?.cartDeliveryAddressesAdd?.cart?.checkoutUrl
                    // Success needs no user errors and a non-empty URL.
                    if (userErrors.isEmpty() && !checkoutUrl.isNullOrEmpty()) {
                        listener(true, checkoutUrl)
                    } else {
                        // Messages are joined with ", ", so "A" and "B" become "A, B".
                        val message = userErrors.joinToString { it.message }
                        listener(false, message)
                    }
                }

                is GraphCallResult.Failure -> {
                    listener(false, result.error.message)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportExecutionError(listener, e)
        }
    }
}

private fun reportExecutionError(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
