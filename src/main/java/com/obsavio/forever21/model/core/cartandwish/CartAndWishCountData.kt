package com.obsavio.forever21.model.core.cartandwish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

class CartAndWishCountData : F21BaseModel() {

    /**
     * Both counts stay 0 when their keys are absent from the response.
     */
    @SerializedName("BasketCount")
    val basketCount = 0

    @SerializedName("WishListCount")
    val wishListCount = 0
}
