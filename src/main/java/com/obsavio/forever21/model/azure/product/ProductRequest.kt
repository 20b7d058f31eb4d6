package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Carries a single product id under the lowercase key "productbyid", next to anything BaseRequest
 * adds.
 */
data class ProductRequest(
    @SerializedName("productbyid") var productbyid: String? = null
) :
    BaseRequest()
