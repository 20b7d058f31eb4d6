package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcelable so it can travel in an Intent or Bundle.
 */
class CategoryCarousels() : Parcelable {
    @SerializedName("Link")
    var link: String? = null
    @SerializedName("Text")
    var text: String? = null

    /**
     * Must read fields in the same order writeToParcel writes them. Swapping the two would put the
     * link into text and text into link.
     */
    constructor(parcel: Parcel) : this() {
        link = parcel.readString()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(text)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR, so it must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<CategoryCarousels> {
        override fun createFromParcel(parcel: Parcel): CategoryCarousels {
            return CategoryCarousels(parcel)
        }

        override fun newArray(size: Int): Array<CategoryCarousels?> {
            return arrayOfNulls(size)
        }
    }

}
