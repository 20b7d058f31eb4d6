package com.obsavio.forever21.model.azure.wallet

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

import java.util.ArrayList

class CreditCardListResult : BaseResponse() {

    /**
     * Null, not empty, when the response has no CreditCardList key.
     */
    @SerializedName("CreditCardList")
    var creditCardList: ArrayList<CreditCardInformation>? = null
        private set
}
