package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key leaves null rather than zero.
 */
data class SizeHistory(
    @SerializedName("normalizedSize")
    val normalizedSize: String? = null,
    @SerializedName("rawSize")
    val rawSize: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("percentage")
    val percentage: Int? = null
)
