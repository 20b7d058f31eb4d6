package com.obsavio.forever21.utils

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class CustomerAddressResultTask(
    private val result: GraphCallResult<Storefront.Mutation>,
    private val listener: (Boolean, String?) -> Unit
) {
    fun run() {
        when (result) {
            is GraphCallResult.Success -> {
                // Missing data or payload is reported as a failure.
                val payload = result.response.data?.customerAddressUpdate
                val errors = payload?.customerUserErrors ?: emptyList()
                if (payload != null && errors.isEmpty()) {
                    listener(true, null)
                } else {
                    // Null messages become empty strings; messages are joined with ", ".
                    val errorMessage = errors.joinToString { it.message ?: "" }
                    listener(false, errorMessage)
                }
            }
            is GraphCallResult.Failure -> listener(false, result.error.message)
        }
    }
}
