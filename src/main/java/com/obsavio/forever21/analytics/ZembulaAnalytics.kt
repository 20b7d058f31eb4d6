package com.obsavio.forever21.analytics

import android.text.TextUtils
import com.obsavio.forever21.api.AnalyticsApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary
import com.obsavio.forever21.model.azure.order.adyen.ShippingOrderInfo
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.OneTrustManager
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getEncryptedUserEmail
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isEGiftCard
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Call
import retrofit2.Response

/**
 * Sends shopping, order and identity events to per-event webhooks. Each public event method is
 * gated on the same consent group.
 */
class ZembulaAnalytics {
    companion object {
        /**
         * Built lazily on first send and shared by every event. The callback only logs, so failed
         * sends are neither retried nor reported to callers.
         */
        val serviceGenerator by lazy {
            ServiceGenerator().apply {
                onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                    override fun onFinish() {
                    }

                    override fun onFailure() {
                       LogUtils.LOGD("Zembula Failure")
                    }

                    override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                        LogUtils.LOGD("Zembula ${responseResult?.code()}")
                    }
                }
            }
        }


        public const val CART_WEBHOOK_ID = "CART_WEBHOOK_ID_PLACEHOLDER"
        public const val IDENTITY_WEBHOOK_ID = "IDENTITY_WEBHOOK_ID_PLACEHOLDER"
        public const val ORDER_WEBHOOK_ID = "ORDER_WEBHOOK_ID_PLACEHOLDER"
        public const val PRODUCT_WEBHOOK_ID = "PRODUCT_WEBHOOK_ID_PLACEHOLDER"

        fun addToCartNWishEvent(
            pProductId: String?,
            variantId: String? = "",
            type: Int
        ) {
            // Without opt-in for this consent group, nothing is built or sent.
            if (!OneTrustManager.isOptin("3543d8d1-3f62-430a-aa0f-8bdd0a9a98ad")) {
                return
            }
            // A null product id sends no event.
            pProductId?.let {
                val itemData = HashMap<String, Any>().apply {
                    // e-gift cards are reported under a fixed product id
                    put("product_id", if(isEGiftCard(pProductId)) "9000000001" else pProductId)
                    // The maps take non-null values only, so a missing variant is sent as an empty
                    // string.
                    put("variant_id", variantId ?: "")
                    put("quantity", 1)
                    put("source", "android")
                }

                val eventData = HashMap<String, Any>().apply {
                    // Only type 1 means cart; every other value is reported as a list event.
                    put("name", if (type == 1) "add_to_cart" else "add_to_list")
                    put("properties", itemData)
                }

                sendDataToZembula(eventData, CART_WEBHOOK_ID)
            }
        }

        fun removeFromCartNWishEvent(
            pProductId: String?,
            variantId: String? = "",
            type: Int
        ) {
            if (!OneTrustManager.isOptin("3543d8d1-3f62-430a-aa0f-8bdd0a9a98ad")) {
                return
            }
            pProductId?.let {
                val itemData = HashMap<String, Any>().apply {
                    put("product_id", if(isEGiftCard(pProductId)) "9000000001" else pProductId)
                    put("variant_id", variantId ?: "")
                    put("quantity", 1)
                    put("source", "android")
                }

                val eventData = HashMap<String, Any>().apply {
                    // Same type rule as addToCartNWishEvent: 1 is cart, anything else is list.
                    put("name", if (type == 1) "remove_from_cart" else "remove_from_list")
                    put("properties", itemData)
                }

                sendDataToZembula(eventData, CART_WEBHOOK_ID)
            }
        }

        fun viewedProductEvent(pProductId: String?) {
            if (!OneTrustManager.isOptin("3543d8d1-3f62-430a-aa0f-8bdd0a9a98ad")) {
                return
            }
            pProductId?.let {
                val itemData = HashMap<String, Any>().apply {
                    put("product_id", if(isEGiftCard(pProductId)) "9000000001" else pProductId)
                    put("source", "android")
                }
                val eventData = HashMap<String, Any>().apply {
                    put("name", "product_viewed")
                    put("properties", itemData)
                }
                sendDataToZembula(eventData, PRODUCT_WEBHOOK_ID)
            }
        }


        fun purchaseEvent(
            orderDetailData: OrderHistoryDetailResponse?,
            shippingInfo: ShippingOrderInfo
        ) {
            if (!OneTrustManager.isOptin("3543d8d1-3f62-430a-aa0f-8bdd0a9a98ad")) {
                return
            }
            // A null order sends nothing. A null item list still sends the order with an empty
            // items array.
            orderDetailData?.let {
                val itemDataList = arrayListOf<HashMap<String, Any>>().apply {
                    orderDetailData.orderHistoryItemSummaryList?.forEach {
                        HashMap<String, Any>().let { item ->
                            item.put("product_id", if(isEGiftCard(it.productId)) "9000000001" else (it.productId?:""))

                            // Precedence matters: e-gift wins over a BOPIS store id, which wins
                            // over the shipping method. The method must equal "Ship To Store"
                            // exactly; TextUtils.equals also accepts a null method_id.
                            val orderType = if(isEGiftCard(it.productId)) "emaildelivery"
                            else if(!it.bopisStoreId.isNullOrBlank()) "bopis"
                            else if(TextUtils.equals(shippingInfo.method_id, "Ship To Store")) "shiptostore" else "shiptohome"
                            item.put("price", it.listPrice)
                            item.put("variant_id", (it.variantId?:""))
                            item.put("order_type", orderType)
                            item.put("quantity", it.quantity)
                            this@apply.add(item)
                        }
                    }
                }
                val itemData = HashMap<String, Any>().apply {
                    put("items", itemDataList)
                    // In-app deep link to the order detail page, keyed by the encrypted email and
                    // the order number.
                    put("order_status_url", "f21://movetopage?pagename=orderdetail&email=${getEncryptedUserEmail()}&orderNumber=${orderDetailData.orderNumber}")
                    put("total_price", orderDetailData.total)
                    put("order_id", (orderDetailData.orderNumber?:""))
                    put("source", "android")
                    put("currency", "USD")
                }

                val eventData = HashMap<String, Any>().apply {
                    put("name", "order_created")
                    put("properties", itemData)
                }

                sendDataToZembula(eventData, ORDER_WEBHOOK_ID)
            }
        }

        fun matchIdentityEvent() {
            if (!OneTrustManager.isOptin("3543d8d1-3f62-430a-aa0f-8bdd0a9a98ad")) {
                return
            }
            val itemData = HashMap<String, Any>().apply {
                put("source", "android")
            }
            val eventData = HashMap<String, Any>().apply {
                put("name", "identity_match")
                put("properties", itemData)
            }
            sendDataToZembula(eventData, IDENTITY_WEBHOOK_ID)
        }

        /**
         * Signed in: zmbl_uid and email are the user's email. Signed out: zmbl_uid falls back to
         * the stored app UUID and email and first_name are empty. session_id is the app UUID in
         * both cases. For a signed-out user with UUID "u1", both zmbl_uid and session_id are "u1".
         */
        fun sendDataToZembula(eventData: HashMap<String, Any>, webHookId: String) {
            val userData = HashMap<String, Any>().apply {
                put("zmbl_uid", if(isSignIn()) getUserEmail() ?: "" else SharedPrefManager.getNotNullStringSharedKey(
                    "SHARED_APP_UUID",""))
                put("session_id", SharedPrefManager.getNotNullStringSharedKey( "SHARED_APP_UUID",""))
                put("email", if(!isSignIn() ) "" else getUserEmail() ?: "")
                put("first_name",   if(isSignIn()) SharedPrefManager.getNotNullStringSharedKey("FIRST_NAME","") else "")
            }

            val payload = HashMap<String, Any>().apply {
                put("user", userData)
                put("event", eventData)
            }
            // The absolute URL embeds the webhook id, so each event type posts to its own
            // endpoint.
            val call = serviceGenerator.createServiceGA(AnalyticsApi::class.java).sendZembulaEvent(
                "https://zembula-tenant.example/w/$webHookId/update",
                payload
            )
            // Call number 0 is passed through to onResponse, which only logs the status code.
            serviceGenerator.setExternalAPICallBack(call, 0)
        }
    }

}
