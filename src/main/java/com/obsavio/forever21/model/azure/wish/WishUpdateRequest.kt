/*
 * Gson body that identifies one wishlist line by its line, list and user ids, and carries the
 * product, variant and quantity to set on it.
 */
package com.obsavio.forever21.model.azure.wish

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Changes the variant (size/colour) or quantity of one wishlist line.
 */
class WishUpdateRequest : BaseRequest() {
    @SerializedName("lineItemId")
    var lineItemId: String? = null

    @SerializedName("listId")
    var listId: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("variantId")
    var variantId: String? = null

    /**
     * Defaults to 0, not 1, so an update that leaves the quantity unset sends 0.
     */
    @SerializedName("quantity")
    var quantity: Int = 0
}
