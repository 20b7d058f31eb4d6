package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Only params is read from the header; it stays null when the key is absent.
 */
class SearchResultResponseHeader {

    @SerializedName("params")
    var params: SearchParams? = null
        private set

}
