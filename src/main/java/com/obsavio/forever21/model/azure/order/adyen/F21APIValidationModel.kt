package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class F21APIValidationModel(
    @SerializedName("IsSuccessValidation")
    val isSuccessValidation: Boolean,
    @SerializedName("ValidationTitle")
    val validationTitle: String?,
    @SerializedName("ValidationType")
    val validationType: String?): Parcelable {
    /**
     * The flag travels as one byte. Any nonzero byte reads as true, and writeToParcel writes only
     * 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Order is flag byte, then title, then type. The Parcel constructor reads in this same order,
     * so change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSuccessValidation) 1 else 0)
        parcel.writeString(validationTitle)
        parcel.writeString(validationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21APIValidationModel> {
        override fun createFromParcel(parcel: Parcel): F21APIValidationModel {
            return F21APIValidationModel(parcel)
        }

        override fun newArray(size: Int): Array<F21APIValidationModel?> {
            return arrayOfNulls(size)
        }
    }
}
