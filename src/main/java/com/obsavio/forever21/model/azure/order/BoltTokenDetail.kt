package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName

class BoltTokenDetail {

    /**
     * Leaf of the bolt.order.token path. It is null when the JSON omits it.
     */
    @SerializedName("token")
    val token: String? = null

}
