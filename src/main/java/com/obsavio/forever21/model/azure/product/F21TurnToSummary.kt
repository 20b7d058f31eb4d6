package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel order is sku, reviews, ratings, averageRating, reviewCount, ratingCount, and both
 * sides must change together.
 */
class F21TurnToSummary() : Parcelable {

    var sku : String? = ""
    var reviews : Int = 0
    var ratings : Int = 0
    var averageRating : Float = 0.0F
    var reviewCount : Int = 0
    var ratingCount : Int = 0

    constructor(parcel: Parcel) : this() {
        // A null sku reads back as null, despite the empty-string default.
        sku = parcel.readString()
        reviews = parcel.readInt()
        ratings = parcel.readInt()
        averageRating = parcel.readFloat()
        reviewCount = parcel.readInt()
        ratingCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeInt(reviews)
        parcel.writeInt(ratings)
        parcel.writeFloat(averageRating)
        parcel.writeInt(reviewCount)
        parcel.writeInt(ratingCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21TurnToSummary> {
        override fun createFromParcel(parcel: Parcel): F21TurnToSummary {
            return F21TurnToSummary(parcel)
        }

        override fun newArray(size: Int): Array<F21TurnToSummary?> {
            return arrayOfNulls(size)
        }
    }
}
