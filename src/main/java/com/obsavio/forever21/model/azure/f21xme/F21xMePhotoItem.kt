package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName

/**
 * One size of a photo; url has no scheme, callers prefix it.
 */
class F21xMePhotoItem {
    @SerializedName("url")
    var url: String? = null
}
