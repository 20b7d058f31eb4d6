package com.obsavio.forever21.model.azure.wallet

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class CreditCardIdRequest : BaseRequest() {

    /**
     * Sent under the capitalized key CreditCardId, not the property name.
     */
    @SerializedName("CreditCardId")
    var creditCardId: String? = null
}
