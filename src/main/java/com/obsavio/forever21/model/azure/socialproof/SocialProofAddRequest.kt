package com.obsavio.forever21.model.azure.socialproof

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

class SocialProofAddRequest : BaseRequest() {

    /**
     * Serialized as a JSON array of SocialProofData objects.
     */
    @SerializedName("requestDatas")
    var requestDatas: List<SocialProofData>? = null
}
