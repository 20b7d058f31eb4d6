package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

/**
 * Stays null when the response has no "docs" array.
 */
class BRRecommendationData {
    @SerializedName("docs")
    var docs: List<BRRecommendationItem>? = null
        private set
}
