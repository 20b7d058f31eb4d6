package com.obsavio.forever21.model.core.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.core.base.F21BaseModel

/**
 * AddressInfo API Result ModelClass, with an optional suggested address.
 */
class F21AddressInfoResultModel : F21BaseModel() {

    @SerializedName("AddressInformation")
    val addressInformation: AddressInformation? = null

    /**
     * Null when the response carries no suggested address, so callers must null-check.
     */
    @SerializedName("SuggestedAddress")
    val suggestedAddress: AddressInformation? = null
}
