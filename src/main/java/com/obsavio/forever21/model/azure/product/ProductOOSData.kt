package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

class ProductOOSData {
    @SerializedName("ProductId")
    var productId: String? = null
        private set

    @SerializedName("IsOOS")
    private val isOOS: Boolean? = false

    /**
     * Null if the JSON holds an explicit null for IsOOS, and false if the key is absent.
     */
    fun getIsOOS(): Boolean? {
        return isOOS
    }
}
