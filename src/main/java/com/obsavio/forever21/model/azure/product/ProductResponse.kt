package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class ProductResponse : BaseResponse() {
    @SerializedName("product")
    var product: CatalogProduct? = null
}
