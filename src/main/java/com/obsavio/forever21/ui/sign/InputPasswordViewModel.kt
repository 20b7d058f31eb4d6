package com.obsavio.forever21.ui.sign

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.cart.AddToBasketListRequest
import com.obsavio.forever21.model.azure.cart.BasketProduct
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.encryptRSAToString
import com.shopify.buy3.Storefront
import retrofit2.Call
import retrofit2.Response

class InputPasswordViewModel : BaseViewModel() {

    /**
     * These numbers tag requests passed to setCallBack, and they come back as callNum in
     * onResponse.
     */
    companion object {
        const val CALL_SIGNIN_LOGIN = 0
        const val CALL_CUSTOMER_TYPE = 1
        const val CALL_ADD_TO_BASKET_LIST = 2
    }

    val stringKey = StringKey

    var isOnboarding = false
    var email = MutableLiveData<String>()
    var pw = MutableLiveData<String>()
    var isRemember = MutableLiveData(SharedPrefManager.getBooleanShearedKey("SHARED_SIGNIN_REMEMBER", true))

    var errorMsg = MutableLiveData<Pair<String, String>>()
    var errorGuestBasketMsg = MutableLiveData<Pair<String, String>>()
    var isFinish = MutableLiveData(false)

    fun clickSignIn() {
        // 모두 입력 되었는지 검사
        if (email.value?.isEmpty() != false || pw.value?.isEmpty() != false) { // has empty field
            LogUtils.LOGD("test123", "empty")
        } else {
            showProgress()
            //Shopify Sign In
            baseFragment?.requireContext()?.let {
                ShopifyUtils.signIn(
                    it,
                    email.value ?: "",
                    pw.value ?: "",
                    object : ShopifyUtils.AuthUserResultListener {
                        override fun onSuccess(customer: Storefront.Customer?) {
                            App.tempUserId = ""
                            App.tempUserEmail = ""
                            // With a null customer, the stored id is the text "null", because
                            // toString is called on the nullable value.
                            SharedPrefManager.setStringSharedKey("SHARED_USER_ID", customer?.id.toString())
                            SharedPrefManager.setStringSharedKey("FIRST_NAME", customer?.firstName)
                            SharedPrefManager.setStringSharedKey("LAST_NAME", customer?.lastName)
                            SharedPrefManager.setStringSharedKey("SHARED_EMAIL", customer?.email)
                            SharedPrefManager.setStringSharedKey("SHARED_PHONE", customer?.phone)
                            SharedPrefManager.setBooleanSharedKey("SHARED_IS_REGISTER_USER", true)

                            // The remember choice is persisted only after a successful sign-in,
                            // not when the checkbox is toggled.
                            SharedPrefManager.setBooleanSharedKey("SHARED_SIGNIN_REMEMBER", isRemember.value == true)
                            CommonAnalyticsJava.loginInState(
                                AnalyticsProvider.getAnalytics(),
                                "logged in",
                                if (SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "").isEmpty()) "new customer" else "existing customer",
                                customer?.id.toString(),
                                customer?.email,
                                "Sign In",
                                "account",
                                isOnboarding
                            )
                            AttentiveUtils.setIdentifyForSignIn()
                            // These safe casts fall back to false and -1 when the host is not
                            // SignInMainActivity. They are read before the post, so the event
                            // carries the values from the time of the callback.
                            val isGuestWishYN =
                                (baseFragment?.activity as? SignInMainActivity)?.guestWishYN
                                    ?: false
                            val hashCode =
                                (baseFragment?.activity as? SignInMainActivity)?.wishHashCode
                                    ?: -1

                            val isGuestSignIn =
                                (baseFragment?.activity as? SignInMainActivity)?.isGuestSignIn
                                    ?: false

                            val isMoveToOrderList =
                                (baseFragment?.activity as? SignInMainActivity)?.moveToOrderList
                                    ?: false

                            // The sign-in callback may arrive off the main thread. LiveData.value
                            // may only be set on the main thread, so these updates are posted to
                            // the main looper.
                            Handler(Looper.getMainLooper()).post {
                                addPushNotificationData()
                                dismissProgress()
                                isFinish.value = true

                                UIBus.post(
                                    SignInEvent(
                                        isSignIn = true,
                                        isGuestSignIn = isGuestSignIn,
                                        isAddWish = isGuestWishYN,
                                        moveToOrderList = isMoveToOrderList,
                                        wishHashCode = hashCode
                                    )
                                )
                            }
                        }

                        override fun onFailure(message: String) {
                            Handler(Looper.getMainLooper()).post {
                                dismissProgress()
                                errorMsg.value =
                                    Pair(getGlobalString(StringKey.signIn.signInFailTitle), message)
                            }
                        }
                    })
            }
        }
    }

    fun checkRemember() {
        // This relies on the value never being null. It starts from the stored preference, which
        // defaults to true.
        isRemember.value = !isRemember.value!!
    }

    fun addPushNotificationData() {
        val pushToken =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_PUSH_TOKEN", "")
        // Without a stored push token nothing is registered. The email and user id come from
        // preferences, so this must run after they are written on sign-in.
        if (!pushToken.isBlank()) {
            val email =
                SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            val userId =
                SharedPrefManager.getNotNullStringSharedKey("SHARED_USER_ID", "")
            val task = F21PushNotificationTask(email, userId, pushToken)
            // The task runs on its own thread so it does not block the main-thread post that calls
            // it.
            val thread = Thread(task)
            thread.start()
        }
    }

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if (responseResult == null) {
                LogUtils.LOGD("test123", "Sign api response null")
            }
        }

        // This dismisses the progress shown by requestAddToBasketList when the call completes.
        override fun onFinish() {
            dismissProgress()
        }

        override fun onFailure() {
        }
    }

    /**
     * The generator is created on the first basket request and then reused, with the callback
     * attached once.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(this@InputPasswordViewModel.callBackResponse)
        }
    }

    private fun requestMyOrder(userId: String) {
    }

    fun completeSignInData(signData: UserInfoResult) {
        signData.userId?.let { requestMyOrder(it) }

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
        SharedPrefManager.setBooleanSharedKey("SHARED_SIGNIN_REMEMBER", isRemember.value == true)


        // These are hard casts, so this method requires a non-null SignInMainActivity host. A null
        // or different activity throws here.
        val isGuestWishYN =
            (baseFragment?.activity as SignInMainActivity).guestWishYN
        val hashCode =
            (baseFragment?.activity as SignInMainActivity).wishHashCode

        val isGuestSignIn =
            (baseFragment?.activity as SignInMainActivity).isGuestSignIn

        val isMoveToOrderList =
            (baseFragment?.activity as SignInMainActivity).moveToOrderList

        UIBus.post(
            SignInEvent(
                isSignIn = true,
                isGuestSignIn = isGuestSignIn,
                isAddWish = isGuestWishYN,
                moveToOrderList = isMoveToOrderList,
                wishHashCode = hashCode
            )
        )
        // The event is posted before finishing, so listeners receive it while this screen is still
        // marked as not finished.
        isFinish.value = true
    }

    fun requestAddToBasketList(basketString: String?) {
        showProgress()
        val gson = Gson()
        // A null string is treated as an empty list. Otherwise it is parsed as a JSON array of
        // BasketProduct.
        val mutableList: ArrayList<BasketProduct> = if (basketString == null) {
            arrayListOf()
        } else {
            gson.fromJson(basketString, object : TypeToken<ArrayList<BasketProduct>>() {}.type)
        }

        // An empty list sends no request, so the progress is dismissed here.
        if (mutableList.isNotEmpty()) {
            val api =
                serviceGenerator.createService(OrderServiceApi::class.java)
            val items = AddToBasketListRequest()
            // The customer id comes from the stored SHARED_USER_ID, so this must be called after
            // sign-in has saved it.
            items.customerId =
                SharedPrefManager.getNotNullStringSharedKey("SHARED_USER_ID", "")
            items.items = mutableList
            val callback: Call<BasketResponse?> = api.addToBasketList(items)
            serviceGenerator.setCallBack(callback, CALL_ADD_TO_BASKET_LIST)
        } else {
            dismissProgress()
        }
    }
}
