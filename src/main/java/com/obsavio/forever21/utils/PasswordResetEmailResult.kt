package com.obsavio.forever21.utils

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

fun passwordResetEmailResult(
    graphCallResult: GraphCallResult<Storefront.Mutation>,
    listener: (Boolean, String?) -> Unit
) {
        when (graphCallResult) {
            is GraphCallResult.Success -> {
                val mutationData = graphCallResult.response.data

                // Null data or a null customerRecover is reported as a failure.
                val recover = mutationData?.customerRecover
                val errors = recover?.customerUserErrors ?: emptyList()
                if (recover == null) {
                    listener(false, "Recover failed: no data returned")
                } else if (errors.isEmpty()) {
                    listener(true, null)
                } else {
                    // joinToString uses ", " by default, so two errors give "Recover error: A, B".
                    val combined = errors.joinToString { it.message }
                    listener(false, "Recover error: $combined")
                }
            }
            is GraphCallResult.Failure -> {
                listener(false, "Recover failed: ${graphCallResult.error.message}")
            }
        }
}
