package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class NewsLetterResult : BaseResponse() {
    @SerializedName("Email")
    var email: String? = null

    @SerializedName("EmailPermissionStatus")
    var emailPermissionStatus: String? = null

    /**
     * Primitive booleans default to false rather than null, so any flag missing from the JSON
     * reads as false.
     */
    @SerializedName("Forever21Contemporary")
    var forever21Contemporary = false

    @SerializedName("Forever21Kids")
    var forever21Kids = false

    @SerializedName("Forever21Men")
    var forever21Men = false

    @SerializedName("Forever21Plus")
    var forever21Plus = false

    @SerializedName("Forever21")
    var forever21 = false

    @SerializedName("NewArrival")
    var newArrival = false

    @SerializedName("Language")
    var language: String? = null
}
