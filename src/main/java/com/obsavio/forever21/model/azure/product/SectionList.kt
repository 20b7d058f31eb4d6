package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the response omits their keys.
 */
class SectionList {

    @SerializedName("MenuList")
    val MenuList: ArrayList<CategoryLandingData>? = null

    @SerializedName("SectionName")
    val SectionName: String? = null
}
