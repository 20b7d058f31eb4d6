package com.obsavio.forever21.ui.account

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.preference.NewsLetterEvent
import com.obsavio.forever21.model.azure.account.NewsLetterDetailRequest
import com.obsavio.forever21.model.azure.account.NewsLetterRequest
import com.obsavio.forever21.model.azure.account.NewsLetterResult
import com.obsavio.forever21.model.core.country.Country
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getCountryInfo

import retrofit2.Response

class NewsLetterDetailViewModel : BaseViewModel() {

    var GET_NEWSLETTER = 0
        private set
    val UPDATE_NEWSLETTER = 1

    val profileKey = StringKey.profile
    val commonKey = StringKey.common


    var subscribeMember = false
    var isMember = true

    var isBrandClickAble = MutableLiveData<Boolean>(true)
    var isLanguageClickAble = MutableLiveData<Boolean>(true)

    var women = MutableLiveData<Boolean>(false)
    var men = MutableLiveData<Boolean>(false)
    var kids = MutableLiveData<Boolean>(false)
    var plus = MutableLiveData<Boolean>(false)

    var marketingSubscribe = MutableLiveData<Boolean>(false)
    var unsubscribe = MutableLiveData<Boolean>(false)

    var selectedLaguageCode = MutableLiveData<String>()

    var errorMessage = MutableLiveData<String>()

    var nonMemberEmail = ""
    var postalCode = MutableLiveData<String>()
    var languageData = MutableLiveData<ArrayList<Language>>()
    var newsLetterInfo = MutableLiveData<NewsLetterResult>()
    var countryCode = "US"

    /**
     * Lazy, so callBackResponse, declared further down, is already set when this first runs; an
     * eager init would register it before that property is initialised.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    fun initNewsLetterDetail() {

        // This must run before initLanguage, which reads countryCode. Without a stored country it
        // falls back to "US".
        countryCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US")

        initLanguage()


        // Non-members skip the fetch. isMember defaults to true, so it must be set before this
        // call.
        if(isMember) {
            requestNewsLetterInfo()
        }
    }

    private fun requestNewsLetterInfo() {
        showProgress()

        val api = serviceGenerator.createService(UserServiceApi::class.java)
        val email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
        val userId = SharedPrefManager.getNotNullStringSharedKey("SHARED_USER_ID", "")
        // Only this lookup Base64-encodes the email; both subscribe calls send it as stored.
        val call = api.getUserNewsLetterInfo(Base64Encoding(email), userId)
        serviceGenerator.setCallBack(call, GET_NEWSLETTER)

    }

    fun initLanguage() {

        val countryDetail = getCountryInfo(countryCode)
        // Any result that is not a Country leaves languageData unchanged.
        if (countryDetail is Country) {
            languageData.value = countryDetail.language
        }


    }

    /**
     * The checkbox values start as false, so the !! calls hold as long as nothing sets them to
     * null.
     */
    fun updateNewsLetterForMember() {
        showProgress()

        // Marketing subscription with no category picked falls back to the women category
        val noSubscribeAll = marketingSubscribe.value!! && women.value!!.not() && kids.value!!.not() && men.value!!.not() && plus.value!!.not()

        val email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
        val userId = SharedPrefManager.getNotNullStringSharedKey("SHARED_USER_ID", "")
        val newsLetterApi = serviceGenerator.createService(UserServiceApi::class.java)
        // An unset language code is sent as the text "null", because the string template turns a
        // null value into that text.
        val call = newsLetterApi.subscribeForMember(
            userId,
            NewsLetterRequest(
                email,
                if (noSubscribeAll) true else women.value!!,
                kids.value!!,
                men.value!!,
                plus.value!!,
                countryCode,
                "${selectedLaguageCode.value}",
                "0",
                ""
            )
        )
        serviceGenerator.setCallBack(call, UPDATE_NEWSLETTER)
    }

    fun updateNewsLetterForNonMember() {
        showProgress()
        val newsLetterApi = serviceGenerator.createService(UserServiceApi::class.java)

        val call = newsLetterApi.subscribeForNonMember(
            NewsLetterDetailRequest().apply {
                // The postal code goes both on the wrapper and into the inner request; unset, it
                // becomes "null".
                this.postalCode = "${this@NewsLetterDetailViewModel.postalCode.value}"
                this.gender = "0"
                this.newsLetterRequest = NewsLetterRequest(
                    this@NewsLetterDetailViewModel.nonMemberEmail,
                    women.value!!,
                    kids.value!!,
                    men.value!!,
                    plus.value!!,
                    this@NewsLetterDetailViewModel.countryCode,
                    "${selectedLaguageCode.value}",
                    "0",
                    "${this@NewsLetterDetailViewModel.postalCode.value}"
                )
            }
        )

        serviceGenerator.setCallBack(call, UPDATE_NEWSLETTER)
    }

    private val callBackResponse = object :
        ServiceGenerator.OnCallBackResponse {

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A null response or null body posts nothing.
            responseResult?.body()?.let {

                when (callNum) {
                    GET_NEWSLETTER -> {
                        val result = it as NewsLetterResult
                        // "00" is the only success code; anything else surfaces
                        // result.errorMessage.
                        if (result.code != "00") {
                            errorMessage.postValue(result.errorMessage)
                        } else {
                            newsLetterInfo.postValue(result)
                        }
                    }

                    UPDATE_NEWSLETTER -> {
                        val result = it as NewsLetterResult
                        if (result.code == "00") {
                            // Success is broadcast as an event, not stored in newsLetterInfo.
                            UIBus.post(NewsLetterEvent())
                        } else {
                            errorMessage.postValue(result.errorMessage)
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

}
