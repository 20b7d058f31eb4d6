package com.obsavio.forever21.ui.sign

import androidx.core.app.NotificationManagerCompat
import com.obsavio.forever21.App
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.account.F21PushRequest
import com.obsavio.forever21.utils.SharedPrefManager
import retrofit2.Response

class F21PushNotificationTask(val email: String, val userId: String, val token: String
) : Runnable {

    val service = ServiceGenerator()

    /**
     * All callbacks are empty, so the outcome of the registration is never checked or retried.
     */
    override fun run() {
        service.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onFailure() {}

            override fun onResponse(responseResult: Response<*>?, callNum: Int) {}

            override fun onFinish() {}
        })

        val f21PushRequest = F21PushRequest().apply {
            setAppDomain("com.obsavio.forever21")
            setDeviceToken(token)
            // Read when the task runs, so this reflects the notification setting at that moment.
            setAvailable(NotificationManagerCompat.from(App.mContext).areNotificationsEnabled())
            setEmail(email)
            // An empty default is passed for when no country code is stored.
            setRegion(SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", ""))
            setUserId(userId)
            setIOS(false)
        }

        val addPushNotificationInfo = service.createService(UserServiceApi::class.java)
            .addPushNotificationInfo(f21PushRequest)

        // Uses SignInViewModel's call number as its tag, although the callbacks above ignore it.
        service.setCallBack(
            addPushNotificationInfo, SignInViewModel.CALL_ADD_PUSH_TOKEN
        )
    }

}
