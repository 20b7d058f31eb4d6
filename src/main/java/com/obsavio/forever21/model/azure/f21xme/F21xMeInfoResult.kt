package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * The list arrives under the "F21XME" key and is null when absent.
 */
class F21xMeInfoResult : BaseResponse() {
    @SerializedName("F21XME")
    var f21XME: ArrayList<F21xMeModel>? = null
}
