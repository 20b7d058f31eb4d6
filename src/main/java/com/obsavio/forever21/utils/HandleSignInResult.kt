package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

internal suspend fun handleSignInResult(
    result: GraphCallResult<out Storefront.Mutation>,
    context: Context,
    password: String,
    email: String,
    listener: ShopifyUtils.AuthUserResultListener
) {
    // Any result that is not a Success is cast as a Failure.
    val success = result as? GraphCallResult.Success<Storefront.Mutation> ?: run {
        listener.onFailure((result as GraphCallResult.Failure).error.message)
        return
    }
    val tokenCreate = success.response.data?.customerAccessTokenCreate
    val errors = tokenCreate?.userErrors
    // A missing payload also fails; with null errors the listener receives an empty message.
    if (tokenCreate == null || errors == null || errors.isNotEmpty()) {
        listener.onFailure(errors?.joinToString { it.message } ?: "")
        return
    }
    val tokenData = tokenCreate.customerAccessToken
    val token = tokenData?.accessToken
    val expiresAt = tokenData?.expiresAt
    if (token == null || expiresAt == null) {
        listener.onFailure("No existing token found.")
        return
    }
    // Credentials are stored before the cart step, so they persist even if that step fails.
    SecureTokenUtils.encryptToken(context, token)
    SecureTokenUtils.saveExpiresAt(context, expiresAt.toString())
    SecureTokenUtils.encryptPassword(context, password)

    // Attach the signed-in customer to an already existing cart
    val cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")
    // An empty ID means no cart exists, so there is nothing to attach.
    if (cartId.isNotEmpty()) {
        val buyerIdInput = Storefront.CartBuyerIdentityInput()
            .setEmail(email)
            .setCustomerAccessToken(token)
        val mutation = Storefront.mutation { m ->
            m.cartBuyerIdentityUpdate(ID(cartId), buyerIdInput) { payload ->
                payload.cart { }
                payload.userErrors { err -> err.field(); err.message() }
            }
        }
        // Cart attach errors and user errors are ignored and do not block sign-in.
        try {
            ShopifyUtils.suspendSafeExecuteMutation(context) { mutation }
        } catch (e: Exception) { /* ignore */ }
    }
    // Success is reported only after customer info is fetched.
    ShopifyUtils.fetchCustomerInfo(context, token) {
        listener.onSuccess(it)
    }
}
