package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.product.Promotion

class PromotionData {

    /**
     * Unlike the other fields, this one can be set from outside.
     */
    @SerializedName("IsDonation")
    var isDonation = false

    /**
     * Prices read 0 when absent, so a 0 cannot be told apart from a missing value.
     */
    @SerializedName("OriginalPrice")
    var originalPrice: Float = 0.0f
        private set

    @SerializedName("ProductId")
    var productId: String? = null
        private set

    @SerializedName("Promotions")
    var promotions: ArrayList<Promotion>? = null
        private set

    @SerializedName("SalePrice")
    var salePrice: Float = 0.0f
        private set


}
