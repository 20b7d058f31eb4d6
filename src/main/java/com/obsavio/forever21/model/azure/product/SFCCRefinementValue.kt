package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcel layout is key, text, count. Reading in another order would swap the two strings.
 */
class SFCCRefinementValue() : Parcelable {

    /**
     * Gson can store null despite the non-null type; the getter turns that into "".
     */
    @SerializedName("Text")
    var text: String = ""
        get() {
            return field ?: ""
        }

    @SerializedName("Key")
    var key: String = ""
        get() {
            return field ?: ""
        }

    @SerializedName("Count")
    var count: Int = 0

    constructor(parcel: Parcel) : this() {
        key = parcel.readString() ?: ""
        text = parcel.readString() ?: ""
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(text)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SFCCRefinementValue> {
        override fun createFromParcel(parcel: Parcel): SFCCRefinementValue {
            return SFCCRefinementValue(parcel)
        }

        override fun newArray(size: Int): Array<SFCCRefinementValue?> {
            return arrayOfNulls(size)
        }
    }

}
