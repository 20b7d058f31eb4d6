package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Wraps the per-variant otherFields, which is null when the JSON omits it.
 */
class SearchResultVariants {
    @SerializedName("otherFields")
    var otherFields: SearchResultVariantsOtherFields? = null
        private set
}
