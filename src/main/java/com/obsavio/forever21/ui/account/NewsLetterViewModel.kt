package com.obsavio.forever21.ui.account

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.account.NewsLetterRequest
import com.obsavio.forever21.model.azure.account.NewsLetterResult
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager

import java.util.Locale

import retrofit2.Response

class NewsLetterViewModel() : BaseViewModel() {

    /**
     * Call number that subscribe() registers and onResponse matches to pick the result type.
     */
    private var SUBSCRIBE = 0

    val profileStringKey = StringKey.profile
    val commonStringKey = StringKey.common

    var email: MutableLiveData<String> = MutableLiveData()
    var errorValidation: MutableLiveData<String> = MutableLiveData()
    var resultMsg: MutableLiveData<Pair<String, String?>> = MutableLiveData()

    /**
     * Lazy, so callBackResponse, declared below, is already initialised when the generator first
     * reads it.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {

            override fun onResponse(responseResult: Response<out Any>?, callNum: Int) {
                // A null response or body updates neither LiveData.
                responseResult?.body()?.let { body ->
                    when (callNum) {
                        SUBSCRIBE -> {
                            (body as NewsLetterResult).let {
                                // Code "00" is success and shows the server message with an empty
                                // title. Any other code goes to errorValidation.
                                if (it.code == "00")
                                    resultMsg.value = Pair("", it.errorMessage)
                                else errorValidation.postValue(it.errorMessage)
                            }

                        }
                    }
                }
            }

            override fun onFailure() {
            }

            override fun onFinish() {
                dismissProgress()
            }
        }

    fun subscribe() {
        // With no email entered, nothing is sent and no progress is shown.
        email.value?.let {
            showProgress()
            serviceGenerator.createService(UserServiceApi::class.java)
                .subscribeByEmail(getNewLetterRequestSF(it)).let { call ->
                    serviceGenerator.setCallBack(call, SUBSCRIBE)
                }
        }
    }

    private fun getNewLetterRequestSF(email: String): NewsLetterRequest {
        val request = NewsLetterRequest();
        var country = SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", Locale.US.country);
        var language = SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "en-US");

        // keep only the language part of a tag such as "en-US"
        val index = language.indexOf("-")
        // "en-US" becomes "en". A stored tag without a hyphen, such as "fr", falls back to "en"
        // rather than being kept.
        language = if (index != -1)
            language.substring(0, index)
        else
            Locale.US.language

        request.country = country
        request.language = language
        request.email = email
        // The request carries the email with every brand flag off.
        request.forever21 = false
        request.forever21Kids = false
        request.forever21Men = false
        request.forever21Plus = false

        return request;
    }

}
