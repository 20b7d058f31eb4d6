package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class LeftMenuData : BaseResponse() {
    /**
     * No getter fallback here, so the list stays null when the key is absent.
     */
    @SerializedName("menuGroupList")
    var menuGroupList: ArrayList<MenuGroupList>? = null
        private set
}
