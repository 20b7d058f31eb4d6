package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.category.ChildMenus
import com.obsavio.forever21.model.core.category.F21NewInCategory

import java.util.ArrayList

/**
 * Landing-page category data.
 */
class CategoryLandingData(menuGroupList: MenuGroupList) {
    @SerializedName("Brand")
    var brand: String? = null
        private set
    @SerializedName("Carousel")
    var carousel: String? = null
        private set
    @SerializedName("Category")
    var category: String? = null
        private set
    @SerializedName("ChildMenus")
    var childMenus: ArrayList<ChildMenus>? = null
        private set
    @SerializedName("Depth")
    var depth: String? = null
        private set
    @SerializedName("ExclusiveOption")
    var exclusiveOption: String? = null
        private set
    @SerializedName("ExclusivePage")
    var exclusivePage: String? = null
        private set
    @SerializedName("GroupName")
    var groupName: String? = null
        private set
    /**
     * Private, and read through hasLandingPage() instead of a property.
     */
    @SerializedName("HasLandingPage")
    private var hasLandingPage = false
    @SerializedName("ImagePath")
    var imagePath: String? = null
        private set
    @SerializedName("Key")
    var key: String? = null
        private set
    @SerializedName("LandingPageKey")
    var landingPageKey: String? = null
        private set
    @SerializedName("LeftMenuKey")
    var leftMenuKey: String? = null
        private set
    @SerializedName("Name")
    var name: String? = null
        private set
    @SerializedName("NewInCategory")
    var newInCategory: F21NewInCategory? = null
        private set
    @SerializedName("ParentKey")
    var parentKey: String? = null
        private set
    @SerializedName("ShowsOnTopMenu")
    var showsOnTopMenu: String? = null
        private set
    @SerializedName("Version")
    var version: String? = null
        private set
    /**
     * Only these two fields have public setters.
     */
    @SerializedName("SectionName")
    var sectionName: String? = null
    @SerializedName("IsSection")
    var isSection = false

    /**
     * Copies the section name and flag from the MenuGroupList passed to the constructor. Either
     * may later be overwritten by its "SectionName" or "IsSection" key.
     */
    init {
        sectionName = menuGroupList.sectionName
        isSection = menuGroupList.isSection
    }

    fun hasLandingPage(): Boolean {
        return hasLandingPage
    }
}
