package com.obsavio.forever21.model.azure.socialproof

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class SocialProofResponse : BaseResponse() {

    /**
     * Null when the response carries no socialProofMessage object.
     */
    @SerializedName("socialProofMessage")
    var socialProofMessage: SocialProofMessage? = null

}
