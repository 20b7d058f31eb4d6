package com.obsavio.forever21.model.azure.wishandbasket

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class WishListAndBasketCountResponse : BaseResponse() {

    /**
     * Non-null Int maps to a primitive field, so an absent or null key leaves 0.
     */
    @SerializedName("BasketCount")
    val basketCount: Int = 0

    @SerializedName("WishListCount")
    val wishListCount: Int = 0

    @SerializedName("RecentlyviewCount")
    val recentlyviewCount: Int = 0

    @SerializedName("SaveforlaterCount")
    val saveforlaterCount: Int = 0

}
