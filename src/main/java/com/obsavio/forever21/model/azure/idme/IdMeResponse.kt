package com.obsavio.forever21.model.azure.idme

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class IdMeResponse : BaseResponse() {

    /**
     * A key absent from the JSON leaves the empty-string default in place.
     */
    @SerializedName("scope")
    val scope = ""
    @SerializedName("couponCode")
    val couponCode = ""

}
