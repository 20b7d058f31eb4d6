package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Both ids default to null, so default Gson settings drop any key left unset.
 */
class DeleteBasketRequest : BaseRequest() {
    @SerializedName("BasketId")
    var basketId: String? = null
    @SerializedName("ItemId")
    var itemId: String? = null
}
