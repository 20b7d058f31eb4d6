package com.obsavio.forever21.ui.onboard

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.onboarding.PreferenceCRMRequest
import com.obsavio.forever21.model.azure.onboarding.PreferenceModel
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Response

class OnBoardingSubViewModel : BaseViewModel() {

    val commonStringKey = StringKey.common

    /**
     * Blank means nothing was picked; setPreferenceData then stores and sends nothing.
     */
    var selectedPreferenceKey:String = ""
    val preferenceList =
        arrayListOf(
                PreferenceModel(
                        displayName = "Women",
                        key = "root_women_main"
                ),
                PreferenceModel(
                        displayName = "Plus + Curve",
                        key = "root_plus_size_main"
                ),
                PreferenceModel(
                        displayName = "Men",
                        key = "root_mens_main"
                )
        )

    var doneOnboarding = MutableLiveData<Boolean>(false)

    /** On Boarding Page Number **/
    var currentPageNum = MutableLiveData(Type.OnBoardingPageType.NOTIFICATION)

    /**
     * Lazy, so callBackResponse (declared below) is already initialized when this first runs; an
     * eager initializer would register a null callback.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }

    /**
     * Every result is ignored, so a failed CRM call never blocks or undoes onboarding.
     */
    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
            object : ServiceGenerator.OnCallBackResponse {
                override fun onResponse(responseResult: Response<*>?, callNum: Int) {}
                override fun onFailure() {}
                override fun onFinish() {}
            }

    /**
     * Saves the picked key locally, and for signed-in users also sends it to CRM. Onboarding is
     * marked done even when nothing was picked or the user is signed out.
     */
    fun setPreferenceData() {
        //OnBoarding Widget 선택 했으면 Preference 셋팅
        if (selectedPreferenceKey.isNotBlank()) {
            SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD", selectedPreferenceKey)
            if (isSignIn()){
                val api = serviceGenerator.createService(AppBaseApi::class.java)
                val request = PreferenceCRMRequest().apply {
                    this.email = getUserEmail()
                    this.key = selectedPreferenceKey
                }
                val call = api.setPreferenceDataToCRM(request)
                // Fire-and-forget: the response reaches only the no-op callback.
                serviceGenerator.setCallBack(call, 0)
            }
        }
        doneOnboarding.value = true
    }

}
