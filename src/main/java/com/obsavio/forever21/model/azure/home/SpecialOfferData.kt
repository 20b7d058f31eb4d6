package com.obsavio.forever21.model.azure.home

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * The key here is camel-case "specialOffers", unlike the PascalCase keys inside each offer.
 */
class SpecialOfferData() : BaseResponse() {
    @SerializedName("specialOffers")
    var specialOffers: List<SpecialOffer>? = null
        private set

    /**
     * Public way to replace the list, since the property setter is private.
     */
    fun setSpecialoffers(data: List<SpecialOffer>?) {
        specialOffers = data
    }
}
