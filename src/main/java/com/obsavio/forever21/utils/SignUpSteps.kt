package com.obsavio.forever21.utils

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Creates the customer and signs in on success.
internal suspend fun signUpSteps(
    context: Context,
    mutation: com.shopify.buy3.Storefront.MutationQuery?,
    email: String,
    password: String,
    listener: ShopifyUtils.AuthUserResultListener
) {
    try {
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutation!! }
        withContext(Dispatchers.Main) {
            if (result is com.shopify.buy3.GraphCallResult.Success) {
                val data = result.response.data as? com.shopify.buy3.Storefront.Mutation
                val createResult = data?.customerCreate
                val userErrors = createResult?.customerUserErrors
                // Sign-in happens only when the customerUserErrors list is present and empty, so
                // missing payload data counts as a failure.
                if (userErrors != null && userErrors.isEmpty()) {
                    ShopifyUtils.signIn(context, email, password, listener)
                } else {
                    // A null list gives an empty message. Otherwise the messages are joined with ",
                    // ", and null ones become empty text.
                    listener.onFailure(userErrors?.takeIf { it.any() }?.joinToString { it.message ?: "" } ?: "")
                }
            } else if (result is com.shopify.buy3.GraphCallResult.Failure) {
                listener.onFailure(result.error.message)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { reportSignUpError(listener, e) }
    }
}

private fun reportSignUpError(listener: ShopifyUtils.AuthUserResultListener, e: Exception) = listener.onFailure(e.message ?: "")
