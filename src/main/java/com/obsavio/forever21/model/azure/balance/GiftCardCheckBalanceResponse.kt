package com.obsavio.forever21.model.azure.balance

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class GiftCardCheckBalanceResponse : BaseResponse() {
    /**
     * Kept as the string received, or null, with no numeric parsing here.
     */
    @SerializedName("Balance")
    var balance: String? = null
        private set
}
