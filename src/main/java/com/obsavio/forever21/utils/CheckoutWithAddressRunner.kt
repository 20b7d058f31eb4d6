package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runCheckoutWithAddress(
    context: Context,
    mutation: Storefront.MutationQuery?,
    listener: (Boolean, String?) -> Unit
) {
    try {
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutation!! }

        // Every outcome, including exceptions below, is delivered on the main thread.
        withContext(Dispatchers.Main) {
            when (result) {
                is GraphCallResult.Success -> {
                    // orEmpty treats a missing payload as having no errors, so only the URL check
                    // below rejects it.
                    val errors = result.response.data?.cartDeliveryAddressesAdd?.userErrors.orEmpty()
                    val checkoutUrl = result.response.data?.cartDeliveryAddressesAdd?.cart?.checkoutUrl

                    // Both conditions are required. With no errors but no URL, the listener gets
                    // false and an empty message.
                    if (errors.isEmpty() && !checkoutUrl.isNullOrEmpty()) {
                        listener(true, checkoutUrl)
                    } else {
                        listener(false, errors.joinToString { it.message })
                    }
                }
                is GraphCallResult.Failure -> {
                    listener(false, result.error.message)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            notifyCheckoutException(listener, e)
        }
    }
}

private fun notifyCheckoutException(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
