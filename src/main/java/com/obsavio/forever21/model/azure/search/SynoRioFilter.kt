package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Each group starts filled, so a response that leaves out a group keeps these built-in labels.
 */
class SynoRioFilter {

    @SerializedName("priceDisplayNames")
    val priceDisplayNames = PriceDisplayNames()

    @SerializedName("colorFilterDisplayNames")
    val colorFilterDisplayNames = ColorFilterDisplayNames()

    @SerializedName("brandFilterDisplayNames")
    val brandFilterDisplayNames = BrandFilterDisplayNames()

}
