package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(Exception::class)
suspend fun deleteCustomerAddressCoroutine(
    context: Context,
    query: Storefront.MutationQuery?,
    listener: (success: Boolean, errorMessage: String?) -> Unit
) {
    // Both outcomes reach the listener on the main thread; exceptions go to
    // deleteCustomerAddressFailure and are not rethrown.
    try {
        val response = ShopifyUtils.suspendSafeExecuteMutation(context) { query!! }
        withContext(Dispatchers.Main) {
            deleteCustomerAddressResponse(safeExecuteMutationResponse = response,
                listener = listener)
        }
    } catch (e: java.lang.Exception) {
        withContext(Dispatchers.Main) {
            deleteCustomerAddressFailure(listener = listener, exception = e)
        }
    }
}

private fun deleteCustomerAddressFailure(listener: (success: Boolean, errorMessage: String?) -> Unit, exception: Exception) =
    listener(false, exception.message)
