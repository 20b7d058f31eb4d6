package com.obsavio.forever21.model.azure.wallet

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class CreditCardInfoResponse : BaseResponse() {

    /**
     * Null when the response lacks a CreditCardInformation object.
     */
    @SerializedName("CreditCardInformation")
    var creditCardInformation: CreditCardInformation? = null
        private set
}
