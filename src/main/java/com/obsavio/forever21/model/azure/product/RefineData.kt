package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

/**
 * Filter state passed between screens as a Parcelable. Any new field must go at the same position
 * in both writeToParcel and the parcel constructor.
 */
class RefineData() : Parcelable {
    var sizeList = LinkedHashMap<String, String>()
    var colorList = LinkedHashMap<String, String>()
    var discountRangeList = LinkedHashMap<String, String>()
    var departmentList = LinkedHashMap<String, String>()
    var priceList = LinkedHashMap<String, String>()
    var manualKeyList = LinkedHashMap<String, String>()
    var manualValueList = LinkedHashMap<String, List<FilterItem>>()
    var categoryList = LinkedHashMap<String, String>()
    var styleList = LinkedHashMap<String, String>()
    var sleeveLengthList = LinkedHashMap<String, String>()
    var skirtLengthList = LinkedHashMap<String, String>()

    var minPrice = ""
    var maxPrice = ""

    /**
     * Reads must mirror writeToParcel exactly: seven maps, then minPrice and maxPrice, then the
     * last four maps.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readMap(sizeList, ClassLoader.getSystemClassLoader())
        parcel.readMap(colorList, ClassLoader.getSystemClassLoader())
        parcel.readMap(discountRangeList, ClassLoader.getSystemClassLoader())
        parcel.readMap(departmentList, ClassLoader.getSystemClassLoader())
        parcel.readMap(priceList, ClassLoader.getSystemClassLoader())
        parcel.readMap(manualKeyList, ClassLoader.getSystemClassLoader())
        // Uses FilterItem's loader because these values are lists of FilterItem rather than
        // strings.
        parcel.readMap(manualValueList, FilterItem::class.java.classLoader)
        minPrice = parcel.readString().toString()
        maxPrice = parcel.readString().toString()
        parcel.readMap(categoryList, ClassLoader.getSystemClassLoader())
        parcel.readMap(styleList, ClassLoader.getSystemClassLoader())
        parcel.readMap(sleeveLengthList, ClassLoader.getSystemClassLoader())
        parcel.readMap(skirtLengthList, ClassLoader.getSystemClassLoader())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(sizeList)
        parcel.writeMap(colorList)
        parcel.writeMap(discountRangeList)
        parcel.writeMap(departmentList)
        parcel.writeMap(priceList)
        parcel.writeMap(manualKeyList)
        parcel.writeMap(manualValueList)
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
        parcel.writeMap(categoryList)
        parcel.writeMap(styleList)
        parcel.writeMap(sleeveLengthList)
        parcel.writeMap(skirtLengthList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Empties every map and resets both prices to "".
     */
    fun clearRefineData() {
        sizeList.clear()
        colorList.clear()
        discountRangeList.clear()
        departmentList.clear()
        priceList.clear()
        manualKeyList.clear()
        manualValueList.clear()
        minPrice = ""
        maxPrice = ""
        categoryList.clear()
        styleList.clear()
        sleeveLengthList.clear()
        skirtLengthList.clear()
    }


    /**
     * Only the manual key and value maps decide the result; the other maps and prices are ignored.
     */
    fun isRefineDataClear() : Boolean {
        return (manualKeyList.isEmpty() && manualValueList.isEmpty())
    }

    companion object CREATOR : Parcelable.Creator<RefineData> {
        override fun createFromParcel(parcel: Parcel): RefineData {
            return RefineData(parcel)
        }

        override fun newArray(size: Int): Array<RefineData?> {
            return arrayOfNulls(size)
        }
    }
}
