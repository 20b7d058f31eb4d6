package com.melrifen.styliticsdata.tracking.engagements

/**
 * Image type sent with item engagements; the item builder always reports LAYDOWN.
 */
internal enum class ItemImageType (
    val value: String
) {
    LAYDOWN("laydown"),
    CLIENT_ORIGINAL_IMAGE("client-original-image");
}
