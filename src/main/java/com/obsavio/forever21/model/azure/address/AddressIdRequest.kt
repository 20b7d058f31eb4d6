package com.obsavio.forever21.model.azure.address

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class AddressIdRequest : BaseRequest() {
    /**
     * Null by default, so default Gson settings leave the AddressId key out until it is set.
     */
    @SerializedName("AddressId")
    var addressId: String? = null
}
