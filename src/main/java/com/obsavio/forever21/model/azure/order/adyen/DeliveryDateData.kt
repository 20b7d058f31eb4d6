package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryDateData(
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("Text")
    val text: String? = null): Parcelable {
    /**
     * Reads value and then text, the same order writeToParcel writes them. readString and
     * writeString carry null through.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable unmarshalling needs.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryDateData> {
        override fun createFromParcel(parcel: Parcel): DeliveryDateData {
            return DeliveryDateData(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryDateData?> {
            return arrayOfNulls(size)
        }
    }

}
