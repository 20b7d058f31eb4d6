package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A manual filter group. Its attribute list getter never returns null, which
 * setFilterAllUnSelected in Filter relies on.
 */
class ManualFilterItem : Parcelable{

    @SerializedName("ManualFilterAttributeList")
    var manualFilterAttributeList: ArrayList<FilterItem>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }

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
     * No-arg constructor used by Gson, and the one the Parcel constructor delegates to.
     */
    constructor()

    /**
     * Reads key, text, then the attribute list, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        text = parcel.readString()
        parcel.readList(manualFilterAttributeList, FilterItem::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(text)
        parcel.writeList(manualFilterAttributeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManualFilterItem> {
        override fun createFromParcel(parcel: Parcel): ManualFilterItem {
            return ManualFilterItem(parcel)
        }

        override fun newArray(size: Int): Array<ManualFilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
