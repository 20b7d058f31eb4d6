package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Five optional product tags. SearchFormatProduct replaces a null one with "".
 */
class SearchResultFlags {
    @SerializedName("itemtag1")
    val itemtag1 = ""
    @SerializedName("itemtag2")
    val itemtag2 = ""
    @SerializedName("itemtag3")
    val itemtag3 = ""
    @SerializedName("itemtag4")
    val itemtag4 = ""
    @SerializedName("itemtag5")
    val itemtag5 = ""
}
