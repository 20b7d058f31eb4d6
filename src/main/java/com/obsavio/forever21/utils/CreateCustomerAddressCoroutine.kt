package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(Exception::class)
suspend fun createCustomerAddressCoroutine(
    context: Context,
    query: Storefront.MutationQuery?,
    listener: (addressId: String?, errorMessage: String?) -> Unit
) {
    // Both outcomes reach the listener on the main thread; exceptions go to
    // createCustomerAddressFailure and are not rethrown.
    try {
        val response = ShopifyUtils.suspendSafeExecuteMutation(context) { query!! }
        withContext(Dispatchers.Main) {
            createCustomerAddressResponse(safeExecuteMutationResponse = response,
                listener = listener)
        }
    } catch (e: java.lang.Exception) {
        withContext(Dispatchers.Main) {
            createCustomerAddressFailure(listener = listener, exception = e)
        }
    }
}

private fun createCustomerAddressFailure(listener: (addressId: String?, errorMessage: String?) -> Unit, exception: Exception) =
    listener(null, exception.message)
