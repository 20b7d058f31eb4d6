package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shopify 장바구니에서 특정 line item을 제거하는 mutation 함수입니다.
 *
 * - `cartId`: 현재 장바구니 ID
 * - `cartLineIds`: 제거할 line ID 목록 (예: ["gid://.../CartLine/..."])
 *
 * 결과 또는 예외는 메인 스레드에서 리스너로 전달됩니다.
 */
internal suspend fun removeCartLines(context: Context, cartId: String, cartLineIds: List<String>, listener: SafeRemoveCartLinesListner) {
    try {
        // The selection asks for each user error's field and message so the result handler can
        // read them; the cart selection requests no fields.
        val mutationQuery = Storefront.mutation { mutation ->
            mutation.cartLinesRemove(
                ID(cartId),
                cartLineIds.map { ID(it) }
            ) { payload ->
                payload.cart { }
                payload.userErrors { error ->
                    error.field()
                    error.message()
                }
            }
        }
        val result = ShopifyUtils.suspendSafeExecuteMutation(context) { mutationQuery }
        // The listener always runs on the main thread, whether the mutation succeeded or threw.
        withContext(Dispatchers.Main) {
            handleRemoveCartLinesResult(result, listener)
        }
    } catch (e: Exception) {
        // Any exception from building or running the mutation goes to the listener instead of
        // propagating to the caller.
        withContext(Dispatchers.Main) {
            removeCartLinesError(listener, e)
        }
    }
}

private fun removeCartLinesError(listener: SafeRemoveCartLinesListner, e: Exception) = listener(false, e.message)
