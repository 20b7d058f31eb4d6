/*
 * Gson body that names a product, a list and a user for a wishlist insert, together with the
 * inherited envelope fields.
 */
package com.obsavio.forever21.model.azure.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Keys are camelCase, as in WishDeleteRequest.
 */
class WishInsertRequest : BaseRequest() {
    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("listId")
    var listId: String? = null

    @SerializedName("userId")
    var userId: String? = null
}
