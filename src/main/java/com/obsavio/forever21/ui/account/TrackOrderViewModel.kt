package com.obsavio.forever21.ui.account

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.order.TrackOrderRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import retrofit2.Response

/**
 * TrackOrderViewModel
 *
 * Required implementation of 'TRACK MY ORDER' screen
 */
class TrackOrderViewModel : BaseViewModel() {

    /**
     * This is lazy because callBackResponse is declared below. An eager initializer would read it
     * before it is assigned.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    val stringKey = StringKey

    var errorMsg = MutableLiveData<Pair<String/*title*/, String/*msg*/>>()

    val detailBundle = MutableLiveData<Bundle>()

    var orderNumber = MutableLiveData<String>()

    var email = MutableLiveData<String>()

    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {

            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                // Null responses and bodies of other types are ignored. onFinish still dismisses
                // the progress.
                if (responseResult != null) {
                    if (responseResult.body() is OrderHistoryDetailResponse) {
                        val response = responseResult.body() as OrderHistoryDetailResponse
                        // "00" shows the detail and "18" shows the localized failure texts. Any
                        // other code shows the server's errorMessage as the title.
                        when (response.code) {

                            // get track-order-detail success
                            "00" -> detailBundle.value = Bundle().apply {
                                putParcelable("EXTRA_TRACK_ORDER_DATA", response)
                            }

                            // get track-order-detail fail
                            "18" -> errorMsg.value = Pair(getGlobalString(StringKey.userInfo.trackOrderFailTitle), getGlobalString(StringKey.userInfo.trackOrderFailMessage))

                            // show the error message returned by the server
                            else -> errorMsg.value = Pair(response.errorMessage, "")
                        }
                    }
                }
            }

            override fun onFinish() {
                dismissProgress()
            }

            override fun onFailure() {}
        }

    fun requestGetTrackOrder() {
        val f = baseFragment

        // Returning before showProgress means no spinner is left up without a request.
        if (f == null || f.context == null) {
            return
        }

        showProgress()
        // A missing email is sent as an empty string, while orderName may be null.
        val email = email.value ?: ""
        val servies =
            serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
        val request = TrackOrderRequest()
        // Only the email and order name carry user input; the other fields are sent empty.
        request.customer_access_token = ""
        request.email = email
        request.productId = ""
        request.orderId = ""
        request.orderName = orderNumber.value
        val requestCall = servies.getTrackOrder(request)
        serviceGenerator.setSFCCAuthorizationForOCAPI(true)
        // callNum 0 is passed back to onResponse, which does not use it.
        serviceGenerator.setCallBack(requestCall, 0)
    }
}
