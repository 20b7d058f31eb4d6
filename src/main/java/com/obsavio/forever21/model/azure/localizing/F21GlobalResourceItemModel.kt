package com.obsavio.forever21.model.azure.localizing

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses this constructor, so a missing key leaves these non-null properties null.
 */
data class F21GlobalResourceItemModel (
    @SerializedName("Group")
    var group: String,
    @SerializedName("Key")
    var key: String,
    @SerializedName("Value")
    var value: String
    )
