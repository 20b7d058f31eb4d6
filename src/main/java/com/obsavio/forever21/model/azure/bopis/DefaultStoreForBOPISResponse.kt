package com.obsavio.forever21.model.azure.bopis

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.order.adyen.F21Store

class DefaultStoreForBOPISResponse : BaseResponse() {
    /**
     * Null when the response has no DefaultStore, so callers must handle that case.
     */
    @SerializedName("DefaultStore")
    var defaultStore: F21Store? = null
}
