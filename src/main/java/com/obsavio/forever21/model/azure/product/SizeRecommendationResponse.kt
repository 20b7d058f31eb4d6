package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class SizeRecommendationResponse : BaseResponse() {
    @SerializedName("sizeRecommendation")
    var sizeRecommendation: SizeRecommendation? = null
        /**
         * Outside this class the value can only be read. Gson fills it by reflection.
         */
        private set
}
