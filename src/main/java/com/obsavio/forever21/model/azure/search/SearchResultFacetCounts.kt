package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

class SearchResultFacetCounts {
    @SerializedName("facetFields")
    val facetFields: SearchResultFacetFields? = null
    /**
     * LinkedHashMap keeps the facet queries in the order they appear in the response.
     */
    @SerializedName("facetQueries")
    val queries: LinkedHashMap<String, Int>? = null
}
