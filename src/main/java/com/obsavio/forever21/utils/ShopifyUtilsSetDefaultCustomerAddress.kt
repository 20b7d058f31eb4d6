package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runSetDefaultCustomerAddress(
    context: Context,
    mutation: Storefront.MutationQuery?,
    listener: (Boolean, String?) -> Unit
) {
    try {
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutation!! }

        withContext(Dispatchers.Main) {
            when (result) {
                is GraphCallResult.Success -> {
                    // A null data or payload reports failure.
                    val payload = result.response.data?.customerDefaultAddressUpdate
                    val userErrors = payload?.customerUserErrors ?: emptyList()
                    if (payload != null && userErrors.isEmpty()) listener(true, null)
                    else listener(false, userErrors.joinToString { it.message ?: "" })
                }
                is GraphCallResult.Failure -> listener(false, result.error.message)
            }
        }
    } catch (e: Exception) {
        // Thrown exceptions still reach the listener on the main thread.
        withContext(Dispatchers.Main) { setDefaultCustomerAddressFailure(listener, e) }
    }
}

private fun setDefaultCustomerAddressFailure(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
