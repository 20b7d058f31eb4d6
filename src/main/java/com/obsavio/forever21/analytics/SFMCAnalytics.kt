package com.obsavio.forever21.analytics

import android.text.TextUtils
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.salesforce.marketingcloud.analytics.PiCart
import com.salesforce.marketingcloud.analytics.PiCartItem
import com.salesforce.marketingcloud.analytics.PiOrder
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

//SFMC Analytics
class SFMCAnalytics {
    companion object {
        fun sendSFTrackPageView(className: String?, title: String?, searchTerms: String?){
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    // className falls back to an empty string; title and searchTerms may pass
                    // through as null.
                    it.analyticsManager.trackPageView(className?:"", title, null, searchTerms)
                    LOGD("SFMC analyticsManager trackPageView $title ")
                }
            }
        }

        /**
         * A null list sends nothing, while an empty list still reports an empty cart.
         */
        fun sendSFTrackCart(lineItems: ArrayList<LineItems>?){
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    if (lineItems != null) {
                        it.analyticsManager.trackCartContents(PiCart(ArrayList<PiCartItem>().apply {
                            for (item in lineItems) {
                                add(PiCartItem(
                                    item.productId?:"",
                                    item.quantity,item.listPrice,
                                    item.productId+item.variantId))
                            }
                        }))
                        LOGD("SFMC analyticsManager trackCartContents lineItemsSize: ${lineItems.size} ")
                    }
                }
            }
        }

        fun sendSFPurchase(orderDetailData: OrderHistoryDetailResponse?){
            // Without an order number nothing is sent; the non-null assertion on orderNumber below
            // relies on this check.
            if(orderDetailData!=null && !TextUtils.isEmpty(orderDetailData.orderNumber)){

                SFMCSdk.requestSdk { sdk ->
                    sdk.mp {
                        val orderHistoryItemSummaryList = orderDetailData.orderHistoryItemSummaryList
                        val piCartItems : ArrayList<PiCartItem> = ArrayList()
                        // A null or empty item list still reports the conversion, with an empty
                        // cart.
                        if(orderHistoryItemSummaryList!=null && orderHistoryItemSummaryList.isNotEmpty()){
                            for (item in orderHistoryItemSummaryList){
                                // Items here are keyed by productId alone, unlike the cart, which
                                // joins productId and variantId.
                                piCartItems.add(PiCartItem(item.productId ?: "", item.quantity, item.listPrice, item.productId))
                            }
                        }
                        it.analyticsManager.trackCartConversion(PiOrder(PiCart(piCartItems),
                            orderDetailData.orderNumber!!,orderDetailData.orderTotal,
                            orderDetailData.discount))
                        LOGD("SFMC analyticsManager trackCartConversion: ${orderDetailData.orderNumber}")
                    }
                }

            }
        }
    }
}
