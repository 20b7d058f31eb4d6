package com.obsavio.forever21.ui.join

import com.obsavio.forever21.analytics.AnalyticsProvider
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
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
import com.obsavio.forever21.model.azure.join.Customer
import com.obsavio.forever21.model.azure.join.NewsLetterRequest
import com.obsavio.forever21.model.azure.join.RegisterCustomer
import com.obsavio.forever21.model.azure.join.RegisterCustomerRequest
import com.obsavio.forever21.model.azure.join.RegisterCustomerResponse
import com.obsavio.forever21.model.azure.signin.AuthorizeCustomer
import com.obsavio.forever21.model.azure.signin.SignInRequest
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.sign.F21PushNotificationTask
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SalesforceManager
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.cleanPhoneNumber
import com.obsavio.forever21.utils.encryptRSAToString
import com.obsavio.forever21.utils.getCountryInfo
import com.obsavio.forever21.utils.getLocalIpAddress
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import retrofit2.Call
import retrofit2.Response

class JoinViewModel : BaseViewModel() {
    private var JOIN: Int = 0
    private val SIGNLN_LOGIN_CALL = 1
    private val CALL_ADD_TO_BASKET_LIST = 2
    val SiginStringKey = StringKey.signIn
    val CommonStringKey = StringKey.common

    var firstName = MutableLiveData<String>("")
    var lastName = MutableLiveData<String>("")
    var mobile = MutableLiveData<String>("")
    var email = MutableLiveData<String>("")
    var confirmEmail = MutableLiveData<String>("")
    var passward = MutableLiveData<String>("")
    var confirmPassword = MutableLiveData<String>("")
    var birthDate = MutableLiveData<String>()
    var languageData = MutableLiveData<ArrayList<Language>?>()
    var genderData = MutableLiveData<ArrayList<Language?>?>()
    val selectedLanguageCode = MutableLiveData<String>()
    /**
     * Defaults to "2", which matches the female entry built in getGenderNLanguageData.
     */
    val selectedGenderCode = MutableLiveData<String>("2")

    val errorDialog = MutableLiveData<String>()
    val joinSuccessDialog = MutableLiveData<Boolean>()

    val joinSuccessDesc = getGlobalString(SiginStringKey.joinSuccessMessage)
    val joinSuccessTitle = getGlobalString(SiginStringKey.joinSuccessTitle)
    var emailValidation = MutableLiveData<String>()
    var marketingCheckBox = MutableLiveData<Boolean>(false)

    var marketingSMSCheckBox = MutableLiveData<Boolean>(false)

    /**
     * Lazy so that callBackResponse, declared further down, is already initialized when the
     * generator first registers it. An eager initializer here would run first and pass a null
     * callback.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    var guestWishYN = false

    val emailForm = MutableLiveData<MutableList<String>>()

    fun initEmailForm() {
        emailForm.value = mutableListOf("@gmail.com", "@hotmail.com", "@yahoo.com")
    }

    fun updateAutoCompleteData(str: String) {
        var firstPart = str
        if (firstPart != "") {
            firstPart =
                if (firstPart.indexOf("@") > 0) firstPart.substring(0, firstPart.indexOf("@")) else firstPart
        }
        emailForm.value = mutableListOf(
            "$firstPart@gmail.com",
            "$firstPart@hotmail.com",
            "$firstPart@yahoo.com"
        )
    }

    // 회원가입시 성별과 언어 default 값
    fun getGenderNLanguageData() {
        val genderSex: ArrayList<Language?> = ArrayList()
        genderSex.add(Language(getGlobalString(CommonStringKey.female), "2"))
        genderSex.add(Language(getGlobalString(CommonStringKey.male), "1"))
        genderData.postValue((genderSex))

        // 해당 국가에 언어를 설정에 따라야 합니다.
        getCountryInfo(SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US"))?.let { country ->
            languageData.value = (country.language)
        }
    }

    /**
     * One callback serves every request. callNum tells them apart: JOIN (0) for registration,
     * SIGNLN_LOGIN_CALL (1) for the follow-up sign-in, and CALL_ADD_TO_BASKET_LIST (2) for moving
     * a guest basket. A new request needs its own distinct number.
     */
    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                // A missing body is logged and shown as the join error dialog.
                if (responseResult?.body() != null) {
                    if (callNum == JOIN) {
                        val response = responseResult.body() as RegisterCustomerResponse
                        // 정상
                        if (response.code == "00") {
                            // 정상적이고 로컬 로그인 처리 넣어야함.
                            signIn()
                        } else if (response.code == "21") {
                            ////email등록 되어 있을때
                            emailValidation.postValue(response.errorMessage)

                        } else {
                            errorDialog.value = response.errorMessage
                        }
                    } else if (callNum == SIGNLN_LOGIN_CALL) {
                        val response = responseResult.body() as UserInfoResult
                        if (response.code == "00") {
                            // Login id and password are stored RSA-encrypted. A null field stores
                            // null.
                            SharedPrefManager.setStringSharedKey(
                                "SHARED_USER_LOGIN_ID",
                                email.value?.encryptRSAToString()
                            )
                            SharedPrefManager.setStringSharedKey(
                                "SHARED_USER_LOGIN_PW",
                                passward.value?.encryptRSAToString()
                            )
                            SharedPrefManager.setStringSharedKey(
                                "SHARED_USER_ID",
                                response.userId
                            )
                            SharedPrefManager.setStringSharedKey(
                                "SHARED_CUSTOMER_NO",
                                response.customerNo
                            )
                            SharedPrefManager.setStringSharedKey(
                                "FIRST_NAME",
                                response.firstName
                            )
                            SharedPrefManager.setStringSharedKey(
                                "LAST_NAME",
                                response.lastName
                            )
                            SharedPrefManager.setStringSharedKey(
                                "SHARED_EMAIL",
                                response.email
                            )
                            SharedPrefManager.setStringSharedKey(
                                "SHARED_PHONE",
                                response.mobile
                            )
                            SharedPrefManager.setBooleanSharedKey(
                                "SHARED_IS_REGISTER_USER",
                                response.isRegisterUser ?: true
                            )
                            BopisUtils.saveMyStoreData(response.myStore)
                            CommonAnalyticsJava.joinState(
                                AnalyticsProvider.analytics,
                                "logged in",
                                "new customer",
                                response.userId,
                                response.email,
                                "Join",
                                "account",
                                false,
                                marketingCheckBox.value,
                                marketingSMSCheckBox.value
                            )

                            // A null checkbox value counts as unchecked.
                            if (marketingCheckBox.value == true) {
                                CommonAnalyticsJava.sendMarketingEmail()
                            }
                            // 푸시 토큰 등록
                            addPushNotificationToken()

                            SalesforceManager.setContactKey(response.birthDate)
                            SalesforceManager.setPiIdentifier()
                            SalesforceManager.setPersonalizationIdentifier(getUserEmail())


                            // 게스트로 쇼핑백이 담겨져 있으면
                            SharedPrefManager.getStringSharedKey(
                                "SHARED_GUEST_BASKET_DATA",
                                null
                            ).let { basket ->
                                if (basket.isNullOrBlank()) {
                                    // With no stored guest basket, the join ends here. Otherwise
                                    // the success dialog waits for the basket response.
                                    joinSuccessDialog.postValue(true)
                                } else {
                                    // 쇼핑백으로 넘어가기전에 정리를 하고 넘어가도록 한다.
                                    requestAddToBasketList(basket)
                                }
                            }
                        } else {
                            errorDialog.value = response.errorMessage
                        }
                    } else if (callNum == CALL_ADD_TO_BASKET_LIST) {
                        (responseResult.body() as? BasketResponse)?.let { response ->
                            if (response.code != "00") {
                                errorDialog.value = response.errorMessage
                            } else {
                                joinSuccessDialog.postValue(true)
                            }

                            // 바스켓 갱신 요청을 말아준다. 장바구니갯수 반환하는것 없음.
                            val event = SignInEvent(
                                true,
                                false
                            )
                            UIBus.post(event)
                            // The guest basket is cleared whatever code came back, so a failed
                            // transfer is not retried on a later sign-in.
                            SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", "")
                        }
                    }
                } else {
                    LogUtils.LOGD("test123", "Sign api response null")
                    errorDialog.value = getGlobalString(CommonStringKey.joinErrorMsg)
                }
            }

            // An HTTP or network failure of any call stops the join, so it is shown as well.
            override fun onFailure() {
                dismissProgress()
                errorDialog.value = getGlobalString(CommonStringKey.joinErrorMsg)
            }

            override fun onFinish() {
                dismissProgress()
            }
        }


    fun createAccount() {
        showProgress()
        val call =
            serviceGenerator.createService(UserServiceApi::class.java).joinIn(setRegisterCustomerData())
        serviceGenerator.setCallBack(call, JOIN)
    }

    private fun setRegisterCustomerData(): RegisterCustomerRequest {
        val newsLetter = NewsLetterRequest()
        newsLetter.setForever21(marketingCheckBox.value)
        // The newsletter language is always sent empty, and only the Forever21 opt-in flag is set.
        newsLetter.setLanguage("")

        // 가입에 필요한 정보 셋팅
        val customerData = Customer(
            email.value,
            firstName.value,
            lastName.value,
            birthDate.value,
            selectedGenderCode.value?.toInt() ?: 2,
            email.value
        )
        val customer = RegisterCustomer(customerData, passward.value)

        return RegisterCustomerRequest(
            customer,
            birthDate.value,
            mobile.value?.cleanPhoneNumber(),
            marketingCheckBox.value,
            marketingSMSCheckBox.value,
            newsLetter
        )
    }


    fun signIn() {
        showProgress()
        val call =
            serviceGenerator.createService(UserServiceApi::class.java).signIn(
                SignInRequest().also { request ->
                    request.authorizeCustomer =
                        AuthorizeCustomer(
                            id = email.value?.encryptRSAToString(),
                            password = passward.value?.encryptRSAToString()
                        )
                    // Authorization and customer id are sent empty because no session exists yet
                    // at sign-in.
                    request.authorization = ""
                    request.customerId = ""
                    // An empty string is sent when no local IP is found.
                    request.clientIp = getLocalIpAddress() ?: ""

                }
            )
        serviceGenerator.setCallBack(call, SIGNLN_LOGIN_CALL)
    }

    private fun requestAddToBasketList(basket: String?) {
        showProgress()

        val gson = Gson()

        val recipeObject: ArrayList<BasketProduct> =
            if (basket == null) ArrayList() else gson.fromJson(
                basket,
                object : TypeToken<ArrayList<BasketProduct?>?>() {
                }.type
            )

        // An empty or "[]" basket sends no request; the stored basket is cleared and the join
        // ends here with the success dialog.
        if (recipeObject.isNotEmpty()) {
            val request = AddToBasketListRequest().apply {
                customerId = getUserId()
                items = recipeObject
            }

            val call =
                serviceGenerator.createService(OrderServiceApi::class.java).addToBasketList(request)
            serviceGenerator.setCallBack(call, CALL_ADD_TO_BASKET_LIST)
        } else {
            SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", "")
            dismissProgress()
            joinSuccessDialog.postValue(true)
        }
    }

    private fun addPushNotificationToken() {
        // 푸시 토큰 등록 실행
        SharedPrefManager.getNotNullStringSharedKey("SHARED_SALES_FORCE_TOKEN", "")
            .let { token ->
                if (token.isNotBlank()) {
                    // The token registration runs on a plain background thread. It is skipped
                    // entirely when no token has been saved.
                    Thread(
                        F21PushNotificationTask(
                            getUserEmail() ?: "",
                            getUserId() ?: "",
                            token
                        )
                    ).start()
                }
            }
    }
}
