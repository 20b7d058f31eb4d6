package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Promotion : Parcelable {
    @SerializedName("Message")
    var message: String? = null

    @SerializedName("PromotionId")
    var promotionId: String? = null

    @SerializedName("PromotionLink")
    var promotionLink: String? = null

    @SerializedName("PromotionType")
    var promotionType: String? = null

    /**
     * Stays 0 when the JSON has no PromotionPrice, so 0 cannot be told apart from a missing price.
     */
    @SerializedName("PromotionPrice")
    var promotionPrice = 0f

    constructor()

    /**
     * Reads must match writeToParcel's order: four strings, then the float price.
     */
    constructor(parcel: Parcel) : this() {
        message = parcel.readString()
        promotionId = parcel.readString()
        promotionLink = parcel.readString()
        promotionType = parcel.readString()
        promotionPrice = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(promotionId)
        parcel.writeString(promotionLink)
        parcel.writeString(promotionType)
        parcel.writeFloat(promotionPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this through the static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(parcel)
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
