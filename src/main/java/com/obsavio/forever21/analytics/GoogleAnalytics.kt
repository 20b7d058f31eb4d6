package com.obsavio.forever21.analytics

import android.util.DisplayMetrics
import com.obsavio.forever21.App
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.SharedPrefManager
import retrofit2.Response

/**
 * Reports a completed order as one hit to the Google Analytics collect endpoint, using Measurement
 * Protocol parameter names as map keys.
 */
class GoogleAnalytics {
    companion object {
        /**
         * Call number passed to setExternalAPICallBack and matched in onResponse.
         */
        const val ORDER = 0
        /**
         * Read when the companion object initialises, so App.mContext must already be set before
         * this class is first used.
         */
        private val metrix: DisplayMetrics = App.mContext.resources.displayMetrics

        fun sendOrderInfoDirectToGA(data: OrderHistoryDetailResponse, promoCode: String) {
            val serviceGenerator = ServiceGenerator()
            serviceGenerator.onCallBackResponse =
                object : ServiceGenerator.OnCallBackResponse {
                    // The response body is never read and failures are only logged, so a lost hit
                    // is not retried.
                    override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                        when (callNum) {
                            ORDER -> {
                                LOGD("GA direct success")
                            }
                        }
                    }

                    override fun onFailure() {
                        LOGD("GA direct issue")
                    }

                    override fun onFinish() {}
                }

            // Every value is sent as a string; numeric fields are converted with toString.
            val reqMap = HashMap<String, String>().apply {
                put("uid", SharedPrefManager.getNotNullStringSharedKey("SHARED_APP_UUID", ""))
                put("tid", "GA_TRACKING_ID_PLACEHOLDER")
                put("aid", App.mContext.packageName)
                put("ea", "transaction complete")
                put("ts", data.shippingTotal.toString())
                put("tt", data.tax.toString())
                // Written height first, e.g. a 1080-wide, 1920-high screen gives "1920x1080".
                put("sr", "${metrix.heightPixels}x${metrix.widthPixels}")
                put("ec", "ecommerce")
                put(
                    "an",
                    App.mContext.applicationInfo.loadLabel(App.mContext.packageManager).toString()
                )
                put("pa", "purchase")
                put(
                    "cu",
                    SharedPrefManager.getNotNullStringSharedKey(
                        "SHARED_GLOBALE_SELECTED_CURRENCY_CODE",
                        ""
                    )
                )
                put("av", "8.0.8.385")
                put("t", "event")
                put(
                    "ul",
                    SharedPrefManager.getNotNullStringSharedKey(
                        "SHARED_LANGUAGE_CODE",
                        "en-US"
                    )
                )
                put("v", "1")
                put("ti", data.orderNumber.toString())
                put("ds", "app")
                put("tr", data.total.toString())

                // A null list sends the transaction with no product entries. Product indices start
                // at 1, so the first item writes pr1br through pr1va.
                data.orderHistoryItemSummaryList?.forEachIndexed { index, summaryObj ->
                    put("pr${index + 1}br", "F21")
                    put(
                        "pr${index + 1}ca",
                        summaryObj.productCategory ?: ""
                    )
                    put("pr${index + 1}id", summaryObj.productId ?: "")
                    put(
                        "pr${index + 1}nm",
                        summaryObj.displayName ?: ""
                    )
                    put("pr${index + 1}pr", summaryObj.listPrice.toString())
                    put("pr${index + 1}qt", summaryObj.quantity.toString())
                    // Size and colour are joined by "|", e.g. "M|Black"; a null field would appear
                    // as the text "null".
                    put("pr${index + 1}va", "${summaryObj.itemSize}|${summaryObj.itemColor}")
                }

                put("tcc", promoCode)
                // Current time in milliseconds makes every hit's parameters unique, so a cached
                // copy is not reused.
                put("z", "${System.currentTimeMillis()}")
            }
            serviceGenerator.setExternalAPICallBack(
                serviceGenerator.createServiceGA(
                    OrderServiceApi::class.java
                ).sendOrderInfoDirectToGA("https://www.google-analytics.com/collect", reqMap), ORDER
            )
        }
    }
}
