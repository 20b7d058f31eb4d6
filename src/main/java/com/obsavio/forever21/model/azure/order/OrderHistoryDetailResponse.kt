package com.obsavio.forever21.model.azure.order

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.utils.getOrderDate

class OrderHistoryDetailResponse() : BaseResponse(), Parcelable
{
    @SerializedName("OrderHistoryItemSummaryList")
    var orderHistoryItemSummaryList: ArrayList<OrderHistoryItemSummary>? = null

    @SerializedName("OrderId")
    var orderId: String? = null

    @SerializedName("TAXRate")
    var taxRate: Float = 0f

    @SerializedName("Tenders")
    var tenders: List<String>? = null

    @SerializedName("ShippingDate")
    var shippingDate: String = ""

    @SerializedName("ShippingTime")
    var shippingTime: String = ""

    @SerializedName("OxxoPayStubUrl")
    var oxxoPayStubUrl = ""

    @SerializedName("ExchangeDate")
    var exchangeDate: String = ""

    @SerializedName("BouncebackBarcode")
    var bouncebackBarcode: String? = ""

    @SerializedName("Disclaimer")
    var disclaimer: String? = ""

    @SerializedName("OriginalInvoice")
    var originalInvoice: String = ""

    @SerializedName("BillingAddressInfo")
    var billingAddressInfo: AddressInformation? = null

    @SerializedName("CCAmount")
    var cCAmount: Float = 0f

    @SerializedName("Discount")
    var discount: Float = 0f

    @SerializedName("GCAmount")
    var gCAmount: Float = 0f

    @SerializedName("OrderDate")
    var orderDate: String? = null

    @SerializedName("OrderNumber")
    var orderNumber: String? = null

    @SerializedName("OrderStatus")
    var orderStatus: String? = null

    @SerializedName("PPAmount")
    var pPAmount: Float = 0f

    @SerializedName("PaymentMethod")
    var paymentMethod: String? = null

    @SerializedName("ShipmentCarrier")
    var shipmentCarrier: String? = null

    @SerializedName("ShipmentTrackingNumber")
    var shipmentTrackingNumber: String? = null

    @SerializedName("ShippingAddressInfo")
    var shippingAddressInfo: AddressInformation? = null

    @SerializedName("ShippingMethod")
    var shippingMethod: String? = null

    @SerializedName("ShippingTotal")
    var shippingTotal: Float = 0f

    @SerializedName("SubTotal")
    var subTotal: Float = 0f

    @SerializedName("Tax")
    var tax: Float = 0f

    @SerializedName("Total")
    var total: Float = 0f

    @SerializedName("UserId")
    var userId: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("OrderTotal")
    var orderTotal: Float = 0f

    @SerializedName("ShipmentTrackingUrl")
    var shipmentTrackingUrl: String? = null

    @SerializedName("PointAmount")
    var pointAmount: Float = 0f

    @SerializedName("CouponDiscount")
    var couponDiscount: Float = 0f

    @SerializedName("IsAvailableReturn")
    var isAvailableReturn: Boolean = false

    @SerializedName("IsNewOrder")
    var isNewOrder: Boolean = false

    @SerializedName("ColoradoDeliveryFee")
    var coloradoDeliveryFee: Float = 0f

    @SerializedName("MinnesotaDeliveryFee")
    var minnesotaDeliveryFee: Float = 0f

    @SerializedName("Store")
    var store: F21Store? = null

    @SerializedName("Cashier")
    var cashier: String? = null

    // Reads fields in exactly the order writeToParcel writes them; any added, removed or reordered
    // field must change both methods together, or every later value is read from the wrong bytes.
    constructor(parcel: Parcel) : this() {
        // orderHistoryItemSummaryList, orderId, taxRate, tenders, exchangeDate and originalInvoice
        // are never written to the parcel, so after a round trip they hold their defaults.
        billingAddressInfo = parcel.readParcelable(AddressInformation::class.java.classLoader)
        cCAmount = parcel.readFloat()
        discount = parcel.readFloat()
        gCAmount = parcel.readFloat()
        orderDate = parcel.readString()
        orderNumber = parcel.readString()
        orderStatus = parcel.readString()
        pPAmount = parcel.readFloat()
        paymentMethod = parcel.readString()
        shipmentCarrier = parcel.readString()
        shipmentTrackingNumber = parcel.readString()
        shippingAddressInfo = parcel.readParcelable(AddressInformation::class.java.classLoader)
        shippingMethod = parcel.readString()
        shippingTotal = parcel.readFloat()
        subTotal = parcel.readFloat()
        tax = parcel.readFloat()
        total = parcel.readFloat()
        userId = parcel.readString()
        email = parcel.readString()
        orderTotal = parcel.readFloat()
        shipmentTrackingUrl = parcel.readString()
        // These properties are non-null, so a null written to the parcel comes back as an empty
        // string.
        shippingDate = parcel.readString() ?: ""
        shippingTime = parcel.readString() ?: ""
        pointAmount = parcel.readFloat()
        couponDiscount = parcel.readFloat()
        // Booleans travel as one byte, 1 or 0, matching writeToParcel; any non-zero byte reads as
        // true.
        isAvailableReturn = parcel.readByte() != 0.toByte()
        oxxoPayStubUrl = parcel.readString() ?: ""
        isNewOrder = parcel.readByte() != 0.toByte()
        coloradoDeliveryFee = parcel.readFloat()
        minnesotaDeliveryFee = parcel.readFloat()
        store = parcel.readParcelable(F21Store::class.java.classLoader)
        cashier = parcel.readString()
        // bouncebackBarcode and disclaimer are nullable, but a null read here still becomes an
        // empty string.
        bouncebackBarcode = parcel.readString() ?: ""
        disclaimer = parcel.readString() ?: ""
    }

    // If the localized label already has a colon, the date is appended directly; otherwise " : "
    // is added between the label and the date.
    fun getOrderTitle(): String {
        val orderDateString = getGlobalString(StringKey.userInfo.orderDate)
        val resultOrderDate = getOrderDate(orderDate.orEmpty())
        return if (orderDateString.contains(":")) orderDateString.plus(resultOrderDate)
        else orderDateString.plus(" : ").plus(resultOrderDate)
    }

    // Returns an empty string when store is null. With every field set it gives "location\naddress
    // address2\ncity, state, zip"; an empty state still leaves the commas, as in "city, , zip".
    fun getStoreAddress(): String {
        val address = StringBuilder()
        if (store != null) {
            address.append(if(TextUtils.isEmpty(store?.location)) "" else store?.location + "\n")
                .append(if(TextUtils.isEmpty(store?.address)) "" else store?.address)
                .append(if(TextUtils.isEmpty(store?.address2)) "\n" else " " + store?.address2 + "\n")
                .append(if(TextUtils.isEmpty(store?.city)) "" else store?.city)
                    .append(if(TextUtils.isEmpty(store?.state)) ", " else ", " + store?.state + ", ")
                    .append(if(TextUtils.isEmpty(store?.zip)) "" else store?.zip)
        }
        return address.toString()
    }

    // String concatenation prints a null orderNumber as the text "null".
    fun getReceiptNumber() = getGlobalString(StringKey.userInfo.receiptNumber) + ": " + orderNumber

    // For example, taxRate 8.25 gives " 8.25%" and 8.0 gives " 8.0%". Zero or negative rates give
    // an empty string, so callers can append the result unconditionally.
    fun getTaxPercentage() = if(taxRate>0) " ${taxRate}%" else ""

    // Must mirror the read order in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(billingAddressInfo, flags)
        parcel.writeFloat(cCAmount)
        parcel.writeFloat(discount)
        parcel.writeFloat(gCAmount)
        parcel.writeString(orderDate)
        parcel.writeString(orderNumber)
        parcel.writeString(orderStatus)
        parcel.writeFloat(pPAmount)
        parcel.writeString(paymentMethod)
        parcel.writeString(shipmentCarrier)
        parcel.writeString(shipmentTrackingNumber)
        parcel.writeParcelable(shippingAddressInfo, flags)
        parcel.writeString(shippingMethod)
        parcel.writeFloat(shippingTotal)
        parcel.writeFloat(subTotal)
        parcel.writeFloat(tax)
        parcel.writeFloat(total)
        parcel.writeString(userId)
        parcel.writeString(email)
        parcel.writeFloat(orderTotal)
        parcel.writeString(shipmentTrackingUrl)
        parcel.writeString(shippingDate)
        parcel.writeString(shippingTime)
        parcel.writeFloat(pointAmount)
        parcel.writeFloat(couponDiscount)
        parcel.writeByte(if (isAvailableReturn) 1 else 0)
        parcel.writeString(oxxoPayStubUrl)
        parcel.writeByte(if (isNewOrder) 1 else 0)
        parcel.writeFloat(coloradoDeliveryFee)
        parcel.writeFloat(minnesotaDeliveryFee)
        parcel.writeParcelable(store, flags)
        parcel.writeString(cashier)
        parcel.writeString(bouncebackBarcode)
        parcel.writeString(disclaimer)
    }
    override fun describeContents(): Int = 0

    // A companion object named CREATOR becomes the static CREATOR field that Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<OrderHistoryDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryDetailResponse {
            return OrderHistoryDetailResponse(parcel)
        }
        override fun newArray(size: Int): Array<OrderHistoryDetailResponse?> = arrayOfNulls(size)
    }
}
