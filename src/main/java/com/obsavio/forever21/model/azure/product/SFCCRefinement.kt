package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcel layout is key, text, then values, and the constructor reads in that same order.
 */
class SFCCRefinement() : Parcelable {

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

    /**
     * Gson may leave this null; the getter replaces it with an empty list, so callers never get
     * null.
     */
    @SerializedName("Values")
    var values: ArrayList<FilterItem>? = null // Values
        get() {
            if (field == null) {
                field = arrayListOf()
            }
            return field
        }

    constructor(parcel: Parcel) : this() {
        key = parcel.readString() ?: ""
        text = parcel.readString() ?: ""
        values = parcel.createTypedArrayList(FilterItem.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(text)
        // Writes through the getter, so a null list goes out as empty.
        parcel.writeTypedList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SFCCRefinement> {
        override fun createFromParcel(parcel: Parcel): SFCCRefinement {
            return SFCCRefinement(parcel)
        }

        override fun newArray(size: Int): Array<SFCCRefinement?> {
            return arrayOfNulls(size)
        }
    }

}
