package com.obsavio.forever21.analytics

import android.os.Build
import com.obsavio.forever21.api.AnalyticsApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.OneTrustManager
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isEGiftCard
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Call
import retrofit2.Response

/**
 * Sends BlueCore events through one shared ServiceGenerator. Every public event first checks
 * OneTrust consent for one group id and returns silently without it.
 */
class BlueCoreAnalytics {

    companion object {

        /**
         * Built on first use and shared by all events. Responses are ignored and only failures are
         * logged, so callers never learn whether an event arrived.
         */
        val serviceGenerator: ServiceGenerator by lazy {
            ServiceGenerator().apply {
                setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
                    override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    }

                    override fun onFailure() {
                        LogUtils.LOGD("BlueCore Failure")
                    }

                    override fun onFinish() {

                    }
                })
            }
        }

        /**
         * This is a getter, so it is re-read on every event, and signing in or out changes the id
         * from the next event on. A signed-in user with no stored email sends an empty id.
         */
        private val distinctId: String
            get() {
                // signed in: user email, otherwise the hashed BlueCore data falling back to the app uuid
                return if (isSignIn()) getUserEmail() ?: "" else
                    SharedPrefManager.getNotNullStringSharedKey(
                        "SHARED_BLUECORE_HASHED_DATA",
                        SharedPrefManager.getNotNullStringSharedKey(
                            "SHARED_APP_UUID", ""
                        )
                    )
            }

        /**
         * Nothing is sent when productData is null. Color and size default to "" and null is
         * treated the same way, so the id is the product id plus whichever of color and size is
         * present.
         */
        fun viewItemEvent(productData: CatalogProduct?, colorId: String? = "", sizeId: String? = "") {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            productData?.let {
                val products = arrayListOf<HashMap<String, Any?>>()
                val product = hashMapOf<String, Any?>()
                // All e-gift cards report one fixed id in place of their product id, and the
                // suffixes are still appended. For product "P1", color "02" and size "S", the id
                // is "P1" + "02" + "S" = "P102S".
                product["id"] =  "${if (isEGiftCard(productData.productId)) "9000000001" else productData.productId}${colorId ?: ""}${sizeId ?: ""}"
                product["name"] = productData.displayName ?: ""
                product["price"] = productData.listPrice
                products.add(product)

                val productsEvent = hashMapOf<String, Any?>()
                productsEvent["products"] = products
                requestBluecoreAPI(productsEvent, "viewed_product")
            }
        }

        /**
         * A null keyword sends nothing, but an empty one is still sent.
         */
        fun searchEvent(searchKeyword: String?) {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            searchKeyword?.let {
                val searchPropertiest = hashMapOf<String, Any?>()
                searchPropertiest["search_term"] = it
                requestBluecoreAPI(searchPropertiest, "search")
            }
        }

        /**
         * Cart, removal and wishlist events send only an id. It is built as product id plus
         * variant id, with the same e-gift card substitution. A null product id sends nothing.
         */
        fun addToCartEvent(pProductId: String?, variantId: String? = "") {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            pProductId?.let {
                val products = arrayListOf<HashMap<String, Any?>>()
                val product = hashMapOf<String, Any?>()
                product["id"] = "${if (isEGiftCard(pProductId)) "9000000001" else pProductId}${variantId ?: ""}"
                products.add(product)

                val addToCartPropertiest = hashMapOf<String, Any?>()
                addToCartPropertiest["products"] = products
                requestBluecoreAPI(addToCartPropertiest, "add_to_cart")
            }
        }

        fun removeCartEvent(pProductId: String?, variantId: String? = "") {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            pProductId?.let {
                val products = arrayListOf<HashMap<String, Any?>>()
                val product = hashMapOf<String, Any?>()
                product["id"] = "${if (isEGiftCard(pProductId)) "9000000001" else pProductId}${variantId ?: ""}"
                products.add(product)

                val removeCartPropertiest = hashMapOf<String, Any?>()
                removeCartPropertiest["products"] = products
                requestBluecoreAPI(removeCartPropertiest, "remove_from_cart")
            }
        }

        /**
         * Each order line becomes one product entry. A missing line list still sends the purchase,
         * with an empty products array. Missing product ids become "" rather than being skipped.
         */
        fun purchaseEvent(orderDetailData: OrderHistoryDetailResponse?) {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            orderDetailData?.let { data ->
                val products = arrayListOf<HashMap<String, Any?>>()
                data.orderHistoryItemSummaryList?.forEach { item ->
                    val product = hashMapOf<String, Any?>()
                    product["id"] = "${if (isEGiftCard(item.productId)) "9000000001" else item.productId ?: ""}${item.variantId ?: ""}"
                    products.add(product)
                }

                val purchasePropertiest = hashMapOf<String, Any?>()
                purchasePropertiest["products"] = products
                purchasePropertiest["total"] = data.total
                purchasePropertiest["order_id"] = data.orderNumber ?: ""

                val customer = hashMapOf<String, Any?>()
                // The email here comes from getUserEmail, whereas the identify events read
                // SHARED_EMAIL from preferences.
                customer["email"] = getUserEmail() ?: ""
                purchasePropertiest["customer"] = customer

                purchasePropertiest["purchase_source"] = "app"
                requestBluecoreAPI(purchasePropertiest, "purchase")
            }
        }

        fun addToWishEvent(pProductId: String?, variantId: String? = "") {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            pProductId?.let {
                val products = arrayListOf<HashMap<String, Any?>>()
                val product = hashMapOf<String, Any?>()
                product["id"] = "${if (isEGiftCard(pProductId)) "9000000001" else pProductId}${variantId ?: ""}"
                products.add(product)

                val wishPropertiest = hashMapOf<String, Any?>()
                wishPropertiest["products"] = products
                requestBluecoreAPI(wishPropertiest, "wishlist")
            }
        }

        /**
         * Name and email are read from preferences at call time. Missing values are sent as empty
         * strings, not omitted.
         */
        fun updateCustomerEvent() {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            val identifyPropertiest = hashMapOf<String, Any?>()
            identifyPropertiest["email"] = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            identifyPropertiest["first_name"] = SharedPrefManager.getNotNullStringSharedKey("FIRST_NAME", "")
            identifyPropertiest["last_name"] = SharedPrefManager.getNotNullStringSharedKey("LAST_NAME", "")

            val customerEvent = hashMapOf<String, Any?>()
            customerEvent["customer"] = identifyPropertiest
            requestBluecoreAPI(customerEvent, "identify")
        }

        fun optinEvent() {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            val optinPropertiest = hashMapOf<String, Any?>()

            val customer = hashMapOf<String, Any?>()
            customer["email"] = getUserEmail() ?: ""
            optinPropertiest["customer"] = customer

            requestBluecoreAPI(optinPropertiest, "optin")
        }

        /**
         * Builds the same envelope as requestBluecoreAPI inline, with only the email under
         * customer.
         */
        fun linkIdentifyEvent() {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            val identifyPropertiest = hashMapOf<String, Any?>()
            identifyPropertiest["email"] = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")

            val propertiest = hashMapOf<String, Any?>()
            propertiest["customer"] = identifyPropertiest
            propertiest["distinct_id"] = distinctId
            propertiest["token"] = "BLUECORE_TOKEN"
            propertiest["client"] = "7.24.0.361"
            propertiest["device"] = "mobile/Android" + Build.VERSION.RELEASE

            val identifyEvent = hashMapOf<String, Any?>()
            identifyEvent["event"] = "identify"
            identifyEvent["properties"] = propertiest

            val call: Call<Any> =
                serviceGenerator.createServiceGA(AnalyticsApi::class.java).sendBlueCoreEvent(
                    identifyEvent
                )
            serviceGenerator.setExternalAPICallBack(call, 0)
        }

        /**
         * Same envelope as linkIdentifyEvent, with first and last name added.
         */
        fun createCustomerEvent() {
            if (!OneTrustManager.isOptin("a1a08622-6c35-4080-b536-d02f74d20c67")) return
            val identifyPropertiest = hashMapOf<String, Any?>()
            identifyPropertiest["email"] = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            identifyPropertiest["first_name"] = SharedPrefManager.getNotNullStringSharedKey("FIRST_NAME", "")
            identifyPropertiest["last_name"] = SharedPrefManager.getNotNullStringSharedKey("LAST_NAME", "")

            val propertiest = hashMapOf<String, Any?>()
            propertiest["customer"] = identifyPropertiest
            propertiest["distinct_id"] = distinctId
            propertiest["token"] = "BLUECORE_TOKEN"
            propertiest["client"] = "7.24.0.361"
            propertiest["device"] = "mobile/Android" + Build.VERSION.RELEASE

            val identifyEvent = hashMapOf<String, Any?>()
            identifyEvent["event"] = "identify"
            identifyEvent["properties"] = propertiest

            val call: Call<Any> =
                serviceGenerator.createServiceGA(AnalyticsApi::class.java).sendBlueCoreEvent(
                    identifyEvent
                )
            serviceGenerator.setExternalAPICallBack(call, 0)
        }

        /**
         * Writes the shared keys directly into the caller's map, so any distinct_id, token, client
         * or device a caller set is overwritten.
         */
        private fun requestBluecoreAPI(propertiest: HashMap<String, Any?>, eventName: String) {
            propertiest["distinct_id"] = distinctId
            propertiest["token"] = "BLUECORE_TOKEN"
            propertiest["client"] = "7.24.0.361"
            // The Android release is appended with no separator; release "13" gives
            // "mobile/Android13".
            propertiest["device"] = "mobile/Android" + Build.VERSION.RELEASE

            val requestEvent = hashMapOf<String, Any?>()
            requestEvent["event"] = eventName
            requestEvent["properties"] = propertiest

            val call: Call<Any> =
                serviceGenerator.createServiceGA(AnalyticsApi::class.java).sendBlueCoreEvent(
                  requestEvent
                )
            // Every request uses call number 0, so the shared callback cannot tell them apart.
            serviceGenerator.setExternalAPICallBack(call, 0)
        }
    }
}
