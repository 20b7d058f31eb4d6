package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SortOption(
    @SerializedName("Name")
    val name: String,
    
    @SerializedName("Index")
    val index: Int,
    
    @SerializedName("Value")
    val value: String
) : Parcelable {
    /**
     * A null string from the parcel becomes "" so the non-null properties stay valid. The read
     * order of name, index, then value must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(index)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortOption> {
        override fun createFromParcel(parcel: Parcel): SortOption {
            return SortOption(parcel)
        }

        override fun newArray(size: Int): Array<SortOption?> {
            return arrayOfNulls(size)
        }
    }
}
