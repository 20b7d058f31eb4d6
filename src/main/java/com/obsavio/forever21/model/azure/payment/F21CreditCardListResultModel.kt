package com.obsavio.forever21.model.azure.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

import java.util.ArrayList

/**
 * Stays null when "CreditCardList" is absent, which is not the same as an empty list.
 */
class F21CreditCardListResultModel: F21BaseModel() {
    @SerializedName("CreditCardList")
    var creditCardList: ArrayList<F21CreditCardInformationModel>? = null
        private set
}
