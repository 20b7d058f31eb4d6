package com.obsavio.forever21.analytics

import com.obsavio.forever21.api.WeldeVexApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.utils.DYManager
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getLocalIpAddress
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.sha256
import retrofit2.Call
import retrofit2.Response

/**
 * Fire-and-forget event senders. Each method builds one request map, sends it on its own
 * ServiceGenerator and returns at once. The outcome never reaches the caller, and the callbacks
 * only write a debug log.
 */
object DYAnalytics {

    /**
     * Sends a page view of the given type. The vararg values become a list under "data", so a call
     * with none sends an empty list. Location, referrer and locale are fixed values and are not
     * read from the current screen.
     */
    fun apiPageViewEvent(type: String, vararg array: String) {
        // A fresh map per call, so events never share state. Assigning "context" below replaces
        // any context that createRequest already set.
        val mapData = DYManager.createRequest()
        // ip falls back to an empty string when getLocalIpAddress returns null. userAgent does the
        // same when the http.agent system property is unset, so both keys are always present.
        mapData["context"] = mapOf(
            "page" to mapOf(
                "location" to "https://www.shop.example/",
                "referrer" to "https://www.shop.example/",
                "locale" to "en_US",
                "type" to type,
                "data" to array.toList()
            ),
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        // A new ServiceGenerator per event, so nothing is reused between sends.
        ServiceGenerator().apply {
            // The listener is assigned before setExternalAPICallBack below, so it is already in
            // place when the call is handed over.
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        // Retrofit's body() is null for an unsuccessful response, and that is
                        // logged as an empty string. Any exception while reading or logging is
                        // caught here so it never leaves the callback.
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiPageViewEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiPageViewEvent json error " + e)
                    }
                }

                // A failed send is neither retried nor reported, so the event is lost. The same
                // holds for every method below.
                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            // Page views use their own endpoint. The other methods use sendWeldeVexEventAPI,
            // or sendWeldeVexEngagementAPI for engagements.
            val call: Call<*> = service.sendWeldeVexPageViewAPI(mapData)
            // callNum 0 is passed on to onResponse, which ignores it.
            setExternalAPICallBack(call, 0)
        }
    }

    /**
     * price is sent as the event value exactly as given. The cart snapshot comes from cartItems,
     * and a null list sends an empty cart rather than dropping the key.
     */
    fun apiAddToCartEvent(price: Float, productId: String, quantity: Int, cartItems: ArrayList<LineItems>?) {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        val listCart = arrayListOf<Map<String, Any?>>()
        cartItems?.forEach {
            // Each cart entry's productId joins productId and variantId with no separator, so
            // "123" and "45" give "12345"; a null part would appear as the text "null". Each entry
            // carries its own listPrice and quantity.
            listCart.add(
                mapOf(
                    "itemPrice" to it.listPrice,
                    "quantity" to it.quantity,
                    "productId" to ("${it.productId}${it.variantId}")
                )
            )
        }

        // Currency is read from the stored SHARED_CURRENCY_CODE preference and defaults to "USD"
        // when none is stored. The remove and purchase events use the same rule.
        mapData["events"] = listOf(
            mapOf(
                "properties" to mapOf(
                    "value" to price,
                    "dyType" to "add-to-cart-v1",
                    "productId" to productId,
                    "quantity" to quantity,
                    "currency" to SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"),
                    "cart" to listCart
                ),
                "name" to "Add to Cart"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiAddToCartEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiAddToCartEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    /**
     * Reports one removed line item, with its listPrice as the value and its own quantity.
     * productId is built the same way as the cart entries in apiAddToCartEvent.
     */
    fun apiRemoveFromCartEvent(lineItem: LineItems) {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["events"] = listOf(
            mapOf(
                "properties" to mapOf(
                    "value" to lineItem.listPrice,
                    "dyType" to "remove-from-cart-v1",
                    "productId" to "${lineItem.productId}${lineItem.variantId}",
                    "quantity" to lineItem.quantity,
                    "currency" to SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD")
                ),
                "name" to "Remove from Cart"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiRemoveFromCartEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiRemoveFromCartEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    /**
     * hashedEmail is the sha256 of the email from getUserEmail. It is an empty string when there
     * is no email or sha256 yields null, so the key is always sent. apiSignUpEvent and
     * apiIdentifyEvent follow the same rule.
     */
    fun apiLoginEvent() {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["events"] = listOf(
            mapOf(
                "properties" to mapOf(
                    "dyType" to "login-v1",
                    "hashedEmail" to (getUserEmail()?.sha256() ?: "")
                ),
                "name" to "Login"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiLoginEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiLoginEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    fun apiSignUpEvent() {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["events"] = listOf(
            mapOf(
                "properties" to mapOf(
                    "dyType" to "signup-v1",
                    "hashedEmail" to (getUserEmail()?.sha256() ?: "")
                ),
                "name" to "SignUp"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiSignUpEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiSignUpEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    /**
     * Hashes the email passed in by the caller, not the one from getUserEmail. A null hash is sent
     * as an empty string.
     */
    fun apiNewsletterEvent(email: String) {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["events"] = listOf(
            mapOf(
                "properties" to mapOf(
                    "dyType" to "newsletter-subscription-v1",
                    "hashedEmail" to (email.sha256() ?: "")
                ),
                "name" to "Newsletter Subscription"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", " : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiNewsletterEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    fun apiIdentifyEvent() {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["events"] = listOf(
            mapOf(
                "properties" to mapOf(
                    "dyType" to "identify-v1",
                    "hashedEmail" to (getUserEmail()?.sha256() ?: "")
                ),
                "name" to "Identify User"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiIdentifyEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiIdentifyEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    /**
     * The cart is built from orderHistoryItemSummaryList, and a null list sends an empty cart.
     * uniqueTransactionId falls back to an empty string when orderNumber is null, and value is the
     * order total as given.
     */
    fun apiPurchaseEvent(orderDetailData: OrderHistoryDetailResponse) {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        val listCart = arrayListOf<Map<String, Any?>>()
        orderDetailData.orderHistoryItemSummaryList?.forEach {
            listCart.add(
                mapOf(
                    "itemPrice" to it.listPrice,
                    "quantity" to it.quantity,
                    "productId" to ("${it.productId}${it.variantId}")
                )
            )
        }

        mapData["events"] = listOf(
            mapOf(
                "properties" to mapOf(
                    "dyType" to "purchase-v1",
                    "uniqueTransactionId" to (orderDetailData.orderNumber ?: ""),
                    "value" to orderDetailData.total,
                    "currency" to SharedPrefManager.getNotNullStringSharedKey("SHARED_CURRENCY_CODE", "USD"),
                    "cart" to listCart
                ),
                "name" to "Purchase"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiPurchaseEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiPurchaseEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    /**
     * Goes to the engagement endpoint under the key "engagements" rather than "events". Only
     * slotId varies: variations is always an empty list and type is always SLOT_CLICK.
     */
    fun apiEngagementEvent(slotId: String) {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["engagements"] = listOf(
            mapOf(
                "variations" to listOf<String>(),
                "decisionId" to "",
                "slotId" to slotId,
                "type" to "SLOT_CLICK"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiPurchaseEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiPurchaseEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEngagementAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    /**
     * Sends a bare named event with no properties. apiAndroidUserEvent differs only in the name.
     */
    fun apiAppUserEvent() {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["events"] = listOf(
            mapOf(
                "name" to "App User"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiAppUserEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiAppUserEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }

    fun apiAndroidUserEvent() {
        val mapData = DYManager.createRequest()
        mapData["context"] = mapOf(
            "device" to mapOf(
                "ip" to (getLocalIpAddress() ?: ""),
                "userAgent" to (System.getProperty("http.agent") ?: "")
            )
        )

        mapData["events"] = listOf(
            mapOf(
                "name" to "Android User"
            )
        )

        ServiceGenerator().apply {
            onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        val msg = responseResult?.body() ?: ""
                        LogUtils.LOGD("test123", "apiAndroidUserEvent : $msg")
                    } catch (e: Exception) {
                        LogUtils.LOGD("test123", "apiAndroidUserEvent json error " + e)
                    }
                }

                override fun onFailure() {
                }

                override fun onFinish() {
                }
            }

            val service: WeldeVexApi = createServiceGA(WeldeVexApi::class.java)
            val call: Call<*> = service.sendWeldeVexEventAPI(mapData)
            setExternalAPICallBack(call, 0)
        }
    }
}
