package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves out null fields by default, so an unset id is not sent.
 */
class MigrateCartRequest {
    @SerializedName("cartId")
    var cartId: String?                            = null

    @SerializedName("cartIdToBeMigrated")
    var cartIdToBeMigrated: String?                = null
}
