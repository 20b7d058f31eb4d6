package com.obsavio.forever21.utils

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

@Throws(Exception::class)
fun deleteCustomerAddressResponse(
    safeExecuteMutationResponse: GraphCallResult<Storefront.Mutation>,
    listener: (success: Boolean, errorMessage: String?) -> Unit
) {
    when (safeExecuteMutationResponse) {
        is GraphCallResult.Success -> {
            val data = safeExecuteMutationResponse.response.data
            val payload = data?.customerAddressDelete
            // Missing data or payload is reported as a failed delete.
            if (payload == null) {
                listener(false, null)
                return
            }
            val errors = payload.userErrors ?: emptyList()

            if (errors.isEmpty()) {
                // Deleted successfully
                listener(true, null)
            } else {
                // Failed, return all error messages joined
                val message = errors.takeIf { it.isNotEmpty() }?.joinToString { it.message ?: "" }
                listener(false, message)
            }
        }

        is GraphCallResult.Failure -> {
            // Request-level failures report false with the error's message.
            listener(false, safeExecuteMutationResponse.error.message)
        }
    }
}
