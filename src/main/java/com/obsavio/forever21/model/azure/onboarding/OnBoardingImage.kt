package com.obsavio.forever21.model.azure.onboarding

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Either value is null when the response omits its key.
 */
class OnBoardingImage : BaseResponse() {

    @SerializedName("SweepstakeURL")
    val sweepstakeURL: String ?= null

    @SerializedName("ImagePath")
    val imagePath: String ?= null

}
