package com.obsavio.forever21.ui.onboard

import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.onboarding.OnBoardingImage
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import retrofit2.Response

class OnBoardingMainViewModel : BaseViewModel() {
    /**
     * Lazy because callBackResponse is declared later and is unset during construction.
     */
    private val serviceGenerator: ServiceGenerator by lazy { ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) } }

    fun requestOnBoardingImage() {
        val call = serviceGenerator.createService(AppBaseApi::class.java).getOnBoardingImage()
        // Call number 0 is not read by the callback.
        serviceGenerator.setCallBack(call, 0)
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onFailure() { }

            override fun onFinish() { }

            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                responseResult?.let {
                    val result = it.body() as OnBoardingImage
                    // The sweepstake URL is saved only for code "00" with a non-blank imagePath.
                    // imagePath itself is not stored.
                    if (result.code == "00") {
                        if (!result.imagePath.isNullOrBlank()) {
                            SharedPrefManager.setStringSharedKey("SHARED_SWEEPSTAKE_URL", result.sweepstakeURL)
                        }
                    }
                }
            }
        }
}
