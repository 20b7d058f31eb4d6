package com.obsavio.forever21.model.azure.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class DeleteAddressRequest : BaseRequest() {
    /**
     * Defaults to an empty string, so an unset id is still sent, unlike AddressIdRequest.
     */
    @SerializedName("AddressId")
    var addressId: String? = ""
}
