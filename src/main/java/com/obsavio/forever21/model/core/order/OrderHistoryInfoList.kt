package com.obsavio.forever21.model.core.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getOrderDate

class OrderHistoryInfoList {
    @SerializedName("OrderStatusCode")
    var orderStatusCode: String ?=null

    @SerializedName("OrderNumber")
    var orderNumber : String ?=null

    @SerializedName("OrderDate")
    var orderDate : String ?=null

    @SerializedName("OrderTotal")
    var orderTotal: Double ?=null

    @SerializedName("OrderItemQty")
    var orderItemQty: Int ?=null

    @SerializedName("OrderStatusName")
    var orderStatusName: String ?=null

    @SerializedName("OrderHistoryItemSummaryList")
    var orderHistoryItemSummaryList : java.util.ArrayList<OrderHistoryItemSummaryList> ?=null

    @SerializedName("ShipmentTrackingNumber")
    var shipmentTrackingNumber: String ?= null

    @SerializedName("ShipmentCarrier")
    var shipmentCarrier : String ?=null

    /**
     * The field is private so callers go through isAvailableCancel(), which also applies the local
     * switch.
     */
    @SerializedName("IsAvailableCancel")
    private var isAvailableCancel: Boolean = false

    @SerializedName("ShipmentCountryName")
    var shipmentCountryName: String? = null
        private set

    @SerializedName("ShipmentTrackingUrl")
    var shipmentTrackingUrl: String? = null
        private set

    /**
     * A label that already ends in a colon is joined directly; otherwise " : " is inserted. "Order
     * Date" gives "Order Date : X". A null orderDate is formatted as "".
     */
    fun getOrderTitle(): String{
        val orderDateString = getGlobalString(StringKey.userInfo.orderDate)
        val orderDate = getOrderDate(orderDate?:"")

        return if (orderDateString.contains(":")){
            "$orderDateString$orderDate"
        }else{
            "$orderDateString : $orderDate"
        }
    }

    /**
     * The label is trimmed before " : " is added. A null orderNumber renders as the text "null".
     */
    fun getOrderNumberText(): String{
        return "${getGlobalString(StringKey.userInfo.orderNumber).trim()} : $orderNumber"
    }

    fun getDeliveryStatusText(): String{
        return "${getGlobalString(StringKey.userInfo.deliveryStatus).trim()} : $orderStatusName"
    }

    /**
     * Cancelling needs both the server flag and the local "SHARED_ORDER_CANCEL_ENABLE" switch.
     * That switch defaults to false, so cancel stays off until it is set.
     */
    fun isAvailableCancel(): Boolean
    {
        if (isAvailableCancel)
        {
          return SharedPrefManager.getBooleanShearedKey("SHARED_ORDER_CANCEL_ENABLE", false)
        }
        return false
    }
}
