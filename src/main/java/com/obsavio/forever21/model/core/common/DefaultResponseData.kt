package com.obsavio.forever21.model.core.common

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.core.base.F21BaseModel

class DefaultResponseData: F21BaseModel(){
    /**
     * Count stays 0 when the key is absent. Balance is kept as text.
     */
    @SerializedName("Count")
    val count: Int = 0

    @SerializedName("Balance")
    val balance: String?=null
}
