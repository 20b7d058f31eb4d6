package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcel constructor and writeToParcel must list the fields in the same order, one for one.
 */
class F21TurnToPhoto() : Parcelable {

    var id : Int = 0
    /**
     * The URL and caption fields start as empty strings, but a null written to the parcel reads
     * back as null.
     */
    var caption : String? = ""
    var normalUrl : String? = ""
    var thumbnailUrl : String? = ""
    var originalUrl : String? = ""
    var width : Int = 0
    var height : Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        caption = parcel.readString()
        normalUrl = parcel.readString()
        thumbnailUrl = parcel.readString()
        originalUrl = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(caption)
        parcel.writeString(normalUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(originalUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21TurnToPhoto> {
        override fun createFromParcel(parcel: Parcel): F21TurnToPhoto {
            return F21TurnToPhoto(parcel)
        }

        override fun newArray(size: Int): Array<F21TurnToPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
