package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * Gson fills this list from the "RelatedProductList" key.
 */
data class RelatedData (
		@SerializedName("RelatedProductList") var relatedProductList: MutableList<CatalogProduct>
) : F21BaseModel()
