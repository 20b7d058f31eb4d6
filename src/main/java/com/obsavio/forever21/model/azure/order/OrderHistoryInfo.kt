package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getOrderDate

class OrderHistoryInfo
{
    @SerializedName("IsAvailableCancel")
    private var isAvailableCancel: Boolean = false

    @SerializedName("OrderDate")
    var orderDate: String? = null

    @SerializedName("OrderHistoryItemSummaryList")
    var orderHistoryItemSummaryList: ArrayList<OrderHistoryItemSummary>? = null

    @SerializedName("OrderId")
    var orderId: String? = null

    @SerializedName("OrderItemQty")
    var orderItemQty: Int? = null

    @SerializedName("OrderNumber")
    var orderNumber: String? = null

    @SerializedName("OrderStatusCode")
    var orderStatusCode: String? = null

    @SerializedName("OrderStatusName")
    var orderStatusName: String? = null

    @SerializedName("OrderTotal")
    var orderTotal: Double? = null

    @SerializedName("ShipmentCarrier")
    var shipmentCarrier: String? = null

    // The private setters leave these properties assignable only from inside this class; Gson
    // still fills them because it sets fields directly by reflection.
    @SerializedName("ShipmentCountryName")
    var shipmentCountryName: String?= null
        private set

    @SerializedName("ShipmentTrackingNumber")
    var shipmentTrackingNumber: String? = null

    @SerializedName("ShipmentTrackingUrl")
    var shipmentTrackingUrl: String? = null
        private set

    @SerializedName("Store")
    var store: F21Store? = null
        private set

    @SerializedName("OriginalInvoice")
    var originalInvoice: String = ""

    //region Order Detail Actions
        fun getOrderTitle(isOnlineOrder:Boolean):String{
            // Online orders are labelled with the order-date string; all other orders use the
            // purchase-date string.
            val orderDateString = if (isOnlineOrder) getGlobalString(StringKey.userInfo.orderDate)
            else getGlobalString(StringKey.userInfo.purchaseDate)
            val resultOrderDate = getOrderDate(orderDate.orEmpty())
            return if (orderDateString.contains(":")) orderDateString.plus(resultOrderDate)
            else orderDateString.plus(" : ").plus(resultOrderDate)

        }
        // The label is trimmed so it meets exactly one " : " separator; a null orderNumber or
        // orderStatusName prints as "null".
        fun getOrderNumberText() = getGlobalString(StringKey.userInfo.orderNumber).trim() + " : " + orderNumber
        fun getDeliveryStatusText() = getGlobalString(StringKey.userInfo.deliveryStatus).trim() + " : " + orderStatusName
        fun isAvailableCancel(): Boolean {
            // The order flag alone is not enough; cancelling must also be enabled in the shared settings
            return if (isAvailableCancel) {
                // A missing preference counts as disabled.
                SharedPrefManager.getBooleanShearedKey("SHARED_ORDER_CANCEL_ENABLE", false)
            } else {
                false
            }
        }
        //endregion
}
