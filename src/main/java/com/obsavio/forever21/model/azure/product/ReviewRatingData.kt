package com.obsavio.forever21.model.azure.product

/**
 * Without SerializedName, JSON keys must match these property names exactly.
 */
class ReviewRatingData {

    val sku: String? = null
    val averageRating = 0f
    val ratings = 0
    val reviews = 0

}
