package com.obsavio.forever21.model.core.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sizes(
    @SerializedName("Available")
    var available: Boolean = false,
    @SerializedName("Price")
    val price: String? = null,
    @SerializedName("SizeId")
    val sizeId: String? = null,
    @SerializedName("SizeName")
    val sizeName: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as one byte, 1 for true. The reader treats any nonzero byte as
        // true.
        parcel.writeByte(if (available) 1 else 0)
        parcel.writeString(price)
        parcel.writeString(sizeId)
        parcel.writeString(sizeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sizes> {
        override fun createFromParcel(parcel: Parcel): Sizes {
            return Sizes(parcel)
        }

        override fun newArray(size: Int): Array<Sizes?> {
            return arrayOfNulls(size)
        }
    }

}
