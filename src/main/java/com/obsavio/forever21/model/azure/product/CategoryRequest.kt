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
    private var compressFlag = false
    @SerializedName("pageNumber")
    var pageNumber = 0
    @SerializedName("pageSize")
    var pageSize = 0
    @SerializedName("SFCCFilterRequest")
    var sfccFilterRequest: ArrayList<SFCCFilterRequest>? = null
    @SerializedName("sortby")
    var sortby = 1


    @SerializedName("startCursor")
    var startCursor: String? = null
    @SerializedName("endCursor")
    var endCursor: String? = null
    /**
     * The prices are private and change only through the minPrice and maxPrice properties below.
     */
    @SerializedName("minPrice")
    private var minPriceValue = 0.0
    @SerializedName("maxPrice")
    private var maxPriceValue = 0.0
    /**
     * Both flags start true.
     */
    @SerializedName("hasNextPage")
    var hasNextPage = true
    @SerializedName("hasPreviousPage")
    var hasPreviousPage = true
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
    var compress: Int
        get() = if (compressFlag) 1 else 0
        set(compress) {
            compressFlag = compress == 1
        }

    // null or empty input resets the price to 0
    var minPrice: String?
        get() = minPriceValue.toString()
        set(minPrice) {
            if (!minPrice.isNullOrEmpty()) {
                minPriceValue = minPrice.toDouble()
                return
            }
            minPriceValue = 0.0
        }

    /**
     * Same rules as minPrice. Null or empty input gives 0.0, and non-numeric text throws.
     */
    var maxPrice: String?
        get() = maxPriceValue.toString()
        set(maxPrice) {
            if (!maxPrice.isNullOrEmpty()) {
                maxPriceValue = maxPrice.toDouble()
                return
            }
            maxPriceValue = 0.0
        }

}
