package com.obsavio.forever21.model.azure.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Keys are camelCase here, unlike the PascalCase keys of WishResponse.
 */
class WishDeleteRequest : BaseRequest() {
    @SerializedName("lineItemId")
    var lineItemId: String? = null

    @SerializedName("listId")
    var listId: String? = null

    @SerializedName("userId")
    var userId: String? = null

}
