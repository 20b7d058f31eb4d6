package com.obsavio.forever21.model.azure.bopis

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Saves the customer's chosen store. The fields are private; callers fill them through the setters.
 */
class UpdateMyStoreRequest : BaseRequest() {
    @SerializedName("StoreId")
    private var StoreId: String? = null
    @SerializedName("Email")
    private var Email: String? = null

    fun setStoreId(storeId: String?) { StoreId = storeId }
    fun setEmail(email: String?) { Email = email }
}
