package com.obsavio.forever21.model.azure.offers

import com.google.gson.annotations.SerializedName

class OfferData{

    /**
     * A list, unlike the other fields. Property names mirror the capitalised JSON keys.
     */
    @SerializedName("PromoCode")
    val PromoCode: List<String>? = null

    @SerializedName("CategoryKey")
    val CategoryKey: String? = null

    @SerializedName("ImageURL")
    val ImageURL: String? = null

    @SerializedName("Description")
    val Description: String? = null

    @SerializedName("PromoType")
    val PromoType: String? = null

    @SerializedName("Title")
    val Title: String? = null
}
