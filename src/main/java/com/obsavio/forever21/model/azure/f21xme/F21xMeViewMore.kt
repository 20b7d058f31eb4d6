package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * Same "F21XME" list as the info result, but on the core base model.
 */
class F21xMeViewMore : F21BaseModel() {
    @SerializedName("F21XME")
    var f21XME: ArrayList<F21xMeModel>? = null
}
