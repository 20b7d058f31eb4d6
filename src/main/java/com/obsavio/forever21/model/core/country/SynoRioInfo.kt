package com.obsavio.forever21.model.core.country

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SynoRioInfo {
    @SerializedName("account_id")
    val account_id: String = ""

    @SerializedName("auth_key")
    val auth_key: String = ""

    @SerializedName("domain_key")
    val domain_key: String = ""
}
