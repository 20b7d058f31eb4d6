package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class AddToBasketListRequest : BaseRequest() {
    /**
     * Null by default, so default Gson settings leave the Items key out until it is set.
     */
    @SerializedName("Items")
    var items: ArrayList<BasketProduct>? = null
}
