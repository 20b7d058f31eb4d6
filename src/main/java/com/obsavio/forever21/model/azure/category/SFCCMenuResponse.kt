package com.obsavio.forever21.model.azure.category

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class SFCCMenuResponse : BaseResponse() {

    /**
     * This starts empty, so a response lacking menuItemList yields an empty list instead of null.
     */
    @SerializedName("menuItemList")
    val menuItemList: java.util.ArrayList<F21MenuItem> = ArrayList()

}
