package com.obsavio.forever21.ui.account

import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.password.ResetPasswordRequest
import com.obsavio.forever21.model.azure.signout.LogoutResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.encryptRSAToString
import com.obsavio.forever21.utils.isSignIn

import retrofit2.Call
import retrofit2.Response

class PasswordViewModel : BaseViewModel() {

    /**
     * Call numbers registered with setCallBack and matched in onResponse. LOGOUT has no branch
     * there, so its response only ends the progress through onFinish.
     */
    companion object {
        private const val RESET_PASSWORD = 1
        private const val LOGOUT = 2
        private const val UPDATE_PASSWORD = 0
    }

    /**
     * Lazy, so callBackResponse, declared below, is set before the generator takes it.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }

    val stringKey = StringKey
    var isResetPassword: Boolean = false

    var passwordLiveData: MutableLiveData<String> = MutableLiveData()
    var newPasswordLiveData: MutableLiveData<String> = MutableLiveData()
    var confirmPasswordLiveData: MutableLiveData<String> = MutableLiveData()
    var isPopFragment: MutableLiveData<Boolean> = MutableLiveData(false)
    var errorMsg: MutableLiveData<Pair<String, String?>> = MutableLiveData()
    var resetPasswordResult: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<out Any>?, callNum: Int) {
                responseResult?.run {
                    when (callNum) {
                        UPDATE_PASSWORD -> {
                            (body() as BaseResponse).also {
                                if (it.code == "00") {
                                    LogUtils.LOGD("test123", "password response 00")
                                    // Keeps the stored login password in step with the new one,
                                    // encrypted. It is stored as null if the new password is null.
                                    SharedPrefManager.setStringSharedKey(
                                        "SHARED_USER_LOGIN_PW",
                                        newPasswordLiveData.value?.encryptRSAToString()
                                    )
                                    isPopFragment.value = true
                                } else {
                                    errorMsg.value = Pair(it.errorMessage, null)
                                }
                            }
                        }
                        RESET_PASSWORD -> {
                            (body() as BaseResponse).also {
                                // resetPasswordResult codes are 0 for success with an empty
                                // message, 1 for server code "55", and 2 for any other code.
                                if (it.code == "00") {
                                    // a signed-in user is signed out locally after resetting
                                    if (isSignIn()) {
                                        // Clears the stored identity and saved login. SHARED_EMAIL
                                        // is left in place.
                                        SharedPrefManager.removeSharedKey("SHARED_USER_ID")
                                        SharedPrefManager.removeSharedKey("SHARED_CUSTOMER_NO")
                                        SharedPrefManager.removeSharedKey("FIRST_NAME")
                                        SharedPrefManager.removeSharedKey("LAST_NAME")
                                        SharedPrefManager.removeSharedKey("SHARED_PHONE")
                                        SharedPrefManager.removeSharedKey("SHARED_IS_REGISTER_USER")
                                        SharedPrefManager.removeSharedKey("SHARED_WISH_DATA")
                                        SharedPrefManager.removeSharedKey("SHARED_USER_LOGIN_ID")
                                        SharedPrefManager.removeSharedKey("SHARED_USER_LOGIN_PW")
                                        // Drops the saved store, then tells the UI the user is
                                        // signed out.
                                        BopisUtils.saveMyStoreData(null)
                                        UIBus.post(SignInEvent(false, false))
                                    }
                                    // Posted after the local sign-out so observers see the cleared
                                    // state.
                                    resetPasswordResult.value = Pair(Type.ResetPasswordResult.SUSSESS, "")
                                } else if (it.code == "55") {
                                    resetPasswordResult.value = Pair(Type.ResetPasswordResult.SESSIONEXPIRED, it.errorMessage)
                                } else {
                                    resetPasswordResult.value = Pair(Type.ResetPasswordResult.OTHERERROR, it.errorMessage)
                                }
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

    fun requestUpdatePassword() {
        // Missing input is sent as an empty string.
        val password = passwordLiveData.value ?: ""
        val newPassword = newPasswordLiveData.value ?: ""
        // Without an attached fragment or context, nothing is sent and no progress is shown.
        baseFragment?.let {
            it.context?.let { context ->
                ShopifyUtils.changePasswordWithAuth(
                    context,
                    SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", ""),
                    password,
                    newPassword,
                    object : ShopifyUtils.CustomerUpdateListener {
                        override fun onSuccess() {
                            LogUtils.LOGD("test123", "update password success")
                            // setValue must run on the main thread, and posting keeps that true
                            // whichever thread calls the listener.
                            android.os.Handler(Looper.getMainLooper()).post {
                                isPopFragment.value = true
                            }
                        }

                        override fun onFailure(message: String) {
                            LogUtils.LOGD("test123", "update password fail " + message)
                            android.os.Handler(Looper.getMainLooper()).post {
                                errorMsg.value = Pair(message, null)
                            }
                        }
                    }
                )
            }
        }
    }

    var deeplinkURL: String = ""
    fun requestResetPassword() {
        val newPassword = newPasswordLiveData.value ?: ""
        // deeplinkURL must be set before this call. Its "token" and "email" query parameters feed
        // the request.
        val uri = Uri.parse(deeplinkURL)
        showProgress()
        serviceGenerator.createService(UserServiceApi::class.java).let { call ->
            val requestBody = ResetPasswordRequest().apply {
                this.newPassword = newPassword.encryptRSAToString()
                // A missing parameter becomes the literal text "null" through the string template.
                resetToken = "${uri.getQueryParameter("token")}"
                this.login = "${uri.getQueryParameter("email")}"
            }
            serviceGenerator.setCallBack(call.resetPassword(requestBody), RESET_PASSWORD)
        }
    }

    fun requestSignOut() {
        showProgress()
        serviceGenerator.createService(UserServiceApi::class.java).let { call ->
            val logoutCall: Call<LogoutResponse> = call.signOut()
            // Logged when the request is sent, whatever the server later answers.
            CommonAnalyticsJava.logOutState(
                AnalyticsProvider.getAnalytics(),
                "logged out",
                SharedPrefManager.getNotNullStringSharedKey(
                    "SHARED_USER_ID", ""
                )
            )
            serviceGenerator.setCallBack(logoutCall, LOGOUT)
        }
    }
}
