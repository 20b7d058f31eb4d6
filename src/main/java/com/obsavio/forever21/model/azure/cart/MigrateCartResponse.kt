package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Gson sets these vals by reflection. The defaults stay when a key is missing.
 */
class MigrateCartResponse: BaseResponse() {
    @SerializedName("quantity")
    val quantity            : Int = 0

    @SerializedName("id")
    val id: String = ""
}
