package com.obsavio.forever21.model.azure.kvrepo

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Model for key-value repository resource
 */

class F21KVRepoResource : BaseResponse() {

    //Data is the key-value item list
    @SerializedName("Data")
    val data: ArrayList<F21KVRepoResourceItemModel>? = null

}
