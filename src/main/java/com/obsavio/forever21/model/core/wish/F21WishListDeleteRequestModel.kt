package com.obsavio.forever21.model.core.wish

import com.google.gson.annotations.SerializedName

/**
 * Either id may stay null; default Gson omits null fields from the JSON.
 */
data class F21WishListDeleteRequestModel(
    @SerializedName("UserId")
    var userId: String,
    @SerializedName("ProductId")
    var productId: String? = null,
    @SerializedName("LineItemId")
    var lineItemId: String? = null
)
