package com.obsavio.forever21.analytics

import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.order.adyen.ShippingOrderInfo
import com.obsavio.forever21.utils.LogUtils.LOGD
import retrofit2.Response

/**
 * Analytics entry point for Zeta events, backed by a single shared ServiceGenerator.
 */
object ZetaAnalytics {

    /**
     * Built on first access and reused for every call; its callbacks only log, so no response is
     * inspected or retried.
     */
    val serviceGenerator by lazy {
        val serviceGenerator = ServiceGenerator()
        serviceGenerator.onCallBackResponse =
            object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    // If responseResult is null, the text "null" is logged.
                    LOGD("ZetaAnalytics ${responseResult?.code().toString()}")
                }

                override fun onFailure() {
                    LOGD("ZetaAnalytics Failure")
                }

                override fun onFinish() {
                    LOGD("ZetaAnalytics onFinish")
                }
            }
        serviceGenerator
    }

    fun viewCartEvent(
        lineItems: List<LineItems>?,
        orderSummaryField: OrderSummary?,
        basketId: String?,
        cartQuantity: Int
    ) {
    }

    fun viewProductEvent(categoryId: String) {
    }

    fun viewProductDetailEvent(categoryId: String, productId: String) {
    }

    fun orderConfirmEvent(
        orderDetailData: OrderHistoryDetailResponse,
        promoCode: String,
        shippingInfo: ShippingOrderInfo
    ) {
    }

    private fun requestZetaAPI(requestData: HashMap<String, Any>) {
    }
}
