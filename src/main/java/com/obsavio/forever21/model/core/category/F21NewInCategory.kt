package com.obsavio.forever21.model.core.category

import com.google.gson.annotations.SerializedName

class F21NewInCategory {

    @SerializedName("Category")
    val category: String = ""

    @SerializedName("Key")
    val key: String = ""

    /**
     * Count stays 0 when the key is missing.
     */
    @SerializedName("Count")
    val count: Int = 0

}
