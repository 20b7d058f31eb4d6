package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * AddressInfoList API Result ModelClass
 */
class F21AddressInfoResultListModel : F21BaseModel() {

    @SerializedName("AddressInfoResults")
    val addressInfoResults: ArrayList<AddressInformation>? = null

    /**
     * Null when the response omits it; the list itself may also be null.
     */
    @SerializedName("PreferredAddressId")
    val preferredAddressId: String? = null
}
