package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are camelCase while the property names use underscores.
 */
class BRRecommendationItem {
    @SerializedName("brand")
    val brand = ""
    @SerializedName("pid")
    val pid = ""
    @SerializedName("thumbImage")
    val thumb_image = ""
    @SerializedName("title")
    val title = ""
    /**
     * Both prices stay 0.0 when missing, so 0 can mean "not sent".
     */
    @SerializedName("price")
    val price = 0.0f
    @SerializedName("salePrice")
    val sale_price = 0.0f

}
