package com.obsavio.forever21.model.azure.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Setters are private, so only deserialization fills these. Both stay null when their keys are
 * absent.
 */
class AddressResponse : BaseResponse() {
    @SerializedName("Address")
    var address: AddressInformation? = null
        private set

    @SerializedName("SuggestedAddress")
    var suggestedAddress: AddressInformation? = null
        private set
}
