package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals and hashCode include isSelected. Toggling a selection
 * therefore changes equality and the hash.
 */
data class FilterShopifyProductsValue(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("input")
    val input: String,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeInt(count)
        parcel.writeString(input)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterShopifyProductsValue> {
        override fun createFromParcel(parcel: Parcel): FilterShopifyProductsValue {
            // Arguments are read in writeToParcel order. A null string maps to "", and a nonzero
            // byte means selected.
            return FilterShopifyProductsValue(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<FilterShopifyProductsValue?> {
            return arrayOfNulls(size)
        }
    }
}
