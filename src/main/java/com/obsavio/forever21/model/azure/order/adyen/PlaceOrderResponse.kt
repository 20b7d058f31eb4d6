package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse

/**
 * Nothing here has a default, so any field the response omits stays null.
 */
class PlaceOrderResponse :BaseResponse(){
    @SerializedName("OrderNumber")
    var orderNumber: String? = null

    @SerializedName("OxxoPayStubUrl")
    var OxxoPayStubUrl: String? = null

    @SerializedName("BankTransferURL")
    var BankTransferURL: String? = null

    @SerializedName("ReturnHtml")
    var ReturnHtml: String? = null

    /**
     * PaymentInfo and shippingInfo share names with their types; Kotlin tells them apart by
     * context.
     */
    @SerializedName("PaymentInfo")
    var PaymentInfo: PaymentInfo? = null

    @SerializedName("ShippingInfo")
    var shippingInfo: ShippingOrderInfo? = null

    @SerializedName("OrderDetail")
    var orderDetail: OrderHistoryDetailResponse? = null

    @SerializedName("PromoCode")
    var promoCode: String? = null

    @SerializedName("UserAgentOfHttpHeaders")
    var UserAgentOfHttpHeaders: String? = null

    @SerializedName("ClientIPAddress")
    var ClientIPAddress: String? = null

    @SerializedName("RiskifiedSessionId")
    var RiskifiedSessionId: String? = null

    @SerializedName("UserProfile")
    var UserProfile: UserInfoResult? = null

    /**
     * The only snake_case key here; the rest match the PascalCase JSON.
     */
    @SerializedName("order_price_adjustments")
    var order_price_adjustments: ArrayList<OrderPriceAdjustments>? = null
}
