package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Both IDs default to empty strings when the JSON omits SizeID or ColorID.
 */
class SearchResultOtherFields {
    @SerializedName("SizeID")
    val sizeID: String = ""

    @SerializedName("ColorID")
    val colorID: String = ""
}
