package com.obsavio.forever21.model.core.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only the four scalar fields are written to the parcel; parameters is rebuilt as null after
 * unparcelling.
 */
class F21PromotionRequest() : Parcelable {
    @SerializedName("Userid")
    var userId: String? = null

    @SerializedName("ShippingAddressID")
    var shippingAddressID: String = ""

    @SerializedName("ShippingMethodID")
    var shippingMethodID: String = ""

    @SerializedName("PayMethod")
    var payMethod: String = ""

    @SerializedName("Parameters")
    var parameters: List<F21PromotionParameter>? = null

    /**
     * The read order must match writeToParcel exactly. Null strings fall back to "" so the
     * non-null fields stay non-null.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        shippingAddressID = parcel.readString() ?: ""
        shippingMethodID = parcel.readString() ?: ""
        payMethod = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(shippingAddressID)
        parcel.writeString(shippingMethodID)
        parcel.writeString(payMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21PromotionRequest> {
        override fun createFromParcel(parcel: Parcel): F21PromotionRequest {
            return F21PromotionRequest(parcel)
        }

        override fun newArray(size: Int): Array<F21PromotionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
