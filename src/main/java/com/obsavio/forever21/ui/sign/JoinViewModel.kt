package com.obsavio.forever21.ui.sign

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.join.MarketingUserCreateRequest
import com.obsavio.forever21.model.azure.join.MarketingUserCreateResponse
import com.obsavio.forever21.model.azure.subscribe.SubscribeRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getFormatE164Number
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import com.shopify.buy3.Storefront

import retrofit2.Response

class JoinViewModel : BaseViewModel() {
    val stringKey = StringKey

    var errorMsg = MutableLiveData<Pair<String?, String?>>()
    val joinSuccessDialog = MutableLiveData<Boolean>()
    var emailValidation = MutableLiveData<String>()
    var firstName = MutableLiveData<String>("")
    var lastName = MutableLiveData<String>("")
    var email = MutableLiveData<String?>()
    var mobile = MutableLiveData<String>("")
    var birthDate = MutableLiveData<String?>()
    var password = MutableLiveData("")
    var marketingCheckBox = MutableLiveData<Boolean>(true)
    var marketingSMSCheckBox = MutableLiveData<Boolean>(true)
    var isOnboarding = false

    companion object {
        val CALL_SUBSCRIBE = 0
        val CALL_CREATE_MARKETING_USER = 1
        val CALL_ADD_TO_BASKET_LIST = 2
    }

    fun clickMarketingCheckBox() {
        // The value starts as true; `!!` throws if it was ever set to null.
        marketingCheckBox.value = !marketingCheckBox.value!!
    }

    fun clickMarketingSMSCheckBox() {
        marketingSMSCheckBox.value = !marketingSMSCheckBox.value!!
    }

    /**
     * Lazy so the generator is built on first use, after the whole object is constructed. A plain
     * initializer would run before callBackResponse below is assigned and would capture null.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.apply {
                // A successful marketing-user creation continues into a Shopify sign-in with the
                // same email and password. Only that sign-in's success reaches complete and the
                // subscribe call.
                if (callNum == CALL_CREATE_MARKETING_USER) {
                    val marketingUserResponse =
                        responseResult.body() as MarketingUserCreateResponse
                    // "00" means the marketing user was created
                    if (marketingUserResponse.code == "00") {
                        signInShopify()
                    } else {
                        errorMsg.value = Pair(marketingUserResponse.errorMessage, "")
                        dismissProgress()
                    }
                } else if (callNum == CALL_SUBSCRIBE) {
                    // Posted to the main looper because errorMsg and the progress view are touched
                    // from a network callback thread.
                    Handler(Looper.getMainLooper()).post {
                        dismissProgress()
                        UIBus.post(SignInEvent(true, false))
                        joinSuccessDialog.postValue(true)
                    }
                }
            } ?: run {
                LogUtils.LOGD("test123", "check email response null")
            }
        }

        override fun onFailure() {

        }

        override fun onFinish() {

        }
    }

    fun createAccount() {
        showProgress()
        // Without an attached fragment and context, no signup request is sent.
        baseFragment?.let { safeFragment ->
            safeFragment.context?.let { context ->
                ShopifyUtils.signUp(context,
                    email.value ?: "",
                    password.value ?: "",
                    firstName.value,
                    lastName.value,
                    mobile.value ?: "",
                    marketingCheckBox.value ?: false,
                    object : ShopifyUtils.AuthUserResultListener {
                        // If customer is null, the id becomes the text "null" while the other
                        // fields fall back to empty strings.
                        override fun onSuccess(customer: Storefront.Customer?) {
                            complete(
                                customer?.id.toString(),
                                customer?.firstName ?: "",
                                customer?.lastName ?: "",
                                customer?.email ?: "",
                                customer?.phone ?: ""
                            )
                        }

                        override fun onFailure(message: String) {
                            LogUtils.LOGD("test123", "Join fail : $message")
                            runOnMain {
                                errorMsg.value = Pair(message, "")
                                dismissProgress()
                            }
                        }
                    })
            }
        }
    }

    fun signInShopify() {
        baseFragment?.let { safeFragment ->
            safeFragment.context?.let { context ->
                ShopifyUtils.signIn(context,
                    email.value ?: "",
                    password.value ?: "",
                    object : ShopifyUtils.AuthUserResultListener {
                        override fun onSuccess(customer: Storefront.Customer?) {
                            complete(
                                customer?.id.toString(),
                                customer?.firstName ?: "",
                                customer?.lastName ?: "",
                                customer?.email ?: "",
                                customer?.phone ?: ""
                            )
                        }

                        override fun onFailure(message: String) {
                            // Sign-in failures show a fixed title with the Shopify message as the
                            // body. Signup failures use the message as the title.
                            Handler(Looper.getMainLooper()).post {
                                dismissProgress()
                                errorMsg.value = Pair(
                                    stringKey.signIn.signInFailTitle.getGlobalString(),
                                    message
                                )
                            }
                        }
                    })
            }
        }
    }


    fun complete(
        id: String,
        firstName: String,
        lastName: String,
        email: String,
        phone: String
    ) {
        // The temporary id and email are cleared once the real customer details are stored below.
        App.tempUserId = ""
        App.tempUserEmail = ""

        SharedPrefManager.setStringSharedKey("SHARED_USER_ID", id)

        SharedPrefManager.setStringSharedKey("FIRST_NAME", firstName)
        SharedPrefManager.setStringSharedKey("LAST_NAME", lastName)


        SharedPrefManager.setStringSharedKey("SHARED_EMAIL", email)
        SharedPrefManager.setStringSharedKey("SHARED_PHONE", phone)

        SharedPrefManager.setBooleanSharedKey("SHARED_IS_REGISTER_USER", true)

        CommonAnalyticsJava.loginInState(
            AnalyticsProvider.analytics,
            "logged in",
            "new customer",
            id,
            email,
            "Join",
            "account",
            isOnboarding
        )
        AttentiveUtils.setIdentifyForSignIn()
        // The email is opted in only when the email box is checked, and the phone only when the
        // SMS box is checked. An unchecked channel is passed as null.
        if (marketingCheckBox.value == true && marketingSMSCheckBox.value == true) {
            AttentiveUtils.setOptIn(email, phone)
        } else {
            AttentiveUtils.setOptIn(
                if (marketingCheckBox.value == true) email else null,
                if (marketingSMSCheckBox.value == true) phone else null,
            )
        }

        // Must run after the preferences above are written, because requestSubscribe reads the
        // email and phone back from SHARED_EMAIL and SHARED_PHONE rather than from this method's
        // arguments.
        runOnMain {
            addPushNotificationToken()
            requestSubscribe()
        }
    }

    fun requestCreateMarketingUser() {
        showProgress()
        val apiService = serviceGenerator.createService(UserServiceApi::class.java)
        val userLoginRequest = MarketingUserCreateRequest().apply {
            this.email = this@JoinViewModel.email.value
            // The phone is converted to E.164 format before sending. A null mobile stays null.
            this.phone = mobile.value?.getFormatE164Number()
            this.firstName = this@JoinViewModel.firstName.value
            this.lastName = this@JoinViewModel.lastName.value
            this.password = this@JoinViewModel.password.value
            this.acceptsMarketing = marketingCheckBox.value == true
        }
        val call = apiService.createMarketingUser(userLoginRequest)
        serviceGenerator.setCallBack(call, CALL_CREATE_MARKETING_USER)
    }

    fun requestSubscribe() {
        showProgress()
        // Uses its own ServiceGenerator with a local callback, so the subscribe result never
        // reaches the shared callBackResponse.
        val serviceGenerator = ServiceGenerator()
        val userServiceApi = serviceGenerator.createService(UserServiceApi::class.java)
        val
                request = SubscribeRequest().apply {
            email = SharedPrefManager.getNotNullStringSharedKey(
                "SHARED_EMAIL",
                ""
            )
            phoneNumber = SharedPrefManager.getNotNullStringSharedKey(
                "SHARED_PHONE",
                ""
            ).getFormatE164Number()
            firstName = this@JoinViewModel.firstName.value
            lastName = this@JoinViewModel.lastName.value
            // The consent object is sent only for a checked box. An unchecked box sends null
            // rather than an UNSUBSCRIBED state.
            emailMarketingConsent = if (marketingCheckBox.value == true) {
                SubscribeRequest.MarketingConsent().apply {
                    consentUpdatedAt = ""
                    marketingState =
                        if (marketingCheckBox.value == true) "SUBSCRIBED" else "UNSUBSCRIBED"
                    marketingCollectedFrom = ""
                    marketingOptInLevel = "SINGLE_OPT_IN"
                }
            } else null

            smsMarketingConsent = if (marketingSMSCheckBox.value == true) {
                SubscribeRequest.MarketingConsent().apply {
                    consentUpdatedAt = ""
                    marketingState =
                        if (marketingSMSCheckBox.value == true) "SUBSCRIBED" else "UNSUBSCRIBED"
                    marketingCollectedFrom = ""
                    marketingOptInLevel = "SINGLE_OPT_IN"
                }
            } else null

        }

        val call = userServiceApi.setSubscribe(request)
        serviceGenerator.onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(
                responseResult: Response<*>?,
                callNum: Int,
            ) {
            }

            override fun onFailure() {
            }

            // The success dialog is raised from onFinish, so it does not depend on the content of
            // the subscribe response.
            override fun onFinish() {
                runOnMain {
                    dismissProgress()
                    joinSuccessDialog.postValue(true)
                }
            }
        }
        // Subscribe errors raise no error dialog from the generator.
        serviceGenerator.setShowErrorDialog(false)
        serviceGenerator.setCallBack(call, CALL_SUBSCRIBE)
    }

    private fun addPushNotificationToken() {
        val tempPushToken =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_PUSH_TOKEN", "")
        // The token is registered only if one was already stored. Registration runs on a new
        // background thread.
        if (tempPushToken.isNotBlank()) {
            val tempEmail = getUserEmail() ?: ""
            val tempUserId = getUserId() ?: ""
            Thread(F21PushNotificationTask(tempEmail, tempUserId, tempPushToken)).start()
        }
    }


}
