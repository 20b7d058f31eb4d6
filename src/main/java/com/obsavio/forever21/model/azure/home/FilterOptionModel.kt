package com.obsavio.forever21.model.azure.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Filter settings attached to an ImageListModel. Every setter is private, so values come only from
 * Gson or from the Parcel constructor.
 */
class FilterOptionModel() : Parcelable {
    @SerializedName("categoryName")
    var categoryName: String? = null
        private set

    @SerializedName("compress")
    var compress: Int = 0
        private set

    @SerializedName("filterColor")
    var filterColor: String? = null
        private set

    @SerializedName("filterDiscountRange")
    var filterDiscountRange: String? = null
        private set

    @SerializedName("filterPickupStore")
    var filterPickupStore: String? = null
        private set

    @SerializedName("filterSize")
    var filterSize: String? = null
        private set

    @SerializedName("maxPrice")
    var maxPrice: String? = null
        private set

    @SerializedName("minPrice")
    var minPrice: String? = null
        private set

    @SerializedName("pageNumber")
    var pageNumber: Int = 0
        private set

    @SerializedName("pagesize")
    var pagesize: Int = 0
        private set

    @SerializedName("sortby")
    var sortby: Int = 0
        private set

    /**
     * A Parcel stores values by position, not by name, so these reads must follow writeToParcel's
     * order exactly. Reading an Int where a String was written shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        categoryName = parcel.readString()
        compress = parcel.readInt()
        filterColor = parcel.readString()
        filterDiscountRange = parcel.readString()
        filterPickupStore = parcel.readString()
        filterSize = parcel.readString()
        maxPrice = parcel.readString()
        minPrice = parcel.readString()
        pageNumber = parcel.readInt()
        pagesize = parcel.readInt()
        sortby = parcel.readInt()
    }

    /**
     * Null Strings pass through writeString/readString as null. Int fields that are absent from
     * the JSON keep their default of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(compress)
        parcel.writeString(filterColor)
        parcel.writeString(filterDiscountRange)
        parcel.writeString(filterPickupStore)
        parcel.writeString(filterSize)
        parcel.writeString(maxPrice)
        parcel.writeString(minPrice)
        parcel.writeInt(pageNumber)
        parcel.writeInt(pagesize)
        parcel.writeInt(sortby)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterOptionModel> {
        override fun createFromParcel(parcel: Parcel): FilterOptionModel {
            return FilterOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterOptionModel?> {
            return arrayOfNulls(size)
        }
    }


}
