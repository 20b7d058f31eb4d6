package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class ProductPromotionData : BaseResponse() {

    /**
     * This is null when the response leaves out the key, not an empty list.
     */
    @SerializedName("ProductPromotionList")
    var productPromotionList: ArrayList<PromotionData>? = null
        private set

}
