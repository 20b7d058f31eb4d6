package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

class F21TurnToMedia() : Parcelable {

    var photo : List<F21TurnToPhoto>? = null

    constructor(parcel: Parcel) : this() {
        // A null list written by writeTypedList comes back as null, not empty. Entries are rebuilt
        // through F21TurnToPhoto.CREATOR.
        photo = parcel.createTypedArrayList(F21TurnToPhoto)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21TurnToMedia> {
        override fun createFromParcel(parcel: Parcel): F21TurnToMedia {
            return F21TurnToMedia(parcel)
        }

        override fun newArray(size: Int): Array<F21TurnToMedia?> {
            return arrayOfNulls(size)
        }
    }
}
