package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName

/**
 * One photo in several sizes. Any size missing from the JSON stays null, so callers must check the
 * one they use.
 */
class F21xMePhotoItems {
    @SerializedName("small")
    var small: F21xMePhotoItem? = null

    @SerializedName("medium")
    var medium: F21xMePhotoItem? = null

    @SerializedName("large")
    var large: F21xMePhotoItem? = null

    @SerializedName("extra_large")
    var extraLarge: F21xMePhotoItem? = null

    @SerializedName("original")
    var original: F21xMePhotoItem? = null

    @SerializedName("small_square")
    var smallSquare: F21xMePhotoItem? = null

    @SerializedName("medium_square")
    var mediumSquare: F21xMePhotoItem? = null

    @SerializedName("large_square")
    var largeSquare: F21xMePhotoItem? = null

    @SerializedName("extra_large_square")
    var extraLargeSquare: F21xMePhotoItem? = null
}
