package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Property names match the snake_case JSON keys. The image lists stay null when absent, and the
 * color group defaults to "".
 */
class SearchResultVariantsOtherFields {
    @SerializedName("sku_swatch_images")
    var sku_swatch_images: List<String>? = null
        private set

    @SerializedName("sku_thumb_images")
    var sku_thumb_images: List<String>? = null
        private set

    @SerializedName("sku_color_group")
    val sku_color_group: String = ""
}
