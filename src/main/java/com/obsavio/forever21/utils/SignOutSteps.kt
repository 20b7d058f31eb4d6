package com.obsavio.forever21.utils

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the cart's delivery addresses, then detaches the buyer identity from the cart.
internal suspend fun signOutSteps(
    context: Context,
    clearAddrMutation: com.shopify.buy3.Storefront.MutationQuery?,
    cartId: String,
    listener: (Boolean, String?) -> Unit
) {
    try {
        val clearResult = ShopifyUtils.suspendSafeExecuteMutation(context) { clearAddrMutation!! }
        if (clearResult is com.shopify.buy3.GraphCallResult.Success) {
            val data = clearResult.response.data as? com.shopify.buy3.Storefront.Mutation
            val userErrors = data?.cartDeliveryAddressesUpdate?.userErrors.orEmpty()
            // Cart user errors end sign-out here, so the buyer identity stays attached when the
            // addresses were not cleared.
            if (userErrors.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    reportSignOutErrors(listener, userErrors)
                }
                return
            }

            // Each field is sent as an explicit null, which clears the email, customer access
            // token and delivery address preferences instead of leaving them unchanged.
            val buyerMutation = com.shopify.buy3.Storefront.mutation { mutation ->
                mutation.cartBuyerIdentityUpdate(
                    com.shopify.graphql.support.ID(cartId),
                    com.shopify.buy3.Storefront.CartBuyerIdentityInput()
                        .setEmailInput(com.shopify.graphql.support.Input.value(null))
                        .setCustomerAccessTokenInput(com.shopify.graphql.support.Input.value(null))
                        .setDeliveryAddressPreferencesInput(com.shopify.graphql.support.Input.value(null))
                ) { payload ->
                    payload.userErrors { error ->
                        error.field()
                        error.message()
                    }
                }
            }

            // This catch routes failures of the second step to reportCartUpdateError. By then the
            // addresses are already cleared.
            try {
                val buyerResult = ShopifyUtils.suspendSafeExecuteMutation(context) { buyerMutation }
                withContext(Dispatchers.Main) {
                    handleSignOutResult(buyerResult, context, listener)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    reportCartUpdateError(listener, e)
                }
            }
        } else if (clearResult is com.shopify.buy3.GraphCallResult.Failure) {
            withContext(Dispatchers.Main) {
                reportClearAddressFailure(listener, clearResult)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportSignOutError(listener, e)
        }
    }
}

private fun reportCartUpdateError(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)

private fun reportClearAddressFailure(listener: (Boolean, String?) -> Unit, failure: com.shopify.buy3.GraphCallResult.Failure) =
    listener(false, failure.error.message)

private fun reportSignOutError(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
