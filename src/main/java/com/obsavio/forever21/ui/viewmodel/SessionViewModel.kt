package com.obsavio.forever21.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.App
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.cart.AddToBasketListRequest
import com.obsavio.forever21.model.azure.cart.BasketProduct
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.signin.AuthorizeCustomer
import com.obsavio.forever21.model.azure.signin.SignInRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.cart.CartFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getLocalIpAddress
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn

import retrofit2.Call
import retrofit2.Response

class SessionViewModel : BaseViewModel() {

    /**
     * Request IDs passed to setCallBack so the one shared callback can tell which response it is
     * handling.
     */
    companion object {
        const val GET_GUEST_TEMP_USER = 10
        const val CALL_ADD_TO_BASKET_LIST = 11
        const val CALL_SIGNLN_LOGIN = 12
    }

    var isAutoSingIn = MutableLiveData(false)
    var isAddToBasket = false

    var userInfo: UserInfoResult? = null

    /**
     * Lazy is needed because callBackResponse is declared below; an eager initializer would run
     * before it is set and capture null.
     */
    val serviceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    var callBackResponse: ServiceGenerator.OnCallBackResponse = object :
        ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            val result = responseResult?.body() ?: return

            when (callNum) {
                GET_GUEST_TEMP_USER -> (result as? UserInfoResult).run {
                    // Only code "00" stores the temp user ID and starts the basket upload;
                    // otherwise the chain stops and onFinish dismisses the progress.
                    if (this != null
                        && code == "00"
                    ) {
                        App.tempUserId = userId
                        requestAddToBasketList()
                    }
                }

                CALL_ADD_TO_BASKET_LIST -> {
                    // Cleared even if the body is not a BasketResponse, so the progress indicator
                    // is not held.
                    isAddToBasket = false
                    (result as? BasketResponse)?.run {
                        UIBus.post(GuestBasketEvent())
                    }
                }

                CALL_SIGNLN_LOGIN -> {
                    (result as UserInfoResult).run {
                        if ("00".equals(code, ignoreCase = true)) {
                            userInfo = this

                            BopisUtils.saveMyStoreData(myStore)

                            SharedPrefManager.setStringSharedKey(
                                SharedPrefManager.SHARED_USER_ID,
                                userId
                            )

                            SharedPrefManager.setStringSharedKey(
                                SharedPrefManager.SHARED_CUSTOMER_NO,
                                customerNo
                            )

                            SharedPrefManager.setStringSharedKey(
                                "FIRST_NAME",
                                firstName
                            )

                            SharedPrefManager.setStringSharedKey(
                                "LAST_NAME",
                                lastName
                            )

                            SharedPrefManager.setStringSharedKey(
                                SharedPrefManager.SHARED_EMAIL,
                                email
                            )

                            SharedPrefManager.setStringSharedKey(
                                SharedPrefManager.SHARED_PHONE,
                                mobile
                            )

                            // A null flag is stored as false.
                            SharedPrefManager.setBooleanSharedKey(
                                SharedPrefManager.SHARED_IS_REGISTER_USER,
                                isRegisterUser == true
                            )
                        }
                    }
                    // Set whether or not the code was "00", so observers learn the sign-in attempt
                    // ended, not that it succeeded.
                    isAutoSingIn.value = true
                }
            }
        }

        override fun onFailure() {
            // Any failed call, including guest ID and basket requests, marks auto sign-in as
            // finished so observers are not left waiting.
            isAddToBasket = false
            isAutoSingIn.value = true
        }

        override fun onFinish() {
            // While a basket upload is pending the progress indicator stays up;
            // requestAddToBasketList or its response takes over dismissing it.
            if (!isAddToBasket) dismissProgress()
        }
    }

    /**
     * 로그인 재처리
     * 1. 로그인 상태이면 저장된 SHARED_USER_LOGIN_ID, SHARED_USER_LOGIN_PW 로 로그인 요청
     * 2. 로그인 성공시 UserInfoResult 를 Preference 에 저장
     * 3. 로그인 상태가 아니면 장바구니 탭 갱신 후 isAutoSingIn 완료 처리
     */
    fun requestSignIn() {
        if (isSignIn()) {
            val id = SharedPrefManager.getStringSharedKey(SharedPrefManager.SHARED_USER_LOGIN_ID, "")
            val pwd = SharedPrefManager.getStringSharedKey(SharedPrefManager.SHARED_USER_LOGIN_PW, "")

            serviceGenerator.createService(UserServiceApi::class.java)
                .signIn(
                    SignInRequest().also {
                        it.authorizeCustomer = AuthorizeCustomer(id, pwd)
                        it.authorization = ""
                        it.customerId = ""
                        // Falls back to an empty string when no local address is found.
                        it.clientIp = getLocalIpAddress() ?: ""
                    }
                )
                .run {
                    serviceGenerator.setCallBack(this, CALL_SIGNLN_LOGIN)
                }
        }
        else {
            CartFragment.instance?.apply {
                // The cart is refreshed only when its fragment is visible and tab 2 is selected.
                if (isVisible && BottomNavi.checkSelectedTab(2)) {
                    UIBus.post(CartRefreshEvent(false))
                }
            }
            isAutoSingIn.value = true
        }
    }

    /**
     * Guest User ID 요청
     */
    fun requestGetGuestUserId() {
        showProgress()

        serviceGenerator.createService(UserServiceApi::class.java)
            .getGuestUserId()
            .run {
                serviceGenerator.setCallBack(this, GET_GUEST_TEMP_USER)
            }
    }

    fun requestAddToBasketList() {
        // Set before the request so onFinish leaves the progress shown; it is cleared on an empty
        // basket and when the basket response arrives.
        isAddToBasket = true

        val gson = Gson()

        var orderBasketString = SharedPrefManager.getStringSharedKey(SharedPrefManager.SHARED_GUEST_BASKET_DATA, null)
        LogUtils.LOGD("test123", "session test Guest BasketString ${orderBasketString}")
        // A missing or blank stored basket is treated as an empty list.
        val orderBasket: ArrayList<BasketProduct> = if(orderBasketString.isNullOrBlank()) ArrayList<BasketProduct>()
                          else gson.fromJson(orderBasketString, object: TypeToken<ArrayList<BasketProduct>?>() {}.type)!!

        // An empty basket skips the network call but still posts GuestBasketEvent, so listeners
        // get the same event either way.
        if (orderBasket.isEmpty()) {
            isAddToBasket = false
            dismissProgress()

            UIBus.post(GuestBasketEvent())
        }
        else {
            serviceGenerator.createService(OrderServiceApi::class.java)
                .addToBasketList(
                    AddToBasketListRequest().also {
                        it.customerId = getUserId()
                        it.items = orderBasket
                    }
                )
                .run {
                    serviceGenerator.setCallBack(this, CALL_ADD_TO_BASKET_LIST)
                }
        }
    }
}
