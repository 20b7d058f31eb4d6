package com.obsavio.forever21.model.azure.product

import com.google.gson.annotations.SerializedName

class SFCCFilterRequest {

    @SerializedName("key")
    var key: String = ""

    /**
     * The getter returns "" when Gson has written null here.
     */
    @SerializedName("value")
    var value: String = ""
        get() {
            return field ?: ""
        }

}
