package com.obsavio.forever21.model.core.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

import java.util.ArrayList

class F21CreditCardListResultModel : F21BaseModel() {

    // Credit card list from the response
    @SerializedName("CreditCardList")
    var creditCardList: ArrayList<F21CreditCardInformationModel>? = null
        /**
         * Stays null when the response has no CreditCardList key, which is not the same as an
         * empty list.
         */
        private set
}
