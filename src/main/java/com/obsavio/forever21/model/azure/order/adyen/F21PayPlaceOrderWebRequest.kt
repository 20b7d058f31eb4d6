package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class F21PayPlaceOrderWebRequest : AuthorizeAdyenOrderRequest {

    @SerializedName("OrderCode")
    var OrderCode: String? = null

    @SerializedName("OrderID")
    var OrderID: String? = null

    @SerializedName("OrderToken")
    var OrderToken: String? = null

    constructor() : super()

    /**
     * super(parcel) consumes the superclass fields first. The remaining reads must follow
     * writeToParcel slot for slot.
     */
    constructor(parcel: Parcel) : super(parcel) {
        OrderCode = parcel.readString()
        OrderID = parcel.readString()
        OrderCode = parcel.readString()
        OrderToken = parcel.readString()
    }

    /**
     * The superclass writes first, so its layout lines up with the super(parcel) call in the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(OrderCode)
        parcel.writeString(OrderID)
        parcel.writeString(OrderCode)
        parcel.writeString(OrderToken)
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
