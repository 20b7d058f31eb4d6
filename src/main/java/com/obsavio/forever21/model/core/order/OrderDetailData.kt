package com.obsavio.forever21.model.core.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * Amount fields default to 0.0 when their key is absent, so a missing total cannot be told apart
 * from a zero one.
 */
class OrderDetailData  : F21BaseModel(){

    @SerializedName("ShipmentTrackingUrl")
    var shipmentTrackingUrl : String?=null

    @SerializedName("ShipmentTrackingNumber")
    var shipmentTrackingNumber: String ?= null

    @SerializedName("ShipmentCarrier")
    var shipmentCarrier : String?=null

    @SerializedName("OrderNumber")
    var orderNumber : String?=null

    @SerializedName("OrderStatus")
    var orderStatus : String ?=null

    @SerializedName("OrderDate")
    var orderDate : String ?=null

    @SerializedName("PaymentMethod")
    var paymentMethod : String ?=null

    @SerializedName("ShippingMethod")
    var shippingMethod : String ?=null

    @SerializedName("UserId")
    var userId : String ?=null

    @SerializedName("IsAvailableReturn")
    var isAvailableReturn:Boolean = false

    @SerializedName("SubTotal")
    var subTotal : Float = 0.0F

    @SerializedName("ShippingTotal")
    var shippingTotal : Float = 0.0F

    @SerializedName("Tax")
    var tax : Float = 0.0F

    @SerializedName("Discount")
    var discount : Float = 0.0F

    @SerializedName("CouponDiscount")
    var couponDiscount : Float = 0.0F

    @SerializedName("GCAmount")
    var gCAmount : Float = 0.0F

    @SerializedName("PointAmount")
    var pointAmount : Float = 0.0F

    @SerializedName("OrderTotal")
    var orderTotal : Float = 0.0F

    @SerializedName("CCAmount")
    var cCAmount : Float = 0.0F

    @SerializedName("PPAmount")
    var pPAmount : Float = 0.0F

    @SerializedName("Total")
    var total : Float = 0.0F

    @SerializedName("BillingAddressInfo")
    var billingAddressInfo : AddressInformation? = null

    @SerializedName("ShippingAddressInfo")
    var shippingAddressInfo : AddressInformation? = null

    @SerializedName("OrderHistoryItemSummaryList")
    var orderHistoryItemSummaryList : ArrayList<OrderHistoryItemSummaryList> ?=null

    /**
     * These default to "" rather than null, so callers can use them without null checks when the
     * keys are missing.
     */
    @SerializedName("ShippingDate")
    var shippingDate: String = ""

    @SerializedName("ShippingTime")
    var shippingTime: String = ""

    @SerializedName("OxxoPayStubUrl")
    var oxxoPayStubUrl: String= ""
}
