package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName

/**
 * Middle level of the bolt.order.token path. order may be null.
 */
class BoltToken {

    @SerializedName("order")
    val order : BoltTokenDetail? = null
}
