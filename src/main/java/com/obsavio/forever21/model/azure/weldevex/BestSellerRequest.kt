package com.obsavio.forever21.model.azure.weldevex

import com.google.gson.annotations.SerializedName

class BestSellerRequest() {

    /**
     * Null by default. Gson drops null fields unless serializeNulls is on, so an unset user leaves
     * out the "user" key.
     */
    @SerializedName(value = "user")
    var user: BSUser? = null

}
