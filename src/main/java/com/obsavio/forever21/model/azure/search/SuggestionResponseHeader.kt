package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * status and QTime default to 0 when missing, which looks the same as a sent zero.
 */
class SuggestionResponseHeader {
    @SerializedName("status")
    var status: Int = 0
        private set
    @SerializedName("QTime")
    var QTime: Int = 0
        private set
    @SerializedName("params")
    var params: SearchParams? = null
        private set

}
