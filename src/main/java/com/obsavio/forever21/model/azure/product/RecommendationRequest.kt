package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

class RecommendationRequest
{
    @SerializedName("typeOfProductRecommendation")
    var typeOfProductRecommendation = 0

    @SerializedName("productId")
    var productId : String? = null

    @SerializedName("categoryName")
    var categoryName: String? = null

    @SerializedName("startCursor")
    var startCursor : String? = null

    @SerializedName("endCursor")
    var endCursor : String? = null

    // The defaults ask for page 1 with 24 items, sorted by option 1, when the caller sets nothing.
    @SerializedName("currentPageNumber")
    var currentPageNumber = 1

    @SerializedName("pageNumber")
    var pageNumber = 1

    @SerializedName("pageSize")
    var pageSize = 24

    @SerializedName("minPrice")
    var minPrice = 0.0

    @SerializedName("maxPrice")
    var maxPrice = 0.0

    @SerializedName("filterSize")
    var filterSize : String? = null

    @SerializedName("sortby")
    var sortby = 1

    @SerializedName("filterColor")
    var filterColor : String? = null

    @SerializedName("filterPickupStore")
    var filterPickupStore : String? = null

    @SerializedName("filterStyle")
    var filterStyle : String? = null

    @SerializedName("filterDiscountRange")
    var filterDiscountRange : String? = null

    // Starts as an empty list, so Gson writes [] instead of dropping the key. Null string filters
    // are left out under Gson's default settings.
    @SerializedName("SFCCFilterRequest")
    var sfccFilterRequest: List<SFCCFilterRequest> = emptyList()

    // Both paging flags start true until the caller changes them.
    @SerializedName("hasNextPage")
    var hasNextPage = true

    @SerializedName("hasPreviousPage")
    var hasPreviousPage = true

    @SerializedName("compress")
    var compress: Boolean = false

}
