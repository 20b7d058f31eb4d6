package com.obsavio.forever21.utils

import android.content.Context

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class CustomerProfileResultTask(
    private val updateResult: GraphCallResult<Storefront.Mutation>,
    private val context: Context,
    private val listener: ShopifyUtils.CustomerUpdateListener
) {
    fun run() {
        when (updateResult) {
            is GraphCallResult.Success -> {
                // Missing data or payload counts as no errors and is treated as success.
                val userErrors = updateResult.response.data?.customerUpdate?.customerUserErrors ?: emptyList()
                if (userErrors.isEmpty()) {
                    val customer = updateResult.response.data?.customerUpdate
                    val newToken = customer?.customerAccessToken?.accessToken
                    val newExpiresAt = customer?.customerAccessToken?.expiresAt

                    // The token and expiry are stored only when both come back. Otherwise the
                    // stored values are left alone, and success is still reported.
                    if (!newToken.isNullOrEmpty() && newExpiresAt != null) {
                        SecureTokenUtils.encryptToken(context, newToken)
                        // The expiry is stored in its toString form.
                        SecureTokenUtils.saveExpiresAt(context, newExpiresAt.toString())
                    }

                    listener.onSuccess()
                } else {
                    // Messages are joined with ", " after the "Update error: " prefix.
                    val errors = userErrors.joinToString { it.message }
                    listener.onFailure("Update error: $errors")
                }
            }
            is GraphCallResult.Failure -> {
                listener.onFailure("Update failed: ${updateResult.error.message}")
            }
        }
    }
}
