package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from the search response; any key missing from the JSON leaves its field null.
 */
class SearchResultModel {
    @SerializedName("did_you_mean")
    var didYouMean: List<String>? = null
        private set

    @SerializedName("keywordRedirect")
    var keywordRedirect: SearchResultKeywordRedirect? = null
        private set

    @SerializedName("response")
    var response: SearchResultData? = null
        private set

    @SerializedName("responseHeader")
    var responseHeader: SearchResultResponseHeader? = null
        private set

    @SerializedName("sort_fields")
    var sortFields: List<String>? = null
        private set

    @SerializedName("facetCounts")
    var facetCounts: SearchResultFacetCounts? = null
        private set

    var categoryMap: Map<String, String>? = null

}
