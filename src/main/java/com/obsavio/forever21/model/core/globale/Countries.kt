package com.obsavio.forever21.model.core.globale

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Countries() : Parcelable {
    @SerializedName("CountryCode")
    var CountryCode: String? = null

    @SerializedName("CountryCodeISO3")
    var CountryCodeISO3: String? = null

    @SerializedName("CountryName")
    var CountryName: String? = null

    @SerializedName("IsOperatedByGlobale")
    var IsOperatedByGlobale  = false

    @SerializedName("DefaultCurrencyCode")
    var DefaultCurrencyCode: String? = null

    @SerializedName("IsFixedPricesSupported")
    var IsFixedPricesSupported = false

    /**
     * Reads must follow exactly the order and types of writeToParcel. Adding or moving a field in
     * one method but not the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        CountryCode = parcel.readString()
        CountryCodeISO3 = parcel.readString()
        CountryName = parcel.readString()
        // Booleans travel as one byte, 1 for true, and any nonzero byte reads back as true.
        IsOperatedByGlobale = parcel.readByte() != 0.toByte()
        DefaultCurrencyCode = parcel.readString()
        IsFixedPricesSupported = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CountryCode)
        parcel.writeString(CountryCodeISO3)
        parcel.writeString(CountryName)
        parcel.writeByte(if (IsOperatedByGlobale) 1 else 0)
        parcel.writeString(DefaultCurrencyCode)
        parcel.writeByte(if (IsFixedPricesSupported) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this static CREATOR field, so the name must stay.
     */
    companion object CREATOR : Parcelable.Creator<Countries> {
        override fun createFromParcel(parcel: Parcel): Countries {
            return Countries(parcel)
        }

        override fun newArray(size: Int): Array<Countries?> {
            return arrayOfNulls(size)
        }
    }
}
