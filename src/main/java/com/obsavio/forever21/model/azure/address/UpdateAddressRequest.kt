package com.obsavio.forever21.model.azure.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class UpdateAddressRequest : BaseRequest() {
    @SerializedName("IsBillingAddress")
    var IsBillingAddress: Boolean = false
    @SerializedName("PayMethod")
    var PayMethod: String? = null
    @SerializedName("Address")
    var address: AddressInformation? = null
    /**
     * Defaults to true, as IsGuestUser does, so callers must set false explicitly. The wire keys
     * mix casing and must match exactly.
     */
    @SerializedName("useSuggestion")
    var useSuggestion: Boolean = true
    @SerializedName("IsGuestUser")
    var isGuestUser: Boolean = true
}
