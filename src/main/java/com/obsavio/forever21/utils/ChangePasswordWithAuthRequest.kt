package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs loginMutation first, then uses the returned access token to update the password. Every
 * outcome reaches the listener on the main thread.
 */
suspend fun changePasswordWithAuthRequest(
    context: Context,
    loginMutation: Storefront.MutationQuery,
    newPassword: String,
    listener: ShopifyUtils.CustomerUpdateListener
) {
    try {
        val safeResult = com.obsavio.forever21.utils.ShopifyUtils.suspendSafeExecuteMutation(context) { loginMutation }
        
        withContext(Dispatchers.Main) {
            when (safeResult) {
                is GraphCallResult.Success -> {
                    val tokenPayload = safeResult.response.data?.customerAccessTokenCreate
                    val token = tokenPayload?.customerAccessToken?.accessToken
                    // Both conditions must hold: if a token comes back alongside user errors, the
                    // call still fails.
                    if (token != null && tokenPayload?.userErrors?.isEmpty() == true) {
                        com.obsavio.forever21.utils.ShopifyUtils.performPasswordUpdate(context, token, newPassword, listener)
                    } else {
                        listener.onFailure("Login failed: ${tokenPayload?.userErrors?.joinToString { it.message }}")
                    }
                }
                is GraphCallResult.Failure -> listener.onFailure("Login error: ${safeResult.error.message}")
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { listener.onFailure("Request failed: ${e.message}") }
    }
}
