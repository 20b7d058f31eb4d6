package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal fun handleSignOutResult(
    idResult: GraphCallResult<out Storefront.Mutation>,
    context: Context,
    listener: (Boolean, String?) -> Unit
) {
    when (idResult) {
        is GraphCallResult.Success -> {
            // A missing payload counts as no errors, so the credentials are still cleared.
            val addrErrors = idResult.response.data
                ?.cartBuyerIdentityUpdate
                ?.userErrors ?: emptyList()
            // Stored credentials are kept whenever the server reports any user error.
            if (addrErrors.isEmpty()) {
                SecureTokenUtils.clearToken(context)
                SecureTokenUtils.clearExpiresAt(context)
                SecureTokenUtils.clearPassword(context)
                listener(true, null)
            } else {
                reportSignOutErrors(listener, addrErrors)
            }
        }

        is GraphCallResult.Failure -> listener(false, idResult.error.message)
    }
}
