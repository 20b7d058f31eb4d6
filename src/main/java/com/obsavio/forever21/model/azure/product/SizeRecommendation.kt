package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Gson can build this from partial JSON. A key
 * missing from the response leaves its field null instead of failing.
 */
data class SizeRecommendation(
    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("productType")
    val productType: String? = null,

    @SerializedName("category1")
    val category1: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("recommendedSize")
    val recommendedSize: String? = null,

    @SerializedName("sizeCategory")
    val sizeCategory: Int? = null,

    @SerializedName("confidenceScore")
    val confidenceScore: Double? = null,

    @SerializedName("confidenceLabel")
    val confidenceLabel: String? = null,

    @SerializedName("purchaseCount")
    val purchaseCount: Int? = null,

    @SerializedName("totalPurchases")
    val totalPurchases: Int? = null,

    @SerializedName("sizeHistory")
    val sizeHistory: List<SizeHistory>? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null
)
