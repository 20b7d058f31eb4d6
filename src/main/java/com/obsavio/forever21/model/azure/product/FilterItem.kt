package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One selectable option in a filter group. The parcel order is key, text, isSelected, sortOrder,
 * count.
 */
class FilterItem() : Parcelable {
    /**
     * 필터 키값
     */
    @SerializedName("Key")
    var key: String? = null

    /**
     * 필터 명
     */
    @SerializedName("Text")
    var text: String? = null

    /**
     * 필터 선택 여부
     */
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    /**
     * 정렬 순서값
     */
    @SerializedName("SortOrder")
    var sortOrder: Int = 0

    /**
     * 해당 필터 상품 수량
     */
    @SerializedName("Count")
    var count: Int = 0

    /**
     * Reads in the same order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        text = parcel.readString()
        // The Boolean is stored as a byte, 1 or 0. Any nonzero byte reads back as true.
        isSelected = parcel.readByte() != 0.toByte()
        sortOrder = parcel.readInt()
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(text)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(sortOrder)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            return FilterItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
