package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

import java.util.ArrayList

/**
 * Query for a category product page.
 */
class CategoryRequest: BaseRequest() {
    @SerializedName("categoryName")
    var categoryName: String? = null
    @SerializedName("compress")
    private var compress = false
    @SerializedName("pageNumber")
    var pageNumber = 0
    @SerializedName("pageSize")
    var pageSize = 0
    @SerializedName("SFCCFilterRequest")
    var sfccFilterRequest: ArrayList<SFCCFilterRequest>? = null
    @SerializedName("sortby")
    var sortby = 1


    /**
     * Cursors and prices are private and change only through the setters below.
     */
    @SerializedName("startCursor")
    private var startCursor: String? = null
    @SerializedName("endCursor")
    private var endCursor: String? = null
    @SerializedName("minPrice")
    private var minPrice = 0.0
    @SerializedName("maxPrice")
    private var maxPrice = 0.0
    /**
     * Both flags start true.
     */
    @SerializedName("hasNextPage")
    var isHasNextPage = true
    @SerializedName("hasPreviousPage")
    var isHasPreviousPage = true
    @SerializedName("filterColor")
    var filterColor: String? = null
    @SerializedName("filterDiscountRange")
    var filterDiscountRange: String? = null
    @SerializedName("filterSize")
    var filterSize: String? = null
    @SerializedName("filterStyle")
    private var filterStyle: String? = null
    @SerializedName("filterPickupStore")
    var filterPickupStore: String? = null
    @SerializedName("currentPageNumber")
    var currentPageNumber = 0

    // 1 turns compression on, anything else off
    fun setCompress(compress: Int) {
        this.compress = compress == 1
    }

    fun setStartCursor(startCursor: String?) {
        this.startCursor = startCursor
    }

    fun setEndCursor(endCursor: String?) {
        this.endCursor = endCursor
    }

    // null or empty input resets the price to 0
    fun setMinPrice(minPrice: String?) {
        if (!minPrice.isNullOrEmpty()) {
            this.minPrice = minPrice.toDouble()
            return
        }
        this.minPrice = 0.0
    }

    /**
     * Same rules as setMinPrice. Null or empty input gives 0.0, and non-numeric text throws.
     */
    fun setMaxPrice(maxPrice: String?) {
        if (!maxPrice.isNullOrEmpty()) {
            this.maxPrice = maxPrice.toDouble()
            return
        }
        this.maxPrice = 0.0
    }

}
