package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

class SearchResultKeywordRedirectOtherFields {
    /**
     * These wire keys contain spaces, so they match the fields only through SerializedName.
     */
    @SerializedName("original query")
    val originalQuery: String? = null
    @SerializedName("redirected url")
    val redirectUrl: String? = null
    @SerializedName("redirected query")
    val redirectQuery: String? = null
}
