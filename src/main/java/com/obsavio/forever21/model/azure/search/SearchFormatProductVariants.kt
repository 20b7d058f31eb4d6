package com.obsavio.forever21.model.azure.search

/**
 * Takes the first swatch image and the first thumbnail of a variant. A missing or empty list gives
 * "".
 */
class SearchFormatProductVariants(variants: SearchResultVariants) {
    val colorName: String?
    val colorChipImageUri: String
    val productImageUri: String
    val colorId: String

    init {
        colorName = variants.otherFields?.sku_color_group
        colorChipImageUri = if (variants.otherFields?.sku_swatch_images == null || variants.otherFields?.sku_swatch_images!!.isEmpty()) "" else variants.otherFields?.sku_swatch_images!![0]
        productImageUri = if (variants.otherFields?.sku_thumb_images == null || variants.otherFields?.sku_thumb_images!!.isEmpty()) "" else variants.otherFields?.sku_thumb_images!![0]
        // colorId is the two characters after the last hyphen in productImageUri. With no hyphen,
        // colorId is "".
        val index1 = productImageUri.lastIndexOf("-") + 1
        if (index1 != 0) {
            colorId = productImageUri.substring(index1).take(2)
        } else {
            colorId = ""
        }
    }
}
