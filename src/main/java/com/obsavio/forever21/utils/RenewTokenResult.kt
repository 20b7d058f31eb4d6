package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal fun renewTokenResult(
    result: GraphCallResult<out Storefront.Mutation>,
    context: Context,
    fallbackReLoginSuccess: Boolean
) {
    when (result) {
        is GraphCallResult.Success -> {
            val renewData = result.response.data?.customerAccessTokenRenew

            // This counts as success only when the payload exists and userErrors is non-null and
            // empty. A missing payload falls to the else branch.
            if (renewData != null && renewData.userErrors != null && renewData.userErrors.isEmpty()) {
                val newToken = renewData.customerAccessToken?.accessToken
                val expiresAt = renewData.customerAccessToken?.expiresAt
                LogUtils.LOGD("renewToken", "Token renewed, Expires: $expiresAt")

                // Token and expiry are stored only when an access token came back. The expiry is
                // stored as its toString() form.
                newToken?.let {
                    SecureTokenUtils.encryptToken(context, it)
                    SecureTokenUtils.saveExpiresAt(context, expiresAt.toString())
                }
            } else {
                renewData?.userErrors?.forEach { error ->
                    LogUtils.LOGD("renewToken", "Field: ${error.field} -> ${error.message}")
                }

                // The re-login outcome is decided by the caller and is only logged here.
                if (fallbackReLoginSuccess) {
                    LogUtils.LOGD("renewToken", "Fallback re-login successful after renewal failure.")
                } else {
                    LogUtils.LOGD("renewToken", "Fallback re-login failed.")
                }
            }
        }

        is GraphCallResult.Failure -> {
            // 네트워크 또는 서버 에러
            LogUtils.LOGD("renewToken", "Error: ${result.error.message}")
        }
    }
}
