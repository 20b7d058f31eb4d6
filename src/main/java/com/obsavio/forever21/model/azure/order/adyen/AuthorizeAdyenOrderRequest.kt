package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.utils.getLocalIpAddress

/**
 * Sent as JSON through the SerializedName keys, and passed between Android components as a
 * Parcelable.
 */
open class AuthorizeAdyenOrderRequest() : Parcelable {

    @SerializedName("CustomerId")
    var customerId: String? = ""

    @SerializedName("WebSessionID")
    var WebSessionID: String? = null

    @SerializedName("ShippingAddressID")
    var shippingAddressID: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("StoreId")
    var storeId: String? = null

    @SerializedName("CarrierServiceCode")
    var CarrierServiceCode: String? = null

    @SerializedName("DeviceFingerprintId")
    var DeviceFingerprintId: String? = null

    @SerializedName("ShippingMethodName")
    var shippingMethodName: String? = null

    /**
     * Has no initializer. init sets it to true, so email opt-in is on unless changed.
     */
    @SerializedName("IsOptInEmail")
    var IsOptInEmail: Boolean

    @SerializedName("IsOptInSMS")
    var IsOptInSMS: Boolean = false

    @SerializedName("BillingAddressID")
    var billingAddressID: String? = null

    /**
     * Filled in init from getLocalIpAddress(), or "" when that returns null.
     */
    @SerializedName("UserIP")
    var UserIP: String?

    @SerializedName("ShippingMethodID")
    var shippingMethodID: String? = null

    @SerializedName("LineItemSum")
    var lineItemSum = 0F

    @SerializedName("GuestUserPassword")
    var guestUserPassword: String? = ""

    @SerializedName("ShippingMethodCode")
    var shippingMethodCode: String? = null

    @SerializedName("PaymethodName")
    var paymethodName: String? = null

    @SerializedName("GiftcardInfo")
    var giftcardInfo: String? = null

    @SerializedName("IsApplePay")
    var IsApplePay: Boolean = false

    /**
     * Starts as "" from init, not null.
     */
    @SerializedName("TotalAmount")
    var totalAmount: String?

    @SerializedName("paymentMethodNonce")
    var paymentMethodNonce: String? = null

    @SerializedName("Etc1")
    var Etc1: String? = null

    @SerializedName("Etc2")
    var Etc2: String? = null

    @SerializedName("isHPP")
    var isHPP = false

    /**
     * Runs on every construction, including the Parcel constructor, before that constructor's
     * body. The IP lookup still runs there, but the parcelled values then replace these defaults.
     */
    init {
        UserIP = getLocalIpAddress() ?: ""
        IsOptInEmail = true
        totalAmount = ""
    }

    /**
     * Must read the same fields, with the same types and in the same order, as writeToParcel
     * writes them. A field added to only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        customerId = parcel.readString()
        WebSessionID = parcel.readString()
        shippingAddressID = parcel.readString()
        email = parcel.readString()
        storeId = parcel.readString()
        CarrierServiceCode = parcel.readString()
        DeviceFingerprintId = parcel.readString()
        shippingMethodName = parcel.readString()
        // Booleans travel as a single byte: 1 for true, 0 for false.
        IsOptInEmail = parcel.readByte() != 0.toByte()
        IsOptInSMS = parcel.readByte() != 0.toByte()
        billingAddressID = parcel.readString()
        UserIP = parcel.readString()
        shippingMethodID = parcel.readString()
        lineItemSum = parcel.readFloat()
        guestUserPassword = parcel.readString()
        shippingMethodCode = parcel.readString()
        paymethodName = parcel.readString()
        giftcardInfo = parcel.readString()
        IsApplePay = parcel.readByte() != 0.toByte()
        totalAmount = parcel.readString()
        paymentMethodNonce = parcel.readString()
        Etc1 = parcel.readString()
        Etc2 = parcel.readString()
        isHPP = parcel.readByte() != 0.toByte()
    }

    /**
     * This order defines the parcel layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(WebSessionID)
        parcel.writeString(shippingAddressID)
        parcel.writeString(email)
        parcel.writeString(storeId)
        parcel.writeString(CarrierServiceCode)
        parcel.writeString(DeviceFingerprintId)
        parcel.writeString(shippingMethodName)
        parcel.writeByte(if (IsOptInEmail) 1 else 0)
        parcel.writeByte(if (IsOptInSMS) 1 else 0)
        parcel.writeString(billingAddressID)
        parcel.writeString(UserIP)
        parcel.writeString(shippingMethodID)
        parcel.writeFloat(lineItemSum)
        parcel.writeString(guestUserPassword)
        parcel.writeString(shippingMethodCode)
        parcel.writeString(paymethodName)
        parcel.writeString(giftcardInfo)
        parcel.writeByte(if (IsApplePay) 1 else 0)
        parcel.writeString(totalAmount)
        parcel.writeString(paymentMethodNonce)
        parcel.writeString(Etc1)
        parcel.writeString(Etc2)
        parcel.writeByte(if (isHPP) 1 else 0)
    }

    /**
     * 0 means no file descriptors in the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances. Naming the companion
     * CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<AuthorizeAdyenOrderRequest> {
        override fun createFromParcel(parcel: Parcel): AuthorizeAdyenOrderRequest {
            return AuthorizeAdyenOrderRequest(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizeAdyenOrderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
