package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName

/**
 * Data class, so equality and hashCode compare both userId and addressId.
 */
data class F21AddressDeleteRequestModel
(
    @SerializedName("UserId")
    var userId: String? = null,

    @SerializedName("AddressId")
    val addressId: String? = null
)
