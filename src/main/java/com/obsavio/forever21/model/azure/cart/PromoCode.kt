package com.obsavio.forever21.model.azure.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PromoCode() : Parcelable {

    @SerializedName("Code")
    var code: String? = ""

    @SerializedName("CouponItemId")
    var couponItemId: String? = ""

    @SerializedName("StatusCode")
    var statusCode: String? = ""

    @SerializedName("Valid")
    var valid: Boolean = false

    @SerializedName("IsPromoWithPaymentMethod")
    var isPromoWithPaymentMethod: Boolean = false

    @SerializedName("IsPromoWithFreeShipping")
    var isPromoWithFreeShipping: Boolean = false

    /**
     * Reads must follow the exact order of writeToParcel. Strings come back null if they were
     * written null, not "".
     */
    protected constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        couponItemId = parcel.readString()
        statusCode = parcel.readString()
        // Each flag takes one byte, and any non-zero byte reads as true.
        valid = parcel.readByte() != 0.toByte()
        isPromoWithPaymentMethod = parcel.readByte() != 0.toByte()
        isPromoWithFreeShipping = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(couponItemId)
        parcel.writeString(statusCode)
        parcel.writeByte(if (valid) 1 else 0)
        parcel.writeByte(if (isPromoWithPaymentMethod) 1 else 0)
        parcel.writeByte(if (isPromoWithFreeShipping) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            return PromoCode(parcel)
        }

        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }
}
