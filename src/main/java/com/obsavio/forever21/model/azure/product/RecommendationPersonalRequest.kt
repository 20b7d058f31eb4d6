package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

/**
 * Body of the personal recommendation calls: by email, or for a product (similar, co-purchase,
 * size).
 */
class RecommendationPersonalRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("productId")
    var productId: String? = null
}
