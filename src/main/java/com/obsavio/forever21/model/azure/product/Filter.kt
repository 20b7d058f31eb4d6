package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Filter options for a product list. Each list getter swaps a null field for an empty list on
 * first read, so callers never see null even when the key is missing from the JSON.
 */
class Filter() : Parcelable {
    /**
     * 오프라인 스토어 픽업 그룹
     */
    @SerializedName("PickupStoreList")
    var pickupStoreList: ArrayList<FilterItem>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }

    /**
     * 최대가격
     */
    @SerializedName("MaxPrice")
    var maxPrice: String? = ""

    /**
     * 최소가격
     */
    @SerializedName("MinPrice")
    var minPrice: String? = ""

    /**
     * 가격
     */
    @SerializedName("Price")
    var price: String? = ""

    /**
     * 컬러 필터 그룹
     */
    @SerializedName("ColorList")
    var colorList: ArrayList<FilterItem>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }

    /**
     * 사이즈 필터 그룹
     */
    @SerializedName("SizeList")
    var sizeList: ArrayList<FilterItem>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }

    @SerializedName("ManualFilterList")
    var manualFilterList: ArrayList<ManualFilterItem>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }

    /**
     * 할인율 필터 그룹
     */
    @SerializedName("DiscountRangeList")
    var discountRangeList: ArrayList<FilterItem>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }

    @SerializedName("SFCCRefinements")
    @get:JvmName("getSFCCRefinements")
    @set:JvmName("setSFCCRefinements")
    var sfccRefinements: ArrayList<SFCCRefinement>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }


    @SerializedName("FilterShopifyProducts")
    var filterShopifyProducts: ArrayList<FilterShopifyProducts>? = null
        get() {
            if (field == null)
                field = ArrayList()
            return field
        }
        /**
         * Private setter. Gson fills the field by reflection and the Parcel constructor assigns it
         * from inside the class.
         */
        private set


    /**
     * Fields must be read in the same order writeToParcel writes them. If one is out of place,
     * every later value is read from the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        colorList = parcel.createTypedArrayList(FilterItem.CREATOR)
        maxPrice = parcel.readString()
        minPrice = parcel.readString()
        price = parcel.readString()
        sizeList = parcel.createTypedArrayList(FilterItem.CREATOR)
        manualFilterList = parcel.createTypedArrayList(ManualFilterItem.CREATOR)
        discountRangeList = parcel.createTypedArrayList(FilterItem.CREATOR)
        sfccRefinements = parcel.createTypedArrayList(SFCCRefinement.CREATOR)
        filterShopifyProducts = parcel.createTypedArrayList(FilterShopifyProducts.CREATOR)
        pickupStoreList = parcel.createTypedArrayList(FilterItem.CREATOR)
    }

    /**
     * filter 데이터 제거
     */
    fun clearFilterItem() {
        colorList?.clear()
        sizeList?.clear()
    }

    /**
     * Returns true when colors, sizes, SFCC refinements and Shopify filters are all empty. Price,
     * discount and manual filters do not affect the result.
     */
    fun isFilterDataCheck(): Boolean {
        // The getters never return null, so each check here really means "is empty".
        if (colorList.isNullOrEmpty() && sizeList.isNullOrEmpty() && sfccRefinements.isNullOrEmpty() && filterShopifyProducts.isNullOrEmpty())
            return true

        return false
    }

    /**
     * The !! operators cannot throw, because every getter returns at least an empty list. Price is
     * cleared, but maxPrice and minPrice stay as they are.
     */
    fun setFilterAllUnSelected() {
        for (item in colorList!!)
            item.isSelected = false
        for (item in sizeList!!)
            item.isSelected = false
        for (item in discountRangeList!!)
            item.isSelected = false
        for (item in manualFilterList!!) {
            for (mltItem in item.manualFilterAttributeList!!) {
                mltItem.isSelected = false
            }
        }

        price = ""
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(parcel)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Keep this order in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(colorList)
        parcel.writeString(maxPrice)
        parcel.writeString(minPrice)
        parcel.writeString(price)
        parcel.writeTypedList(sizeList)
        parcel.writeTypedList(manualFilterList)
        parcel.writeTypedList(discountRangeList)
        parcel.writeTypedList(sfccRefinements)
        parcel.writeTypedList(filterShopifyProducts)
        parcel.writeTypedList(pickupStoreList)
    }

    override fun describeContents(): Int {
        return 0
    }
}
