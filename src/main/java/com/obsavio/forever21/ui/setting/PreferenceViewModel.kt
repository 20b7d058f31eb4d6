package com.obsavio.forever21.ui.setting

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.onboarding.PreferenceCRMRequest
import com.obsavio.forever21.model.core.category.CategoryLandingData
import com.obsavio.forever21.model.core.category.ChildMenus
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Response

class PreferenceViewModel : BaseViewModel() {
    // API Action Code
    companion object {
        /**
         * These action codes tell the shared callback which request a response belongs to.
         */
        private const val GET_CATEGORY = 0
        private const val SET_PREFERENCE = 1
    }

    /**
     * Lazy because callBackResponse is declared below. An eager initializer would run first and
     * register the callback before it is assigned.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }

    val childMenus = MutableLiveData<ArrayList<ChildMenus>>()
    var selectBoarding = ""
    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            val result = responseResult?.body()
            when (callNum) {
                // A null or unexpected body fails the type check and leaves the list unchanged.
                // Responses to SET_PREFERENCE are ignored.
                GET_CATEGORY -> if (result is CategoryLandingData) {
                    childMenus.value = result.childMenus
                    SharedPrefManager.setStringSharedKey("SHARED_BRAND_INFO", Gson().toJson(result))
                }
            }
        }

        override fun onFailure() {
        }

        override fun onFinish() {
            // Runs for both requests, although only requestCategory shows the progress.
            dismissProgress()
        }
    }

    fun requestCategory() {
        showProgress()
        selectBoarding = SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "")
        val call = serviceGenerator.createService(CategoryApi::class.java).getBrandInfoSF()
        serviceGenerator.setCallBack(call, GET_CATEGORY)
    }

    fun setPreferenceData(key: String?) {
        // Guests and blank keys skip the server call. The caller has already stored the choice
        // locally.
        if (!key.isNullOrBlank() && isSignIn()) {
            val service = serviceGenerator.createService(AppBaseApi::class.java)
            val request = PreferenceCRMRequest().apply {
                email = getUserEmail()
                this.key = key
            }
            service.setPreferenceDataToCRM(request).run {
                serviceGenerator.setCallBack(this, SET_PREFERENCE)
            }
        }
    }
}
