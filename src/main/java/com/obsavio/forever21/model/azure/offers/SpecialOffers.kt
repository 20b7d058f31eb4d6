package com.obsavio.forever21.model.azure.offers

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class SpecialOffers : BaseResponse() {

    @SerializedName("SpecialOffers")
    var specialOffers : List<OfferData>? = null
        /**
         * Gson fills the field directly. Other code replaces the list through setSpecialoffers.
         */
        private set

    fun setSpecialoffers(data: List<OfferData>?) {
        specialOffers = data
    }

}
