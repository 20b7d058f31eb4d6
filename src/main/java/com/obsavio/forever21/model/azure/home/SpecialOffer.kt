package com.obsavio.forever21.model.azure.home

import com.google.gson.annotations.SerializedName

/**
 * Gson-only model, not Parcelable. Field names copy the capitalised JSON keys. Flags and dates
 * arrive as strings, so ShowOnApp and similar values must be compared as text.
 */
class SpecialOffer {
    @SerializedName("CreatedBy")
    private var CreatedBy: String? = null

    @SerializedName("CreatedDate")
    private var CreatedDate: String? = null

    @SerializedName("EndDate")
    private var EndDate: String? = null

    @SerializedName("Icon")
    private var Icon: String? = null

    @SerializedName("ImageFileName")
    private var ImageFileName: String? = null

    @SerializedName("ImagePath")
    private var ImagePath: String? = null

    @SerializedName("IsActive")
    private var IsActive: String? = null

    @SerializedName("Num")
    private var Num: String? = null

    @SerializedName("PublishedBy")
    private var PublishedBy: String? = null

    @SerializedName("PublishedDate")
    private var PublishedDate: String? = null


    @SerializedName("ShowOnTopBanner")
    private var ShowOnTopBanner: String? = null

    @SerializedName("StartDate")
    private var StartDate: String? = null

    @SerializedName("Brand")
    private var Brand: String? = null

    @SerializedName("SubTitle")
    private var SubTitle: String? = null

    @SerializedName("TitleLine01")
    private var TitleLine01: String? = null

    @SerializedName("TitleLine02")
    private var TitleLine02: String? = null

    @SerializedName("TopText")
    private var TopText: String? = null

    @SerializedName("UpdatedBy")
    private var UpdatedBy: String? = null

    @SerializedName("UpdatedDate")
    private var UpdatedDate: String? = null

    @SerializedName("Valid")
    private var Valid: String? = null

    @SerializedName("PromoCode")
    private var PromoCode: String? = null

    @SerializedName("Disclaimer")
    private var Disclaimer: String? = null

    @SerializedName("ShowOnApp")
    private var ShowOnApp: String? = null

    @SerializedName("Link")
    private var Link: String? = null

    /**
     * Not annotated and false by default. From Java, its accessors are isOpen() and setOpen().
     */
    var isOpen: Boolean = false

    /**
     * Only four fields have getters. The other fields are filled by Gson but have no accessor.
     */
    fun getDisclaimer(): String? {
        return Disclaimer
    }

    fun getTitleLine01(): String?{
        return TitleLine01
    }

    fun getLink(): String? {
        return Link
    }

    fun getShowOnApp(): String?{
        return ShowOnApp
    }
}
