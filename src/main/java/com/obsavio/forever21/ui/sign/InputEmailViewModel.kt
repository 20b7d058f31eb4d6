package com.obsavio.forever21.ui.sign

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager

import retrofit2.Call
import retrofit2.Response

class InputEmailViewModel: BaseViewModel() {

    val stringKey = StringKey
    var email: MutableLiveData<String> = MutableLiveData()
    var emailForm: MutableLiveData<MutableList<String>> = MutableLiveData(mutableListOf("@gmail.com", "@hotmail.com", "@yahoo.com"))
    var errorMsg = MutableLiveData<Pair<String, String>>()
    val emailBundle = MutableLiveData<Bundle>()

    /**
     * Lazy so that callBackResponse, declared below, is already set on first use; property
     * initializers run in declaration order, so an eager one would read it before it is assigned.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    private val callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onFinish() {
            dismissProgress()
        }

        override fun onResponse(response: Response<*>?, callBackNum: Int) {
            response?.let { it ->
                when (it.body()) {
                    is UserInfoResult -> {
                        (it.body() as UserInfoResult?)?.let {
                             // "00" stores the cart id and posts validation true, "012" posts
                             // validation false, and any other code only surfaces errorMessage
                             // with an empty second part.
                             when (it.code) {
                                 "00" -> {
                                     // setting cartId from shopify
                                     SharedPrefManager.setStringSharedKey("SHARED_CART_ID", it.shopifyCartId)
                                     // The email read here is its value when the response arrives.
                                     emailBundle.value = Bundle().apply {
                                         putBoolean("EXTRA_INPUT_EMAIL_VALIDATION", true)
                                         putString("EXTRA_INPUT_EMAIL", email.value)
                                     }
                                 }

                                 "012" -> {
                                     emailBundle.value = Bundle().apply {
                                         putBoolean("EXTRA_INPUT_EMAIL_VALIDATION", false)
                                         putString("EXTRA_INPUT_EMAIL", email.value)
                                     }
                                 }
                                 else -> {
                                     errorMsg.value = Pair(it.errorMessage, "")
                                 }
                             }
                        }
                    }
                }
            } ?: run {
                LogUtils.LOGD("test123", "check email response null")
            }
        }

        override fun onFailure() {
        }
    }

    /**
     * 입력된 문자열에서 @ 앞의 아이디만 남겨 아이디@(도메인) 형태로 자동완성 리스트 재설정
     * 예) 사용자가 abc@ 를 입력한 상태라면 abc@gmail.com, abc@hotmail.com, abc@yahoo.com
     */
    fun updateAutoCompleteData(str: String) {
        val id = str.let {
            if (it == "") {
                str
            } else {
                val searchIndex = str.indexOf("@")
                if (searchIndex > 0) {
                    str.substring(0, searchIndex)
                } else {
                    str
                }
            }
        }
        emailForm.value = mutableListOf("$id@gmail.com", "$id@hotmail.com", "$id@yahoo.com")
    }

    fun requestCheckEmail() {
        // Dismissed by onFinish in callBackResponse.
        showProgress()
        baseFragment?.hideKeyboard()

        val service = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
        // A null email sends an empty string instead of an encoded one.
        val param = email.value?.let {
            Base64Encoding(it)
        } ?: run {
            ""
        }
        val call: Call<UserInfoResult> = service.checkEmail(param)
        // The handler ignores callBackNum 0 and dispatches on the body type.
        serviceGenerator.setCallBack(call, 0)
    }
}
