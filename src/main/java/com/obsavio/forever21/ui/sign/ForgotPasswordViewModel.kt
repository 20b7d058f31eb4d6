package com.obsavio.forever21.ui.sign

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.NewsLetterResult
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.ShopifyUtils
import retrofit2.Call
import retrofit2.Response

class ForgotPasswordViewModel : BaseViewModel() {
    companion object {
        val CALL_FORGOT_PASSWORD = 1
    }

    /**
     * Lazy delegation defers building the generator until first use, so callBackResponse, declared
     * below, is already set when it is passed in.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }
    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                if (responseResult == null) {
                    LogUtils.LOGD("test123", "Sign api response null")
                }
                if ((responseResult?.body() as? NewsLetterResult)?.code == "00") {
                    resultBundle.postValue(Bundle().apply {
                        putString("EXTRA_FORGOT_EMAIL", email.value)
                    })
                } else {
                    errorMsg.postValue(Pair(getGlobalString(StringKey.common.validNotFound), ""))
                }
            }

            // Runs after both success and failure, balancing the showProgress in
            // requestForgotPassword.
            override fun onFinish() {
                dismissProgress()
            }

            override fun onFailure() {
                errorMsg.postValue(Pair(getGlobalString(StringKey.common.validNotFound), ""))
            }
        }
    val stringKey = StringKey
    val resultBundle = MutableLiveData<Bundle>()
    var errorMsg: MutableLiveData<Pair<String, String>> = MutableLiveData()
    var email: MutableLiveData<String> = MutableLiveData()
    var emailForm: MutableLiveData<List<String>> = MutableLiveData()

    // Suggests common mail domains for the local part typed so far.
    fun updateAutoCompleteData(str: String) {
        var tempText = str
        if (str != "") {
            val atOffset = str.indexOf("@")
            if (atOffset > 0) {
                tempText = str.substring(0, atOffset)
            }
        }

        emailForm.value =
            mutableListOf("$tempText@gmail.com", "$tempText@hotmail.com", "$tempText@yahoo.com")
    }

    fun checkEmail() {
        if (email.value.isNullOrEmpty()) {
            LogUtils.LOGD("test123", "email empty")
            return
        }
        showProgress()
        baseActivity?.baseContext?.let { context ->
            ShopifyUtils.sendPasswordResetEmail(context, email.value ?: "") { success, s ->
                Handler(Looper.getMainLooper()).post {
                    dismissProgress()
                    if (success) {
                        resultBundle.value = Bundle().apply {
                            // This is the same key ForgotResultActivity reads from its intent.
                            putString("EXTRA_FORGOT_EMAIL", email.value)
                        }
                    } else {
                        LogUtils.LOGD("test123", "reset email error : $s")
                        errorMsg.value =
                            Pair(getGlobalString(StringKey.common.validNotFound), "")
                    }
                }
            }
        }
    }

    fun requestForgotPassword() {
        if (email.value.isNullOrEmpty()) {
            LogUtils.LOGD("test123", "email empty")
            return
        }
        showProgress()
        val userServiceApi: UserServiceApi =
            serviceGenerator.createService(UserServiceApi::class.java)

        // The email is sent Base64-encoded. The empty fallback is not reached, because an empty
        // email returned above.
        val encEmail = email.value?.let { Base64Encoding(it) } ?: ""
        val call: Call<NewsLetterResult> = userServiceApi.getForgotPassword(encEmail)
        // The response goes to callBackResponse, which posts to resultBundle or errorMsg and
        // dismisses progress.
        serviceGenerator.setCallBack(call, CALL_FORGOT_PASSWORD)
    }
}
