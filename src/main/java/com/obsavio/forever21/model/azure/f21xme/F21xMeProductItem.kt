package com.obsavio.forever21.model.azure.f21xme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class F21xMeProductItem() : Parcelable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("styleId")
    var styleId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    var lineItemId: String? = ""

    @SerializedName("metadata")
    var metaData: F21xMeMetaData? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("isAvailable")
    var isAvailable: Boolean = false

    var isSelected: Boolean = false

    /**
     * Must mirror writeToParcel's order. lineItemId and isSelected are not written, so they come
     * back at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        styleId = parcel.readString()
        name = parcel.readString()
        description = parcel.readString()
        image = parcel.readString()
        price = parcel.readString()
        link = parcel.readString()
        // The boolean travels as one byte: 1 for true, 0 for false.
        isAvailable = parcel.readByte() != 0.toByte()
    }

    /**
     * A null or blank image gives an empty string instead of a bare prefix.
     */
    val formatImage: String
        get() = if (image?.isNotBlank() == true) "http:/$image" else ""

    val formatPrice: Float
        get() = price?.let { p ->
            try {
                // Strips everything but digits and dots. For example, "$12.50" becomes 12.5.
                p.replace("[^0-9.]".toRegex(), "").toFloat()
            } catch (e: NumberFormatException) {
                // A string left empty or with several dots, like "1.2.3", cannot parse and falls
                // back to 0.
                0f
            }
        } ?: 0f

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(styleId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(link)
        parcel.writeByte(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21xMeProductItem> {
        override fun createFromParcel(parcel: Parcel): F21xMeProductItem {
            return F21xMeProductItem(parcel)
        }

        override fun newArray(size: Int): Array<F21xMeProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
