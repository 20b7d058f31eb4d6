package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.account.PersonalInfo
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.model.azure.wallet.CreditCardInformation

/**
 * Gson fills these fields by reflection. Most setters are private, so callers can change them only
 * through the properties below.
 */
class CheckOutInfoResponse : BaseResponse, Parcelable {

    constructor()

    @SerializedName("ContactNameField")
    var contactNameField: PersonalInfo? = null
        private set

    @SerializedName("ShippingInfoField")
    var shippingInfoField: ShippingInfoField? = null
        private set

    @SerializedName("BillingAddressInformation")
    var billingAddressInformation: AddressInformation? = null
        private set

    @SerializedName("CreditCardInformation")
    var creditCardInformation: CreditCardInformation? = null

    @SerializedName("OrderAmountField")
    var orderAmountField: OrderSummary? = null
        private set

    @SerializedName("PayMethod")
    var payMethod: String? = null
        private set

    @SerializedName("LineItems")
    var lineItems: ArrayList<LineItems>? = null

    // set as a property by the view model and through setOrderSummary by the checkout screen
    var orderSummary: OrderSummary?
        get() = orderAmountField
        @JvmName("assignOrderSummary") set(summary) {
            orderAmountField = summary
        }

    fun setOrderSummary(summary: OrderSummary?) {
        orderAmountField = summary
    }

    var shippingInfo: ShippingInfoField?
        get() = shippingInfoField
        set(shipping) {
            shippingInfoField = shipping
        }

    /**
     * CVC 옵션 활성화
     */
    @SerializedName("EnableCVC")
    private var enableCVC: Boolean? = false

    /**
     * Nullable because an explicit JSON null overrides the default false. The is… accessors below
     * turn null into false.
     */
    @SerializedName("InvalidShippingAddress")
    private var invalidShippingAddress: Boolean? = false

    @SerializedName("PLCCMarketingMessage")
    private var plccMarketingMessage: String? = null

    @SerializedName("PLCCMarketingUrl")
    private var plccMarketingUrl: String? = null

    /**
     * Reads back exactly what writeToParcel writes, in the same order. Every other field keeps its
     * default.
     */
    constructor(parcel: Parcel) : this() {
        shippingInfoField = parcel.readParcelable(ShippingInfoField::class.java.classLoader)
    }

    fun setInvalidShippingAddress(flag: Boolean) { this.invalidShippingAddress = flag }

    fun isEnableCVV(): Boolean = enableCVC ?: false

    fun isInvalidShippignAddress(): Boolean = invalidShippingAddress ?: false

    val PLCCMarketingMessage: String?
        get() = plccMarketingMessage

    val PLCCMarketingUrl: String?
        get() = plccMarketingUrl

    /**
     * True only when every non-donation item has a non-empty BOPIS store id. return@forEach skips
     * a donation, like continue. A null list gives false. An empty or donation-only list gives
     * true. Example: [donation, item with store "12"] gives true.
     */
    fun isOnlyBOPISItem(): Boolean {
        lineItems?.let {
            it.forEach {items ->
                if (items.isDonation)
                    return@forEach
                if (items.bopisStoreId.isNullOrEmpty())
                    return false
            }
        } ?: return false
        return true
    }

    fun isOnlyEGiftCard(): Boolean {
        lineItems?.let {
            it.forEach {items ->
                if (items.isDonation)
                    return@forEach
                if (!items.isGiftCard)
                    return false
            }
        } ?: return false
        return true
    }

    /**
     * Must stay in step with the Parcel constructor, which reads only this value back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shippingInfoField, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable framework
     * looks up by reflection.
     */
    companion object CREATOR : Parcelable.Creator<CheckOutInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CheckOutInfoResponse {
            return CheckOutInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckOutInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
