package com.obsavio.forever21.model.azure.password

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class UpdateUpdatePasswordRequest : BaseRequest(){

    /**
     * While this is null, Gson leaves the updatePassword key out of the body by default.
     */
    @SerializedName("updatePassword")
    var updatePassword: UpdatePassword? = null
}
