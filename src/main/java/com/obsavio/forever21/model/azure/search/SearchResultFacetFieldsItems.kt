package com.obsavio.forever21.model.azure.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * A facet value with its hit count. isSelected is carried through the parcel along with name and
 * count.
 */
open class SearchResultFacetFieldsItems() : Parcelable {


    @SerializedName("name")
    var name: String = ""

    @SerializedName("count")
    var count: Int = 0

    var isSelected = false

    /**
     * Copies name and count only, so the copy starts with isSelected false.
     */
    constructor(data: SearchResultFacetFieldsItems) : this() {
        this.count = data.count

        this.name = data.name
    }

    constructor(name: String, count: Int) : this() {
        this.count = count
        this.name = name
    }

    /**
     * Lowercases the name, then capitalises only its first letter; "DRESSES" becomes "Dresses". An
     * empty name stays empty.
     */
    open val displayName: String
        get() {
            var displayName = name.lowercase(Locale.ROOT)
            if (displayName.isNotEmpty()) {
                val firstChar = displayName[0]
                displayName = buildString {
                    append(if (firstChar.isLowerCase()) firstChar.titlecase(Locale.ROOT) else firstChar.toString())
                    append(displayName.substring(1))
                }
            }
            return displayName
        }

    /**
     * Must read fields in the same order writeToParcel writes them: count, name, then isSelected
     * as a byte.
     */
    constructor(parcel: Parcel) : this() {
        count = parcel.readInt()
        name = "${parcel.readString()}"
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(name)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always builds the base class, so a parcelled brand item comes back without the
     * department-code mapping.
     */
    companion object CREATOR : Parcelable.Creator<SearchResultFacetFieldsItems> {
        override fun createFromParcel(parcel: Parcel): SearchResultFacetFieldsItems {
            return SearchResultFacetFieldsItems(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultFacetFieldsItems?> {
            return arrayOfNulls(size)
        }
    }

}
