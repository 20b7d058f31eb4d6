package com.obsavio.forever21.model.azure.etc

import com.google.gson.annotations.SerializedName

/**
 * Gson request body. Every field defaults to an empty string, so unset values are sent as ""
 * instead of being dropped.
 */
class F21TransactionEventLogRequest {
    @SerializedName("keyName")
    var keyName : String = ""

    @SerializedName("url")
    var url : String = ""

    @SerializedName("reqMsg")
    var reqMsg : String = ""

    @SerializedName("respMsg")
    var respMsg : String = ""

    @SerializedName("email")
    var email : String = ""

    @SerializedName("orderNumber")
    var orderNumber : String = ""
}
