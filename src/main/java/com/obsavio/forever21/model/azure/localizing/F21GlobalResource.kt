package com.obsavio.forever21.model.azure.localizing

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Model for localizing global resoruce
 */

class F21GlobalResource : BaseResponse() {

    //LastModifiedDate is last modified date time of localizing string
    @SerializedName("LastModifiedDate")
    val date: String ?= null

    //LocalizedStringList is the resource key list
    @SerializedName("LocalizedStringList")
    val list: ArrayList<F21GlobalResourceItemModel>? = null

}
