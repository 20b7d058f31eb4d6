package com.obsavio.forever21.utils

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront

@Throws(Exception::class)
fun createCustomerAddressResponse(
    safeExecuteMutationResponse: GraphCallResult<Storefront.Mutation>,
    listener: (addressId: String?, errorMessage: String?) -> Unit
) {
    when (safeExecuteMutationResponse) {
        is GraphCallResult.Success -> {
            val response: GraphResponse<Storefront.Mutation> = safeExecuteMutationResponse
                    .response

            // Pull the new address ID and any errors
            val addrPayload = response.data?.customerAddressCreate
            // This is null if the data, payload or address is missing.
            val newId = addrPayload?.customerAddress?.id?.toString()
            val errors = addrPayload?.customerUserErrors

            // User errors take precedence, so any ID returned alongside them is dropped.
            if (!errors.isNullOrEmpty()) {
                // Messages are joined with ", ", and a null message becomes empty, e.g. "A, , B".
                val message = errors.joinToString { it.message ?: "" }
                // Save nothing, report the error
                listener(
                    null,
                    message
                )
            } else {
                // Success: we got a new Address ID
                listener(
                    newId,
                    null
                )
            }
        }

        is GraphCallResult.Failure -> {
            listener(null, safeExecuteMutationResponse.error.message)
        }
    }
}
