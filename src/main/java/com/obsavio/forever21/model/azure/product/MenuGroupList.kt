package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from JSON. The private setters stop app code from changing them after
 * parsing.
 */
class MenuGroupList {
    @SerializedName("MenuGroup")
    var menuGroup: String? = null
        private set

    @SerializedName("HasSection")
    var hasSection: String? = null
        private set

    @SerializedName("MenuList")
    var menuList: ArrayList<CategoryLandingData>? = null
        private set

    @SerializedName("SectionList")
    var sectionList: ArrayList<SectionList>? = null
        private set

    @SerializedName("IsSection")
    var isSection = false
        private set

    @SerializedName("SectionName")
    var sectionName: String? = null
        private set
}
