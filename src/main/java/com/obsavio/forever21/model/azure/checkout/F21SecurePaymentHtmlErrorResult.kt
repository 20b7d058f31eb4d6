package com.obsavio.forever21.model.azure.checkout

import com.google.gson.annotations.SerializedName

class F21SecurePaymentHtmlErrorResult {
    @SerializedName("returnMessage")
    val returnMessage: String? = ""

    @SerializedName("returnValues")
    var returnValues: ArrayList<F21SecurePaymentHtmlErrorModel>? = null
        private set

    /**
     * Gson uses this constructor, so a missing returnMessage stays "" and a missing returnValues
     * stays null.
     */
    constructor() {}
}
