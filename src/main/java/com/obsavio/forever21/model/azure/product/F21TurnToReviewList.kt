package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class F21TurnToReviewList() : Parcelable {

    var id : Int = 0
    var title : String? = ""
    var text : String? = ""
    var rating : Float = 0.0F
    var media : F21TurnToMedia? = F21TurnToMedia()
    var catalogItems : List<F21TurnToSummary>? = null
    var user : F21TurnToUser? = F21TurnToUser()
    var dateCreated : Date? = Date()

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        text = parcel.readString()
        rating = parcel.readFloat()
        // media and user default to empty instances, but a null written with writeParcelable reads
        // back as null.
        media = parcel.readParcelable(F21TurnToMedia::class.java.classLoader)
        catalogItems = parcel.createTypedArrayList(F21TurnToSummary)
        user = parcel.readParcelable(F21TurnToUser::class.java.classLoader)
        // A null date is written as -1, so it reads back as Date(-1), one millisecond before the
        // epoch, rather than null.
        dateCreated = Date(parcel.readLong())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeFloat(rating)
        parcel.writeParcelable(media, flags)
        parcel.writeTypedList(catalogItems)
        parcel.writeParcelable(user, flags)
        parcel.writeLong(dateCreated?.time ?: -1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21TurnToReviewList> {
        override fun createFromParcel(parcel: Parcel): F21TurnToReviewList {
            return F21TurnToReviewList(parcel)
        }

        override fun newArray(size: Int): Array<F21TurnToReviewList?> {
            return arrayOfNulls(size)
        }
    }
}
