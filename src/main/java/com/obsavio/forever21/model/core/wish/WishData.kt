package com.obsavio.forever21.model.core.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * The user id key here is lower-case "userId". wishListDetails may be null.
 */
data class WishData(
    @SerializedName("ListId")
    var listId: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("WishListDetails")
    var wishListDetails: List<WishListDetails>?
) : F21BaseModel()
