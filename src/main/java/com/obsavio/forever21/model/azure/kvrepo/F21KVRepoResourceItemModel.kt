package com.obsavio.forever21.model.azure.kvrepo

import com.google.gson.annotations.SerializedName

/**
 * One Key/Value pair from the Data list of F21KVRepoResource. Either part may be null.
 */
class F21KVRepoResourceItemModel {
    @SerializedName("Key")
    val key: String ?= null

    @SerializedName("Value")
    val value: String ?= null
}
