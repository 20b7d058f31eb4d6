package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName

/**
 * AddressInfo API Request ModelClass
 */
class F21AddressInfoRequestModel {

    @SerializedName("UserId")
    var userId: String? = null

    @SerializedName("AddressInformation")
    var addressInformation: F21AddressInformationModel? = null

    /**
     * Wire key is lowercase, unlike the others; stays false unless set.
     */
    @SerializedName("useSuggestion")
    var useSuggestion: Boolean = false
}
