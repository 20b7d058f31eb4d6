package com.obsavio.forever21.model.azure.develop

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ApiUrlListResponse {

    /**
     * Starts as an empty list, so a response without "ApiUrlList" yields no entries rather than
     * null.
     */
    @SerializedName(value = "ApiUrlList")
    val apiUrlList: ArrayList<ApiUrlItem> = arrayListOf()

}
