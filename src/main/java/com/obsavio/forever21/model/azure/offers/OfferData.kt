package com.obsavio.forever21.model.azure.offers

import com.google.gson.annotations.SerializedName

class OfferData{

    /**
     * A list, unlike the other fields. Property names mirror the capitalised JSON keys.
     */
    @SerializedName("PromoCode")
    val promoCode: List<String>? = null

    @SerializedName("CategoryKey")
    val categoryKey: String? = null

    @SerializedName("ImageURL")
    val imageURL: String? = null

    @SerializedName("Description")
    val description: String? = null

    @SerializedName("PromoType")
    val promoType: String? = null

    @SerializedName("Title")
    val Title: String? = null
}
