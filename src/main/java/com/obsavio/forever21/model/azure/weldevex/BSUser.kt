package com.obsavio.forever21.model.azure.weldevex

import com.google.gson.annotations.SerializedName

/**
 * Both ids default to empty. An id that is never set is sent as "" rather than left out.
 */
class BSUser() {

    @SerializedName(value = "dyid")
    var dyid: String = ""

    @SerializedName(value = "dyid_server")
    var dyid_server: String = ""

}
