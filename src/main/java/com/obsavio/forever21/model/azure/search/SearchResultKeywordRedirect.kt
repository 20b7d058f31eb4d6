package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Redirect details sit only under otherFields, which is null when the response omits it.
 */
class SearchResultKeywordRedirect {
    @SerializedName("otherFields")
    val otherFields: SearchResultKeywordRedirectOtherFields? = null
}
