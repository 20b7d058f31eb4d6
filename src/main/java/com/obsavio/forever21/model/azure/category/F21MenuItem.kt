package com.obsavio.forever21.model.azure.category

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the no-argument constructor, so each initializer below is the value
 * kept when the JSON omits that key.
 */
class F21MenuItem() : Parcelable {

    @SerializedName("Depth")
    val depth: String? = ""

    @SerializedName("Order")
    val order: String? = ""

    @SerializedName("Name")
    var name: String = ""

    @SerializedName("NameKr")
    val nameKr: String? = ""

    @SerializedName("NameJp")
    val nameJp: String? = ""

    @SerializedName("NameCn")
    val nameCn: String? = ""

    @SerializedName("NameDe")
    val nameDe: String? = ""

    @SerializedName("NameEs")
    val nameEs: String? = ""

    @SerializedName("NameFr")
    val nameFr: String? = ""

    @SerializedName("NameIt")
    val nameIt: String? = ""

    @SerializedName("NameNl")
    val nameNl: String? = ""

    @SerializedName("NameFromDB")
    val nameFromDB: String? = ""

    @SerializedName("Brand")
    val brand: String? = ""

    @SerializedName("Category")
    var category: String = ""

    @SerializedName("Key")
    val key: String? = ""

    @SerializedName("ParentKey")
    var parentKey: String = ""

    @SerializedName("LeftMenuKey")
    val leftMenuKey: String? = ""

    /**
     * The private setter leaves Gson, through reflection, and this class as the only writers.
     */
    @SerializedName("HasLandingPage")
    var hasLandingPage: Boolean = false
        private set

    @SerializedName("LandingPageKey")
    var landingPageKey: String? = null
        private set

    @SerializedName("ShowsOnTopMenu")
    val showsOnTopMenu: String? = ""

    @SerializedName("ExclusivePage")
    val exclusivePage: String? = ""

    @SerializedName("ExclusiveOption")
    val exclusiveOption: String? = ""

    @SerializedName("CssClass")
    val cssClass: String? = ""

    @SerializedName("UseAltName")
    val useAltName: String? = ""

    @SerializedName("ImageViewType")
    val imageViewType: String? = ""

    @SerializedName("ImagePath")
    val imagePath: String? = ""

    @SerializedName("ShowOnApp")
    val showOnApp: String? = ""

    @SerializedName("UseSynorioDynamicCategory")
    val useSynorioDynamicCategory: String? = ""

    @SerializedName("MenuType")
    val menuType: String? = ""

    /**
     * Child items form the menu tree. An item without a ChildMenus key gets an empty list, not
     * null.
     */
    @SerializedName("ChildMenus")
    var childMenus: ArrayList<F21MenuItem> = java.util.ArrayList()

    @SerializedName("flyoutMenuImageMobileApp")
    var flyoutMenuImageMobileApp: String = ""

    /**
     * Only name and category cross a Parcel, and every other field, childMenus included, comes
     * back as its initializer. Reads must stay in the same order as the writes below.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString().toString()
        category = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21MenuItem> {
        override fun createFromParcel(parcel: Parcel): F21MenuItem {
            return F21MenuItem(parcel)
        }

        override fun newArray(size: Int): Array<F21MenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
