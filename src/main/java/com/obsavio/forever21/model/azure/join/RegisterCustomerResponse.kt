package com.obsavio.forever21.model.azure.join

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class RegisterCustomerResponse : BaseResponse() {
    /**
     * The JSON key is "registedCustomer". Changing the annotation stops Gson from filling this
     * field.
     */
    @SerializedName("registedCustomer")
    var registedCustomer: RegistedCustomer? = null
}
