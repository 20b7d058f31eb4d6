package com.obsavio.forever21.model.core.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

class F21CreditCardInfoResultModel : F21BaseModel() {

    /**
     * Only Gson sets this. It stays null when the response has no CreditCardInformation object.
     */
    @SerializedName("CreditCardInformation")
    var cardInfo: F21CreditCardInformationModel? = null
        private set
}
