package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * When the response omits them, the counts default to 0 and docs to null.
 */
class SearchResultData {
    @SerializedName("numFound")
    val numFound: Int = 0
    @SerializedName("start")
    val start: Int = 0
    @SerializedName("docs")
    val docs: List<SearchResultDocs>? = null
}
