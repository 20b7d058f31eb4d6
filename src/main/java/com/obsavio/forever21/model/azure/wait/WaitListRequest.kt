package com.obsavio.forever21.model.azure.wait

import com.google.gson.annotations.SerializedName

/**
 * Coming-soon notice: the restock notice plus the category and the user's first name.
 */
class WaitListRequest : WaitListPDPRequest() {
    @SerializedName("Category")
    var category: String? = null

    @SerializedName("UserName")
    var strUserName: String? = null
}
