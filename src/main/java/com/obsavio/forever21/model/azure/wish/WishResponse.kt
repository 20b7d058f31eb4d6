package com.obsavio.forever21.model.azure.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class WishResponse : BaseResponse() {
    @SerializedName("ListId")
    val listId: String? = null

    @SerializedName("UserId")
    val userId: String? = null

    /**
     * Null, not an empty list, when the key is absent; check before iterating.
     */
    @SerializedName("WishListDetails")
    val wishListDetails: List<WishListDetails>? = null

}
