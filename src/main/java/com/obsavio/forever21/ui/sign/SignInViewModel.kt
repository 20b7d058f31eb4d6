package com.obsavio.forever21.ui.sign

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.App
import com.obsavio.forever21.Basket
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.cart.AddToBasketListRequest
import com.obsavio.forever21.model.azure.cart.BasketProduct
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryResponse
import com.obsavio.forever21.model.azure.signin.AuthorizeCustomer
import com.obsavio.forever21.model.azure.signin.SignInRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.encryptRSAToString
import com.obsavio.forever21.utils.getLocalIpAddress

import retrofit2.Response

/**
 * Signs a user in with RSA-encrypted credentials and merges any stored guest basket. It then
 * persists the session and posts SignInEvent.
 */
class SignInViewModel : BaseViewModel() {

    var signInData: UserInfoResult? = null

    /**
     * Lazy because callBackResponse is declared further down. An eager initializer would run
     * before that property is set and capture null.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { onCallBackResponse = callBackResponse }
    }

    val stringKey = StringKey
    val signinStringKey = stringKey.signIn
    val commonStringKey = stringKey.common

    var isFinish = MutableLiveData<Boolean>(false)
    var errorMsg = MutableLiveData<Pair<String, String?>>()
    var errorGuestBasketMsg = MutableLiveData<Pair<String, String?>>()
    var email = MutableLiveData<String>()
    var pw = MutableLiveData<String>()
    var emailForm = MutableLiveData<MutableList<String>>()
    /**
     * Defaults to true when the preference has never been written.
     */
    var isRemember = MutableLiveData<Boolean>(SharedPrefManager.getBooleanShearedKey("SHARED_SIGNIN_REMEMBER", true))

    var guestWishYN = false
    var wishHashCode = -1
    var isGuestSignIn = false

    /**
     * Request ids passed to setCallBack; onResponse routes on them, so each must stay distinct.
     */
    companion object {
        val CALL_SIGNLN_LOGIN = 0
        val CALL_CUSTOMER_TYPE = 1
        val CALL_ADD_PUSH_TOKEN = 2
        val CALL_ADD_TO_BASKET_LIST = 3
    }

    fun checkRemember() {
        isRemember.value = !isRemember.value!!
    }

    fun initEmailForm() {
        emailForm.value = mutableListOf("@gmail.com", "@hotmail.com", "@yahoo.com")
    }

    fun updateAutoCompleteData(str: String) {
        var tempStr = str
        if (tempStr != "") {
            val index = tempStr.indexOf("@")
            tempStr = if (index > 0) tempStr.substring(0,index) else tempStr
        }
        emailForm.value = mutableListOf("$tempStr@gmail.com", "$tempStr@hotmail.com", "$tempStr@yahoo.com")
    }

    /**
     * Preferences are written before SignInEvent is posted and before isFinish flips. The login id
     * and password are stored RSA-encrypted, or null when unset.
     */
    fun completeSignInData(signData: UserInfoResult) {
        App.tempUserId = ""
        App.tempUserEmail = ""
        SharedPrefManager.setStringSharedKey("SHARED_USER_ID", signData.userId)
        SharedPrefManager.setStringSharedKey("SHARED_CUSTOMER_NO", signData.customerNo)
        SharedPrefManager.setStringSharedKey("SHARED_USER_LOGIN_ID", email.value?.encryptRSAToString())
        SharedPrefManager.setStringSharedKey("SHARED_USER_LOGIN_PW", pw.value?.encryptRSAToString())
        SharedPrefManager.setStringSharedKey("FIRST_NAME", signData.firstName)
        SharedPrefManager.setStringSharedKey("LAST_NAME", signData.lastName)
        SharedPrefManager.setStringSharedKey("SHARED_EMAIL", signData.email)
        SharedPrefManager.setStringSharedKey("SHARED_PHONE", signData.mobile)
        SharedPrefManager.setBooleanSharedKey("SHARED_IS_REGISTER_USER", signData.isRegisterUser == true)
        SharedPrefManager.setBooleanSharedKey("SHARED_SIGNIN_REMEMBER", isRemember.value!!)
        UIBus.post(SignInEvent(true, isGuestSignIn, guestWishYN, wishHashCode = wishHashCode))
        isFinish.value = true
    }

    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if (responseResult != null) {
                when (callNum) {
                    CALL_SIGNLN_LOGIN -> {
                        val result = responseResult.body() as UserInfoResult
                        // "00" is success, compared case-insensitively.
                        if ("00".equals(result.code, true)) {
                            signInData = result
                            BopisUtils.saveMyStoreData(result.myStore)
                            addPushNoticiationData()

                            // A basket built as a guest is merged into the account before finishing sign-in
                            SharedPrefManager.getStringSharedKey("SHARED_GUEST_BASKET_DATA", null).let {
                                // With a stored basket, completion waits for the
                                // CALL_ADD_TO_BASKET_LIST response instead of finishing here.
                                if (!it.isNullOrBlank()) requestAddToBasketList(it)
                                else {
                                    completeSignInData(result)
                                }
                            }
                        } else {
                            // Only code "32" shows the server's own message; every other failure
                            // shows the generic sign-in text.
                            if ("32".equals(result.code)) {
                                errorMsg.value = Pair(signinStringKey.signInFailTitle.getGlobalString(), result.errorMessage)
                            } else {
                                errorMsg.value = Pair(signinStringKey.signInFailTitle.getGlobalString(), signinStringKey.signInFailText.getGlobalString())
                            }
                        }
                    }
                    CALL_ADD_TO_BASKET_LIST -> {
                        if (responseResult.body() is BasketResponse) {
                            val result = responseResult.body() as BasketResponse
                            if (result.code == "00") {
                                signInData?.let {
                                    completeSignInData(it)
                                }

                                // Cleared after a successful merge so the same basket is not
                                // re-added on a later sign-in.
                                SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", "")
                            } else {
                                when (result.code) {
                                    "27" -> {
                                        // Code "27" drops the stored basket and shows the
                                        // maximum-cart message. Sign-in is not completed on this
                                        // path.
                                        SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", "")
                                        errorGuestBasketMsg.value = Pair(Basket.maximumCart.getGlobalString(), "")
                                    }
                                    else -> {
                                        // Other failures keep the stored basket, so it is sent
                                        // again on the next sign-in.
                                        errorGuestBasketMsg.value = Pair(result.errorMessage, "")
                                    }
                                }
                            }
                        }
                    }
                    CALL_CUSTOMER_TYPE -> {
                        if (responseResult.body() is OrderHistoryResponse) {
                            val allHistory = responseResult.body() as OrderHistoryResponse
                            allHistory?.let {
                                // Analytics only: a non-empty order history tags the user
                                // "existing customer", otherwise "new customer".
                                CommonAnalyticsJava.loginInState(AnalyticsProvider.getAnalytics(),
                                        "logged in",
                                        if (!allHistory.orderHistoryInfoList.isNullOrEmpty()) "existing customer" else "new customer",
                                        SharedPrefManager.getNotNullStringSharedKey("SHARED_USER_ID", ""),
                                        SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", ""),
                                        "Sign In",
                                        "account",
                                        false) }
                        }
                    }
                }
            } else{
                // A null response is only logged; onFinish still dismisses the progress.
                LogUtils.LOGD("test123", "Sign api response null")
            }
        }

        override fun onFinish() {
            // Runs for every call, so progress shown by any request is dismissed here.
            dismissProgress()
        }

        override fun onFailure() { }
    }


    fun requestSignIn() {
        // Returns before showing progress when either field is null or empty.
        if (email.value == null || email.value?.length == 0 ||
                pw.value == null || pw.value?.length == 0) {
            LogUtils.LOGD("test123", "empty")
            return
        }

        showProgress()
        val params = mutableMapOf("ID" to email.value!!,
                "Password" to pw.value!!)
        val userServiceApi = serviceGenerator.createService(UserServiceApi::class.java)
        val signInRequest = SignInRequest()
        val request = AuthorizeCustomer(
                email.value?.encryptRSAToString(),
                pw.value?.encryptRSAToString())
        signInRequest.authorizeCustomer = request
        signInRequest.authorization = ""
        signInRequest.customerId = ""
        // Falls back to an empty string when no local address is found.
        signInRequest.clientIp = getLocalIpAddress() ?: ""
        val callSignin = userServiceApi.signIn(signInRequest)
        serviceGenerator.setCallBack(callSignin, CALL_SIGNLN_LOGIN)
    }

    fun requestMyOrder(userId: String) {
    }

    fun requestAddToBasketList(basketString: String?) {
        showProgress()
        val gson = Gson()
        // A null string yields an empty list, and an empty list sends no request.
        val basketProducts: ArrayList<BasketProduct> = when {
            basketString == null -> arrayListOf<BasketProduct>()
            else -> gson.fromJson(basketString, object : TypeToken<ArrayList<BasketProduct>>() {}.type)
        }

        if (basketProducts.isNotEmpty()) {
            val orderServiceApi = serviceGenerator.createService(OrderServiceApi::class.java)
            val addToBasketListRequest = AddToBasketListRequest()
            // Relies on signInData being set by the sign-in response, so this must run after it.
            addToBasketListRequest.customerId = signInData?.userId
            addToBasketListRequest.items = basketProducts

            val call = orderServiceApi.addToBasketList(addToBasketListRequest)
            serviceGenerator.setCallBack(call, CALL_ADD_TO_BASKET_LIST)
        } else {
            signInData?.let {
                completeSignInData(it)
            }
        }
    }

    fun addPushNoticiationData() {
        val token = SharedPrefManager.getNotNullStringSharedKey("SHARED_PUSH_TOKEN", "")
        // Skipped when no push token is stored. Registration runs on a new thread, with email as
        // uniqueId and userId as customerNo.
        if (!token.isBlank()) {
            val uniqueId = signInData?.email ?: ""
            val customerNo = signInData?.userId ?: ""

            val runnablePushToken = F21PushNotificationTask(uniqueId, customerNo, token)
            val pushThread = Thread(runnablePushToken)
            pushThread.start()
        }
    }
}
