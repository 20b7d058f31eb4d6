package com.obsavio.forever21.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getABTestGAValue
import com.obsavio.forever21.utils.getCurrentISO8601Date
import com.shopify.checkoutsheetkit.lifecycleevents.OrderDetails

/**
 * Stateless helpers in the companion object. Each builds a Bundle and logs one Firebase Analytics
 * event. Most events add event_timestamp (current time as ISO 8601) and shop_preference from
 * shared preferences.
 */
class GoogleAnalytics4 {
    companion object {
        private const val EXPERIMENT_CAMPAIGN = "experiment_campaign"
        private const val EXPERIMENT_ID = "experiment_id"
        private const val EXPERIMENT_VARIANT = "experiment_variant"
        private const val EVENT_TIMESTAMP = "event_timestamp"
        private const val SHOP_PREFERENCE = "shop_preference"

        /**
         * Sent as both experiment_campaign and experiment_id on purchase events when an A/B value
         * is present.
         */
        private const val ABTEST_20240101 = "ABTest_20240101"

        fun appOpenEvent(fba: FirebaseAnalytics) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event1")

            fba.logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
        }

        /**
         * A null fba skips the event, but the debug line above is still written.
         */
        fun screenViewEvent(fba: FirebaseAnalytics?, screenClass: String, screenName: String) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event2")


            fba?.let {
                it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                    putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                    // shop_preference falls back to "root_women_main" when nothing is stored under
                    // "SHARED_ON_BOARD". Every event that sends it uses the same default.
                    putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
                })
            }
        }


        fun loginEvent(fba: FirebaseAnalytics, email: String) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event3")

            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.METHOD, "email")
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            }

            // The user ID is set before the login event is logged, so that event already carries
            // it. With no stored customer number, the ID becomes "" rather than null.
            fba.setUserId(SharedPrefManager.getNotNullStringSharedKey("SHARED_CUSTOMER_NO", ""))

            fba.logEvent(FirebaseAnalytics.Event.LOGIN, params)
        }

        fun logoutEvent(fba: FirebaseAnalytics) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event4")

            // The ID is cleared before logging, so the logout event itself is no longer tied to
            // the user ID.
            fba.setUserId(null)
            fba.logEvent("logout", Bundle().apply {
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })
        }

        fun joinEvent(fba: FirebaseAnalytics,
                                     email: String,
                                     marketingEmail: Boolean,
                                     marketingSMS: Boolean) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event5")


            fba.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply {
                putString(FirebaseAnalytics.Param.METHOD, "email")
                putBoolean("marketing_email", marketingEmail)
                putBoolean("marketing_text", marketingSMS)
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))

            })

            // Sign-up always logs a second, login event, which also sets the user ID from the
            // stored customer number.
            loginEvent(fba, email)
        }

        /**
         * A null fba means no event. Unlike most events here, this one carries no event_timestamp
         * or shop_preference.
         */
        fun veiwF21Pass(fba: FirebaseAnalytics?) {
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Account")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "account/viewf21pass")
                putString(FirebaseAnalytics.Param.ITEM_ID, "QR Code")
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "VIEW F21 PASS")
            }

            fba?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
        }

        fun searchEvent(fba: FirebaseAnalytics,
                                       keyword: String,
                                       resultCount: Int,
                                       searchType: Int) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event6")

            fba.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Search")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Search")
                putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword)
                // Always sent, including 0. A zero count also adds search_term_no_results below.
                putInt("internal_search_results", resultCount)
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))

                // Optional parameter for no search results
                if (resultCount == 0) {
                    putString("search_term_no_results", keyword)
                }

                // Search type 1 is voice search
                if (searchType == Type.SearchType.VOICE) {
                    putBoolean("voice_search", true)
                }
            })
        }

        fun clickProductDetailEvent(fba: FirebaseAnalytics,
                                            productData: CatalogProduct,
                                            listId: String) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event7")


            val item = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, productData.displayName)
                putString(FirebaseAnalytics.Param.ITEM_ID, productData.productId)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productData.categoryName)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, productData.generate13digitSKU())
                putString(FirebaseAnalytics.Param.ITEM_BRAND, productData.brand)
                putFloat(FirebaseAnalytics.Param.PRICE, productData.listPrice)
                // Currency falls back to "USD" when no code is stored. All events in this class
                // use that default.
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
            }

            val bundle = Bundle()

            // 공통 처리 함수 (screen_name 및 item_list_id 설정)
            fun setScreenNameAndItemListId(screenClass: String, screenName: String, itemListId: String) {
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
            }

            // A listId not listed here sets no screen class, screen name or item list ID, but
            // select_item is still logged. For "category", the list ID gets the category name
            // appended, for example "category dresses".
            when (listId) {
                "search" -> setScreenNameAndItemListId("Search", "search/result", listId)
                "category" -> setScreenNameAndItemListId("Category", "category/" + productData.categoryName, listId + " " + productData.categoryName)
                "product-rec-recently-viewed" -> setScreenNameAndItemListId("Home", "discover", listId)
                "product-rec-personalized-email" -> setScreenNameAndItemListId("Home", "discover", listId)
                "product-rec-you-may-also-like" -> setScreenNameAndItemListId("PDP", "product/" + productData.productId, listId)
                "product-rec-co-purchase" -> setScreenNameAndItemListId("PDP", "product/" + productData.productId, listId)
                "barcode-scanner" -> setScreenNameAndItemListId("Home", "discover", listId)
                "product-rec-similar-items" -> setScreenNameAndItemListId("PDP", "product/" + productData.productId, listId)
                "product-rec-often-bought-with" -> setScreenNameAndItemListId("PDP", "product/" + productData.productId, listId)
                "product-rec-best-seller" -> setScreenNameAndItemListId("PDP", "product/" + productData.productId, listId)
            }

            // select_item always carries exactly one item.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
            bundle.putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
            bundle.putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))



            fba.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        }

        fun viewProductEvent(fba: FirebaseAnalytics, productName: String, productId: String, price: Float) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event8")

            fba.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, Bundle().apply {

                val item = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
                    putString(FirebaseAnalytics.Param.ITEM_ID, productId)
                }

                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PDP")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "product/"+productId)
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                putFloat(FirebaseAnalytics.Param.VALUE, price)

                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))

            })
        }

        fun addToCartEvent(fba: FirebaseAnalytics, itemData: CatalogProduct, inCart: Boolean) {
            LogUtils.LOGD("test123GA4", "firebase analytics v4 app open event9")

            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemData.displayName)
                putString(FirebaseAnalytics.Param.ITEM_ID, itemData.productId)
                // Cart add and remove use selectedCartVariantId as the variant. Other events build
                // productId plus variantId.
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemData.selectedCartVariantId)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "F21")
                putFloat(FirebaseAnalytics.Param.PRICE, itemData.listPrice)
                putInt(FirebaseAnalytics.Param.QUANTITY, itemData.selectedCartQuantity)
            }

            fba.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, if (inCart) "CART" else "PDP")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, if (inCart) "cart" else "product/" + itemData.productId)
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                // Value is unit price times quantity, for example 19.99 × 2 = 39.98, computed in
                // Float.
                putFloat(FirebaseAnalytics.Param.VALUE, itemData.listPrice * itemData.selectedCartQuantity)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })

        }


        fun addToCartEventForWishList(fba: FirebaseAnalytics, itemData: LineItems) {
            LogUtils.LOGD("test123GA4", "firebase analytics v4 app open event10")

            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemData.displayName)
                putString(FirebaseAnalytics.Param.ITEM_ID, itemData.productId)
                // A null category is sent as "", and a null brand falls back to "F21".
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemData.productCategory ?: "")
                // Variant is productId, itemColor and itemSize concatenated
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemData.productId + itemData.itemColor + itemData.itemSize)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, itemData.brand ?: "F21")
                putFloat(FirebaseAnalytics.Param.PRICE, itemData.listPrice)
                putInt(FirebaseAnalytics.Param.QUANTITY, itemData.quantity)
            }

            fba.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
                // The screen class is PDP regardless of where the wishlist add happened.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PDP")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "product/${itemData.productId}")
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                // Value is unit price times the line's quantity. The screen is always reported as
                // PDP.
                putFloat(FirebaseAnalytics.Param.VALUE, itemData.listPrice * itemData.quantity)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })
        }

        fun addToCartEventItemCatalogProduct(
                fba: FirebaseAnalytics,
                itemData: CatalogProduct,
                listId: String,
                inCart:Boolean
        ) {
            LogUtils.LOGD("test123GA4", "firebase analytics v4 app open event11")

            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemData.displayName)
                putString(FirebaseAnalytics.Param.ITEM_ID, itemData.productId)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemData.categoryName)
                // Variant is productId followed by variantId, or productId alone when variantId is
                // null; "123" and "45" give "12345".
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemData.productId+(itemData.variantId?:""))
                putString(FirebaseAnalytics.Param.ITEM_BRAND, itemData.brand)
                putFloat(FirebaseAnalytics.Param.PRICE, itemData.listPrice)
                // Quantity is fixed at 1, so VALUE below is a single unit's listPrice.
                putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            }

            val eventForAddToCart = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, if (inCart) "CART" else "PDP")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, if (inCart)"cart" else "product/" + itemData.productId)

                // Only the item list ID depends on listId here; the screen fields come from
                // inCart. An unlisted listId leaves the list ID out.
                when (listId) {
                    "search" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "category" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId + " " + itemData.categoryName)
                    }
                    "product-rec-recently-viewed" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "product-rec-similar-items" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "product-rec-personalized-email" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "product-rec-you-may-also-like" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "product-rec-co-purchase" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "barcode-scanner" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "product-rec-often-bought-with" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                    "product-rec-best-seller" -> {
                        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    }
                }

                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                // VALUE equals one unit's listPrice, matching the fixed quantity of 1.
                putFloat(FirebaseAnalytics.Param.VALUE, itemData.listPrice)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            }

            fba.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, eventForAddToCart)
        }



        fun removeFromCartEvent(fba: FirebaseAnalytics, itemData: CatalogProduct) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event12")


            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemData.displayName)
                putString(FirebaseAnalytics.Param.ITEM_ID, itemData.productId)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemData.selectedCartVariantId)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "F21")
                putFloat(FirebaseAnalytics.Param.PRICE, itemData.listPrice)
                putInt(FirebaseAnalytics.Param.QUANTITY, itemData.selectedCartQuantity)
            }



            fba.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Cart")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "cart")
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                putFloat(FirebaseAnalytics.Param.VALUE, itemData.listPrice * itemData.selectedCartQuantity)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })

        }

        /**
         * VALUE is the caller's total, not a sum of the item prices, so the two can differ.
         */
        fun viewCartEvent(fba: FirebaseAnalytics, items: ArrayList<CatalogProduct>, total: Float) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event13")

            // Quantity comes from selectedCartQuantity. The brand is always "F21".
            val itemBundles = items.map { product ->
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, product.displayName)
                    putString(FirebaseAnalytics.Param.ITEM_ID, product.productId)
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.productId+(product.variantId?:""))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, "F21")
                    putFloat(FirebaseAnalytics.Param.PRICE, product.listPrice)
                    putInt(FirebaseAnalytics.Param.QUANTITY, product.selectedCartQuantity)
                }
            }

            fba.logEvent(FirebaseAnalytics.Event.VIEW_CART, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Cart")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "cart")
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                putFloat(FirebaseAnalytics.Param.VALUE, total)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemBundles.toTypedArray())
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })
        }


        /**
         * A null productName is sent as "". A null productId is passed through as is, and is still
         * concatenated into the variant and screen name.
         */
        fun addToWishListEvent(fba: FirebaseAnalytics, productName: String?, productId: String?, variantID: String?, price: Float) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event14")

            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, productName ?: "")
                putString(FirebaseAnalytics.Param.ITEM_ID, productId)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, productId+(variantID?:""))
            }

            fba.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PDP")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "product/" + productId)
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                putFloat(FirebaseAnalytics.Param.VALUE, price)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })

        }


        fun beginCheckoutEvent(fba: FirebaseAnalytics, items: ArrayList<LineItems>, total: Float) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event15")


            val itemBundles = items.map { item ->
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.displayName)
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.productId)
                    putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity)
                    // A null category falls back to "women-new-arrivals-clothing", and a null
                    // brand to "F21".
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.productCategory ?: "women-new-arrivals-clothing")
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.productId+(item.variantId?:""))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand ?: "F21")
                    // Item price here is extendedPrice, not listPrice.
                    putFloat(FirebaseAnalytics.Param.PRICE, item.extendedPrice)
                }
            }

            fba.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Checkout")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "checkout")
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                putFloat(FirebaseAnalytics.Param.VALUE, total)
                // Always reported as step 1.
                putInt("checkout_step",1)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemBundles.toTypedArray())
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })

        }

        /**
         * Overload for an order-history response. The coupon comes from the caller, not from the
         * order.
         */
        fun completeCheckoutEvent(fba: FirebaseAnalytics, orderDetailData: OrderHistoryDetailResponse, coupon:String) {
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event16")

            // A null summary list gives an empty items array, and the purchase is still logged.
            val items = orderDetailData.orderHistoryItemSummaryList?.map { item ->
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.displayName)
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.productId)
                    putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.productCategory ?: "women-new-arrivals-clothing")
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.productId+(item.variantId?:""))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand ?: "F21")
                    // Item price here is priceAfterOrderDiscount. The other events use listPrice
                    // or extendedPrice.
                    putFloat(FirebaseAnalytics.Param.PRICE, item.priceAfterOrderDiscount)
                }
            } ?: listOf()

            // Read once, before the bundle is built. The three experiment params below are added
            // only when this is non-empty.
            val abTestValue = getABTestGAValue()

            fba.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Order Confirmation")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "purchase")
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                putFloat(FirebaseAnalytics.Param.VALUE, orderDetailData.total)
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderDetailData.orderNumber)
                putFloat(FirebaseAnalytics.Param.SHIPPING, orderDetailData.shippingTotal)
                putFloat(FirebaseAnalytics.Param.TAX, orderDetailData.tax)
                putString(FirebaseAnalytics.Param.COUPON, coupon)
                putFloat(FirebaseAnalytics.Param.DISCOUNT, orderDetailData.discount)
                putString(FirebaseAnalytics.Param.SHIPPING_TIER, orderDetailData.shippingMethod)
                putString(FirebaseAnalytics.Param.PAYMENT_TYPE, orderDetailData.paymentMethod)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))

                // Check if abTestValue is not null or empty
                if (!abTestValue.isNullOrEmpty()) {
                    putString(EXPERIMENT_CAMPAIGN, ABTEST_20240101)
                    putString(EXPERIMENT_ID, ABTEST_20240101)
                    putString(EXPERIMENT_VARIANT, abTestValue)
                }
            })
        }

        /**
         * Overload for the checkout sheet's OrderDetails. Fields it doesn't carry (category,
         * brand, coupon, discount, shipping tier) are sent as "" or 0f rather than left out.
         */
        fun completeCheckoutEvent(fba: FirebaseAnalytics, orderDetails: OrderDetails) {
            // Uses the same debug tag text as the other completeCheckoutEvent overload.
            LogUtils.LOGD("test123GA4","firebase analytics v4 app open event16")

            val items = orderDetails.cart.lines.map { item ->
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.productId)
                    putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.merchandiseId)
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, "")
                    // A missing amount is reported as 0f, and so are missing total, shipping and
                    // tax below.
                    putFloat(FirebaseAnalytics.Param.PRICE, item.price.amount?.toFloat() ?: 0f)
                }
            }

            fba.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Order Confirmation")
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "purchase")
                putString(FirebaseAnalytics.Param.CURRENCY, SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"))
                putFloat(FirebaseAnalytics.Param.VALUE, orderDetails.cart.price.total?.amount?.toFloat() ?: 0f)
                // The transaction ID is the text after the last "/", so "a/b/123" becomes "123".
                // An id with no "/" is sent whole.
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderDetails.id.substringAfterLast("/").also { LogUtils.LOGD("test123", "GA4 transactionId : $it") })
                putFloat(FirebaseAnalytics.Param.SHIPPING, orderDetails.cart.price.shipping?.amount?.toFloat() ?: 0f)
                putFloat(FirebaseAnalytics.Param.TAX, orderDetails.cart.price.taxes?.amount?.toFloat() ?: 0f)
                putString(FirebaseAnalytics.Param.COUPON, "")
                putFloat(FirebaseAnalytics.Param.DISCOUNT, 0f)
                putString(FirebaseAnalytics.Param.SHIPPING_TIER, "")
                // Only the first payment method's type is reported. An empty list gives "".
                putString(FirebaseAnalytics.Param.PAYMENT_TYPE, if (orderDetails.paymentMethods.isNotEmpty()) orderDetails.paymentMethods[0].type else "")
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                putString(EVENT_TIMESTAMP, getCurrentISO8601Date())
                putString(SHOP_PREFERENCE, SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
            })
        }

        /**
         * Builds a "color | size" label, for example colorName "Black" and sizeName "M" give
         * "Black | M". If any argument is null, or no variant matches, both parts stay empty and
         * the result is " | ".
         */
        private fun getVariantsValue(variants: ArrayList<Variants>?, colorCode: String?, sizeCode: String?): String {

            var returnValue = ""
            var _color: String? = ""
            var _size: String? = ""

            if (colorCode != null && sizeCode != null && variants != null) {
                for (tempValue in variants) {
                    // Color matching ignores case, and a blank colorCode never matches. When the
                    // same colorId appears in more than one variant, the loop keeps scanning, so a
                    // later match overwrites the color and may overwrite the size.
                    if (colorCode.trim().isNotEmpty() && colorCode.equals(tempValue.colorId, true)) {
                        _color = tempValue.colorName
                        if (tempValue.sizes != null) {
                            val sizes = tempValue.sizes
                            if (sizes != null && sizes.isNotEmpty()) {
                                // A blank sizeCode takes the first size's name. This break leaves
                                // the outer variant loop too, so the scan ends at the first
                                // matching color.
                                if (sizeCode.trim().isEmpty()) {
                                    _size = sizes[0].sizeName
                                    break
                                }
                                else{

                                    for (size in sizes) {
                                        // This break leaves only the size loop, and size matching
                                        // ignores case.
                                        if (sizeCode.equals(size.sizeId, true)) {
                                            _size = size.sizeName
                                            break
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            returnValue = "$_color | $_size"


            return returnValue
        }

    }
}
