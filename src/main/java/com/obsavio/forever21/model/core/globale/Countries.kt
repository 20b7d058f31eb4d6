package com.obsavio.forever21.model.core.globale

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Countries() : Parcelable {
    @SerializedName("CountryCode")
    var countryCode: String? = null

    @SerializedName("CountryCodeISO3")
    var countryCodeISO3: String? = null

    @SerializedName("CountryName")
    var countryName: String? = null

    @SerializedName("IsOperatedByGlobale")
    @get:JvmName("getIsOperatedByGlobale")
    var isOperatedByGlobale  = false

    @SerializedName("DefaultCurrencyCode")
    var defaultCurrencyCode: String? = null

    @SerializedName("IsFixedPricesSupported")
    var isFixedPricesSupported = false

    /**
     * Reads must follow exactly the order and types of writeToParcel. Adding or moving a field in
     * one method but not the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        countryCode = parcel.readString()
        countryCodeISO3 = parcel.readString()
        countryName = parcel.readString()
        // Booleans travel as one byte, 1 for true, and any nonzero byte reads back as true.
        isOperatedByGlobale = parcel.readByte() != 0.toByte()
        defaultCurrencyCode = parcel.readString()
        isFixedPricesSupported = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(countryCodeISO3)
        parcel.writeString(countryName)
        parcel.writeByte(if (isOperatedByGlobale) 1 else 0)
        parcel.writeString(defaultCurrencyCode)
        parcel.writeByte(if (isFixedPricesSupported) 1 else 0)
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
