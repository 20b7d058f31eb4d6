package com.obsavio.forever21.model.core.globale

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Currencies() : Parcelable {
    @SerializedName("CurrencyCode")
    var currencyCode: String? = null

    @SerializedName("CurrencyName")
    var CurrencyName: String? = null

    @SerializedName("CurrencySymbol")
    var currencySymbol: String? = null

    /**
     * Stays 0 when the JSON omits the key, so a missing value looks the same as a real 0.
     */
    @SerializedName("DecimalPlaces")
    var DecimalPlaces = 0

    /**
     * Field order and types here must mirror writeToParcel. DecimalPlaces is written and read as
     * an Int.
     */
    constructor(parcel: Parcel) : this() {
        currencyCode = parcel.readString()
        CurrencyName = parcel.readString()
        currencySymbol = parcel.readString()
        DecimalPlaces = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(CurrencyName)
        parcel.writeString(currencySymbol)
        parcel.writeInt(DecimalPlaces)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currencies> {
        override fun createFromParcel(parcel: Parcel): Currencies {
            return Currencies(parcel)
        }

        override fun newArray(size: Int): Array<Currencies?> {
            return arrayOfNulls(size)
        }
    }
}
