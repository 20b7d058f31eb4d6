package com.obsavio.forever21.ui.cart

import android.content.Context

import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.utils.CartIdManager
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.ShopifyUtils
import com.shopify.buy3.Storefront.AttributeInput
import com.shopify.buy3.Storefront.CartLineInput
import com.shopify.graphql.support.ID

/**
 * Adds one product variant to the Shopify cart and reports the result through the caller's
 * callbacks.
 */
object CartActionHelper {

    fun addToCart(
        context: Context,
        isSignedIn: Boolean,
        product: CatalogProduct?,
        variantId: String?,
        sizeName: String?,
        itemListId: String?,
        giftCardAttributes: List<AttributeInput>?,
        onLoading: (Boolean) -> Unit,
        onError: (title: String, message: String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // Rejected before onLoading(true), so no loading state is started for this error.
        if (variantId == null) {
            onError("Error", "Variant ID is missing")
            return
        }

        onLoading(true)

        if (isSignedIn) {
            // Signed-in users have their cart id checked before the add runs inside the callback.
            CartIdManager.checkCartId(context) {
                executeAddCart(variantId, product, giftCardAttributes, context, onLoading, itemListId, sizeName, onSuccess, onError)
            }
        } else {
            executeAddCart(variantId, product, giftCardAttributes, context, onLoading, itemListId, sizeName, onSuccess, onError)
        }
    }

    private fun executeAddCart(
        variantId: String,
        product: CatalogProduct?,
        giftCardAttributes: List<AttributeInput>?,
        context: Context,
        onLoading: (Boolean) -> Unit,
        itemListId: String?,
        sizeName: String?,
        onSuccess: () -> Unit,
        onError: (String, String) -> Unit
    ) {
        val lineItem = CartLineInput(ID(variantId))

        if (product?.finalSale == true) {
            // Both this and the gift-card branch call setAttributes. When both apply, the
            // gift-card list is set last.
            lineItem.setAttributes(
                listOf(AttributeInput("Final Sale", "No Return"))
            )
        }
        giftCardAttributes?.let {
            lineItem.setAttributes(it)
        }
        // Always one unit; the analytics event below reports "1" to match.
        lineItem.quantity = 1

        ShopifyUtils.safeAddItemToCart(context, listOf(lineItem)) { cartId, error ->
            onLoading(false)
            if (cartId != null) {
                LogUtils.LOGD("CartActionHelper", "Added to Shopify cart: $cartId")

                CommonAnalyticsJava.addToCart(
                    AnalyticsProvider.analytics,
                    product,
                    itemListId,
                    variantId,
                    sizeName,
                    "1"
                )

                onSuccess()
            } else {
                onError("Cart Error", error ?: "Unknown error")
            }
        }
    }
}
