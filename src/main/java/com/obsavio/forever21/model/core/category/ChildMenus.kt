package com.obsavio.forever21.model.core.category

import com.google.gson.annotations.SerializedName

class ChildMenus {


    /**
     * Non-null Strings default to "", so an absent key yields empty text, not null.
     */
    @SerializedName("Brand")
    val brand: String = ""

    @SerializedName("Category")
    val category: String = ""

    @SerializedName("Carousel")
    val carousel: ArrayList<Carousel>? = null

    @SerializedName("Depth")
    val depth: String = ""

    @SerializedName("Name")
    val name: String = ""

    @SerializedName("MenuType")
    val menuType: String = ""

    @SerializedName("ParentKey")
    val parentKey: String? = null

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

    @SerializedName("Version")
    val version: String? = null

    /**
     * A var, so the nested ChildMenus list can be replaced after parsing.
     */
    @SerializedName("ChildMenus")
    var childMenus: ArrayList<ChildMenus>? = null

    @SerializedName("NewInCategory")
    val newInCategory: F21NewInCategory? = null

    @SerializedName("isSelected")
    var isSelected: Boolean = false

    /**
     * Parent name and key start empty until something assigns them.
     */
    var parentsCategoryName: String = ""
    var parentsCategoryKey: String = ""
}
