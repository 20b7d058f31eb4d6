package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class F21StoreResult: BaseResponse() {

    @SerializedName("Version")
    var verstion: String? = ""

    /**
     * Starts empty, so a response missing the key leaves an empty list. An explicit JSON null
     * still sets null.
     */
    @SerializedName("F21StoreList")
    var f21StoreList: ArrayList<F21Store>? = ArrayList()

}
