package com.obsavio.forever21.model.azure.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class AddressListResponse : BaseResponse() {
    /**
     * Stays null when the response has no AddressList key, so check before iterating.
     */
    @SerializedName("AddressList")
    var addressList: ArrayList<AddressInformation>? = null
}
