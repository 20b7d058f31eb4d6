package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun renewToken(context: Context, mutationQuery: Storefront.MutationQuery) {
    try {
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) {
            mutationQuery
        }

        // This stays false unless the renew payload came back with user errors. A failed call or a
        // missing payload never triggers re-login.
        var fallbackReLoginSuccess = false

        if (result is GraphCallResult.Success) {
            val renewData = result.response.data?.customerAccessTokenRenew

            if (renewData != null && !renewData.userErrors.isNullOrEmpty()) {
                // 리프레시 실패 → 자동 재로그인 시도
                fallbackReLoginSuccess = ShopifyUtils.suspendReLogin(context)
            }
        }

        // Result handling, including token storage, runs on the main thread.
        withContext(Dispatchers.Main) {
            renewTokenResult(result, context, fallbackReLoginSuccess)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            renewTokenError(e)
        }
    }
}

private fun renewTokenError(e: Exception) = LogUtils.LOGD("renewToken", "Exception: ${e.message}")
