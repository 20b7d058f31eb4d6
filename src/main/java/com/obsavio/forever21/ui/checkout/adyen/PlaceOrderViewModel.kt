package com.obsavio.forever21.ui.checkout.adyen

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.etc.F21TransactionEventLogRequest
import com.obsavio.forever21.model.azure.order.adyen.F21PayPlaceOrderWebRequest
import com.obsavio.forever21.model.azure.order.adyen.F21PlaceOrderForCCRequest
import com.obsavio.forever21.model.azure.order.adyen.PlaceOrderResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getUserEmail

import retrofit2.Call
import retrofit2.Response

/**
 * Places orders for every payment method and reports the outcome through orderNumber on success or
 * errorMsg otherwise.
 */
class PlaceOrderViewModel : BaseViewModel() {

    val stringKey = StringKey
    var errorMsg : MutableLiveData<Pair<String, String>> = MutableLiveData()
    val orderNumber = MutableLiveData<String>()


    companion object {

        // Each request is tagged with one of these numbers so the shared callback can tell
        // responses apart. Payment calls 0 to 5 share one handling branch.
        const val CALL_CREDIT_CARD = 0
        const val CALL_PAYPAL = 1
        const val CALL_AFTERPAY = 2
        const val CALL_AMAZONPAY = 3
        const val CALL_KLARNA = 4
        const val CALL_VENMO = 5

        const val CALL_DEVICE_TYPE_OF_ORDER = 10
        const val CALL_SAVE_LOG_IN_DATABASE_BOLT = 12
        const val CALL_SAVE_LOG_IN_DATABASE_TRANSACTION = 13

    }

    /**
     * lazy defers reading callBackResponse until first use. By then the property declared below is
     * initialized, whereas an eager initializer here would run first and get null.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            this.onCallBackResponse = callBackResponse
        }
    }

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.let { response ->
                when (callNum) {
                    CALL_CREDIT_CARD, CALL_PAYPAL, CALL_AFTERPAY, CALL_AMAZONPAY, CALL_KLARNA, CALL_VENMO-> {

                        // This type check also skips a null body, so such responses update neither
                        // LiveData.
                        if (response.body() is PlaceOrderResponse) {

                            val placeOrderResponse = response.body() as PlaceOrderResponse

                            // "00" is success: it publishes the order number and sends the
                            // checkout-complete analytics event, with a missing promo code sent as
                            // "".
                            if (placeOrderResponse.code == "00") {
                                orderNumber.value = placeOrderResponse.orderNumber
                                CommonAnalyticsJava.checkOutComplete(AnalyticsProvider.getAnalytics(), placeOrderResponse.orderDetail, placeOrderResponse.promoCode ?: "", placeOrderResponse.shippingInfo)

                            } else if (placeOrderResponse.code == "83") {
                                // Codes 83 and 84 are passed through so observers can react to
                                // them specifically. Any other code is sent with an empty first
                                // element.
                                errorMsg.value = Pair(placeOrderResponse.code, placeOrderResponse.errorMessage)
                            } else if (placeOrderResponse.code == "84") {
                                errorMsg.value = Pair(placeOrderResponse.code, placeOrderResponse.errorMessage)
                            } else {
                                errorMsg.value = Pair("", placeOrderResponse.errorMessage)
                            }

                        }

                    }

                    CALL_DEVICE_TYPE_OF_ORDER -> {
                        LogUtils.LOGD("test123","device type of order complete !!! ")
                    }
                }
            }
        }

        // A failed call before any order number is a failed order and goes to errorMsg; the
        // calls made after an order is placed only log, so their failures change nothing.
        override fun onFailure() {
            if (orderNumber.value == null) errorMsg.value = Pair("", getGlobalString(stringKey.checkout.unknownError))
        }

        override fun onFinish() {

            // Hides the progress shown by the request methods.
            dismissProgress()

        }

    }


    fun requestPlaceOrder(request : F21PlaceOrderForCCRequest) {

        showProgress()

        val orderService = serviceGenerator.createService(OrderServiceApi::class.java)

        val call: Call<PlaceOrderResponse?> = orderService.placeOrderCC(request)
        serviceGenerator.setCallBack(call, CALL_CREDIT_CARD)

    }

    /**
     * Venmo uses the card endpoint; only the tag differs, so results are handled the same way.
     */
    fun requestPlaceOrderVenmo(request: F21PlaceOrderForCCRequest) {
        showProgress()

        val orderService = serviceGenerator.createService(OrderServiceApi::class.java)

        val call: Call<PlaceOrderResponse?> = orderService.placeOrderCC(request)
        serviceGenerator.setCallBack(call, CALL_VENMO)
    }


    /**
     * "PP", "AZP" and "KNP" select PayPal, Amazon Pay and Klarna. Any other string, including
     * empty, goes to Afterpay.
     */
    fun requestPlaceOrder(request : F21PayPlaceOrderWebRequest, paymentType: String) {

        showProgress()

        val orderService = serviceGenerator.createService(OrderServiceApi::class.java)

        val call : Call<PlaceOrderResponse?>
        val callNumber: Int

        when (paymentType) {
            "PP" -> {
                call = orderService.placeOrderPaypal(request)
                callNumber = CALL_PAYPAL
            }
            "AZP" -> {
                call = orderService.placeOrderAmazonPay(request)
                callNumber = CALL_AMAZONPAY
            }
            "KNP" -> {
                call = orderService.placeOrderKlarna(request)
                callNumber = CALL_KLARNA
            }
            else -> {
                call = orderService.placeOrderAfterPay(request)
                callNumber = CALL_AFTERPAY
            }
        }

        serviceGenerator.setCallBack(call, callNumber)

    }

    /**
     * The response is only logged.
     */
    fun requestDeviceTypeOfOrder(orderNumber:String) {

        showProgress()

        val orderService = serviceGenerator.createService(OrderServiceApi::class.java)
        val call = orderService.deviceTypeOfOrder(orderNumber)

        serviceGenerator.setCallBack(call, CALL_DEVICE_TYPE_OF_ORDER)
    }


    /**
     * No progress is shown for this call. Null message, order number or email are sent as empty
     * strings.
     */
    fun requestGASaveLog(msg : String?, orderNumber: String?) {
        val orderService = serviceGenerator.createService(OrderServiceApi::class.java)

        val request = F21TransactionEventLogRequest()

        request.keyName = "e_transaction"
        request.email = getUserEmail() ?: ""
        request.reqMsg = msg ?: ""
        request.respMsg = ""
        request.url = ""
        request.orderNumber = orderNumber ?: ""

        val call = orderService.saveLogInDatabase(request)

        // The response is handled by the CALL_DEVICE_TYPE_OF_ORDER branch, which only logs.
        serviceGenerator.setCallBack(call, CALL_DEVICE_TYPE_OF_ORDER)
    }

}
