package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * AddressInfo API Request ModelClass
 */
class F21AddressInfoRequestModel {

    @SerializedName("UserId")
    var userId: String? = null

    @SerializedName("AddressInformation")
    var addressInformation: AddressInformation? = null

    /**
     * Wire key is lowercase, unlike the others; stays false unless set.
     */
    @SerializedName("useSuggestion")
    var useSuggestion: Boolean = false
}
