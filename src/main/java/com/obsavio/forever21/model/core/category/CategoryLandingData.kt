package com.obsavio.forever21.model.core.category

import com.google.gson.annotations.SerializedName

class CategoryLandingData {

    @SerializedName("Brand")
    val brand: String? = null

    /**
     * Carousel is a plain String here, unlike the Carousel list in ChildMenus.
     */
    @SerializedName("Carousel")
    val carousel: String? = null

    @SerializedName("Category")
    val category: String? = null

    @SerializedName("ParentKey")
    val parentKey: String? = null

    /**
     * Depth and ShowsOnTopMenu are Strings, so compare them as text.
     */
    @SerializedName("Depth")
    val depth: String? = null

    @SerializedName("ShowsOnTopMenu")
    val showsOnTopMenu: String? = null

    @SerializedName("Key")
    val key: String? = null

    @SerializedName("LeftMenuKey")
    val leftMenuKey: String? = null

    @SerializedName("GroupName")
    val groupName: String? = null

    @SerializedName("ExclusiveOption")
    val exclusiveOption: String? = null

    @SerializedName("ExclusivePage")
    val exclusivePage: String? = null

    @SerializedName("ImagePath")
    val imagePath: String? = null

    @SerializedName("Name")
    val name: String? = null

    @SerializedName("Version")
    val version: String? = null

    @SerializedName("NewInCategory")
    val newInCategory: F21NewInCategory? = null

    @SerializedName("ChildMenus")
    val childMenus: ArrayList<ChildMenus>? = null

    var isSection: Boolean = false
    var sectionName: String? = null

}
