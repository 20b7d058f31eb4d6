package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class F21PayPlaceOrderWebRequest : AuthorizeAdyenOrderRequest {

    @SerializedName("OrderCode")
    var orderCode: String? = null

    @SerializedName("OrderID")
    var orderID: String? = null

    @SerializedName("OrderToken")
    var orderToken: String? = null

    constructor() : super()

    /**
     * super(parcel) consumes the superclass fields first. The remaining reads must follow
     * writeToParcel slot for slot.
     */
    constructor(parcel: Parcel) : super(parcel) {
        orderCode = parcel.readString()
        orderID = parcel.readString()
        orderCode = parcel.readString()
        orderToken = parcel.readString()
    }

    /**
     * The superclass writes first, so its layout lines up with the super(parcel) call in the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(orderCode)
        parcel.writeString(orderID)
        parcel.writeString(orderCode)
        parcel.writeString(orderToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21PayPlaceOrderWebRequest> {
        override fun createFromParcel(parcel: Parcel): F21PayPlaceOrderWebRequest {
            return F21PayPlaceOrderWebRequest(parcel)
        }

        override fun newArray(size: Int): Array<F21PayPlaceOrderWebRequest?> {
            return arrayOfNulls(size)
        }
    }
}
