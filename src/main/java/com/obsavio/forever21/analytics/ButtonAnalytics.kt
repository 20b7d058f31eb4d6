package com.obsavio.forever21.analytics

import com.obsavio.forever21.App
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.OneTrustManager
import com.obsavio.forever21.utils.encryptSHA256ToString
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import com.usebutton.merchant.ButtonMerchant
import com.usebutton.merchant.Order
import java.util.Date
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ButtonAnalytics {

    companion object {

        /**
         * Reports a completed order to the Button SDK only when this consent group is opted in and
         * the order has at least one line. Any exception is logged and the order is not reported.
         */
        fun trackPurchase(data: OrderHistoryDetailResponse, promoCode: String) {
            if (!OneTrustManager.isOptin("a82aa144-880b-4a56-a41d-f43f8227343c")) return
            try {
                if (data.orderHistoryItemSummaryList?.isNotEmpty() == true) {
                    // subTotal plus discount is the base that the discount is spread over.
                    val subtotal = ((data.subTotal + data.discount) * 100.0).roundToInt() / 100.0
                    val lineItemList = mutableListOf<Order.LineItem>()
                    data.orderHistoryItemSummaryList!!.forEach {
                        // line price with the order discount spread proportionally, rounded to cents
                        val discountedExtendedPrice = (it.extendedPrice * (1 - (data.discount / subtotal)) * 100.0).roundToInt() / 100.0
                        // The amount goes to the SDK as whole cents, so 45.00 is sent as 4500.
                        val lineItem = Order.LineItem.Builder("${it.productId}${it.variantId}", (discountedExtendedPrice * 100).roundToLong())
                            .setDescription(it.displayName ?: "")
                            .setCategory(listOf(it.productCategory))
                            .setQuantity(it.quantity)
                            .setAttributes(
                                mapOf("promo_code" to promoCode,
                                    "brand" to "Forever 21",)
                            ).build()
                        lineItemList.add(lineItem)
                    }
                    val customer = Order.Customer.Builder(getUserId() ?: "")
                        .setEmail(getUserEmail()?.encryptSHA256ToString() ?: "")
                        .setIsNew(data.isNewOrder)
                        .build()
                    // The order date is the time of reporting, not a value taken from the order
                    // data.
                    val order = Order.Builder(data.orderNumber, Date(), lineItemList)
                        .setCustomer(customer)
                        .setCustomerOrderId(data.orderNumber)
                        .setCurrencyCode("USD")
                        .build()
                    // A null error in the callback means the report succeeded.
                    ButtonMerchant.reportOrder(App.mContext, order) {
                        if (it == null) LogUtils.LOGD("ButtonSDK", "Report Order Success")
                        else LogUtils.LOGD("ButtonSDK", "Report Order Failed - $it")
                    }
                }
            } catch (e: Exception) {
                LogUtils.LOGD("ButtonSDK", "order tracking error ${e.message}")
            }
        }

    }

}
