package com.obsavio.forever21.model.azure.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * The setter is private, so only deserialization fills the card. It stays null when
 * "CreditCardInformation" is absent.
 */
class F21CreditCardInfoResultModel: F21BaseModel() {
    @SerializedName("CreditCardInformation")
    var cardInfo: F21CreditCardInformationModel? = null
        private set
}
