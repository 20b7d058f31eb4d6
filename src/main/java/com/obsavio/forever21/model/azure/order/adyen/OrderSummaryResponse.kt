package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.cart.ShippingInfoField

class OrderSummaryResponse() : BaseResponse(), Parcelable {
    /**
     * Only shippingInfoField goes through a parcel, in the same order writeToParcel writes it. The
     * other properties come back null. The class loader lets readParcelable find
     * ShippingInfoField.
     */
    constructor(parcel: Parcel) : this() {
        shippingInfoField = parcel.readParcelable(ShippingInfoField::class.java.classLoader)
    }

    /**
     * The "Summary" key maps to orderAmountField; the property name does not follow the key.
     */
    @SerializedName("Summary")
    var orderAmountField: OrderSummary? = null
    @SerializedName("ShippingInfoField")
    var shippingInfoField: ShippingInfoField? = null
    @SerializedName("LineItems")
    var lineItems: ArrayList<LineItems>? = null
    @SerializedName("PayMethod")
    var payMethod: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shippingInfoField, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryResponse {
            return OrderSummaryResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
