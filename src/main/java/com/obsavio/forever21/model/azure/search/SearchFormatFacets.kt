package com.obsavio.forever21.model.azure.search

import android.os.Parcel
import android.os.Parcelable
import com.obsavio.forever21.common.Type

/**
 * Facet options for search refinement, each list holding its items and whether each one is
 * selected. The selected names feed back into the next query.
 */
class SearchFormatFacets() : Parcelable {
    var brands : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var colorGroups : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var sizes : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var prices : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var facetDiscount : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var category : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var style : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var price : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var sleeveLength : ArrayList<SearchResultFacetFieldsItems> = ArrayList()
    var skirtLength : ArrayList<SearchResultFacetFieldsItems> = ArrayList()


    /**
     * When facetFields is null, no list is filled, including the discount and price lists built
     * from queries. Null entries in any facet field are skipped.
     */
    constructor(facetCount : SearchResultFacetCounts) : this() {
            if (facetCount.facetFields != null) {
                facetCount.facetFields?.brands?.forEach {
                    if (it != null) {
                        brands.add(SearchResultFacetFieldsItems(it))
                    }
                }
                facetCount.facetFields?.SKUColor?.forEach {
                    if (it != null) {
                        colorGroups.add(SearchResultFacetFieldsItems(it))
                    }
                }
                facetCount.facetFields?.SKUSizes?.forEach {
                    if (it != null) {
                        sizes.add(SearchResultFacetFieldsItems(it))
                    }
                }
                facetCount.facetFields?.category?.forEach {
                    if (it != null) {
                        category.add(SearchResultFacetFieldsItems(it))
                    }
                }
                facetCount.facetFields?.style?.forEach {
                    if (it != null) {
                        style.add(SearchResultFacetFieldsItems(it))
                    }
                }
                // This fills price from the facet fields. It is separate from prices, which comes
                // from the queries below, and only prices is read by getPriceArray.
                facetCount.facetFields?.price?.forEach {
                    if (it != null) {
                        price.add(SearchResultFacetFieldsItems(it))
                    }
                }
                facetCount.facetFields?.sleeveLength?.forEach {
                    if (it != null) {
                        sleeveLength.add(SearchResultFacetFieldsItems(it))
                    }
                }
                facetCount.facetFields?.skirtLength?.forEach {
                    if (it != null) {
                        skirtLength.add(SearchResultFacetFieldsItems(it))
                    }
                }
                // Discount and price facets are built from the facet query counts
                facetCount.queries?.entries?.forEach {
                    // Query entries with a count of zero are dropped, so no option is shown that
                    // would return no results.
                    if (it.key != null && it.value!! > 0) {
                        // percent_off is checked first, so a key containing both markers goes to
                        // facetDiscount. Keys with neither marker are ignored.
                        if (it.key!!.contains("percent_off")) {
                            val facetDiscountByKey = Type.F21SearchDiscountRange.getDisCountRangeByFacetQuery(it.key!!)
                            facetDiscount.add(SearchResultFacetFieldsItems(facetDiscountByKey, it.value!!))
                        } else if (it.key!!.contains("sale_price")) {
                            val priceByKey = Type.F21SearchPriceEnum.getPriceByFacetQuery(it.key!!)
                            prices.add(SearchResultFacetFieldsItems(priceByKey, it.value!!))
                        }
                    }
                }

            }
    }

    /**
     * Lists are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a list in one place without the other shifts every later list.
     */
    constructor(parcel: Parcel) : this() {
        // createTypedArrayList returns an ArrayList, so the cast keeps the declared property
        // types.
        brands = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        colorGroups = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        sizes = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        prices = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        facetDiscount = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        category = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        style = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        price = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        sleeveLength = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
        skirtLength = parcel.createTypedArrayList(SearchResultFacetFieldsItems.CREATOR) as ArrayList<SearchResultFacetFieldsItems>
    }

    /**
     * Returns the names of the selected sizes in list order. The list is empty when nothing is
     * selected. The other getters below follow the same rule for their lists.
     */
    fun getSizeStringArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        sizes.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getColorStringArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        colorGroups.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getBrandStringArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        brands.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getSleeveLengthStringArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        sleeveLength.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getSkirtLengthStringArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        skirtLength.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getPriceArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        prices.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getDiscountArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        facetDiscount.filter { it.isSelected }.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getCategoryArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        category.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    fun getStyleArray(): ArrayList<String> {
        val strArray = ArrayList<String>()
        style.forEach {
            if (it.isSelected)  strArray.add(it.name)
        }
        return strArray
    }

    /**
     * Clears every selection, including both prices and price, but keeps the options so the same
     * facets can be shown again.
     */
    fun clearRefineData() {
        brands.forEach { it.isSelected = false }
        colorGroups.forEach { it.isSelected = false }
        sizes.forEach { it.isSelected = false }
        prices.forEach { it.isSelected = false }
        facetDiscount.forEach { it.isSelected = false }
        sleeveLength.forEach { it.isSelected = false }
        skirtLength.forEach { it.isSelected = false }
        category.forEach { it.isSelected = false }
        style.forEach { it.isSelected = false }
        price.forEach { it.isSelected = false }
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(brands)
        dest.writeTypedList(colorGroups)
        dest.writeTypedList(sizes)
        dest.writeTypedList(prices)
        dest.writeTypedList(facetDiscount)
        dest.writeTypedList(category)
        dest.writeTypedList(style)
        dest.writeTypedList(price)
        dest.writeTypedList(sleeveLength)
        dest.writeTypedList(skirtLength)
    }

    /**
     * Nothing here holds file descriptors, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so this companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<SearchFormatFacets> {
        override fun createFromParcel(parcel: Parcel): SearchFormatFacets {
            return SearchFormatFacets(parcel)
        }

        override fun newArray(size: Int): Array<SearchFormatFacets?> {
            return arrayOfNulls(size)
        }
    }
}
