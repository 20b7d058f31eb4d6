/*
 * Sends the network requests the checkout screen needs once an order finishes: the order detail,
 * the order's device type, and event-log records. Each request builds a call from the lazily
 * created ServiceGenerator and hands it back with a call number. The shared callBackResponse then
 * receives each result tagged with that number, and dismisses the progress indicator in onFinish.
 * The two log methods build the same request type under different key names: the Bolt callback
 * puts the message in respMsg, and the transaction event puts it in reqMsg.
 */
package com.obsavio.forever21.ui.checkout

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.etc.F21TransactionEventLogRequest
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId

import retrofit2.Response

class CheckOutViewModel : BaseViewModel() {

    /**
     * Call numbers tag each request so the single shared callback can tell the responses apart.
     */
    companion object {
        const val CALL_ORDER_DETAIL = 0
        const val CALL_DEVICE_TYPE_OF_ORDER = 1
        const val CALL_SAVE_LOG_IN_DATABASE_BOLT = 10
        const val CALL_SAVE_LOG_IN_DATABASE_TRANSACTION = 11
    }

    /**
     * Lazy creation defers the apply block until first use, by which time callBackResponse,
     * declared below, has already been initialised.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    val stringKey = StringKey

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if (responseResult != null) {
                when (callNum) {
                    CALL_ORDER_DETAIL -> {
                        // The body type is checked before the cast, so a different body type is
                        // skipped instead of throwing a ClassCastException.
                        if (responseResult.body() is OrderHistoryDetailResponse) {
                            val orderDetailResult = responseResult.body() as OrderHistoryDetailResponse
                            if (orderDetailResult.code == "00") {

                            }
                        }
                    }
                    CALL_DEVICE_TYPE_OF_ORDER -> {
                        LOGD("test123", "device type of order complete !!! ")
                    }
                }
            }
        }

        override fun onFailure() {
        }

        // Pairs with showProgress in requestGetOrderDetail and requestDeviceTypeOfOrder; the two
        // log requests show no progress of their own.
        override fun onFinish() {
            dismissProgress()
        }
    }

    fun requestGetOrderDetail( orderNumber: String) {
        showProgress()
        val impl = serviceGenerator.createService(UserServiceApi::class.java)
        // A missing user id is sent as an empty string, so the call is still made.
        val getOrderDetail = impl.getOrderDetail( getUserId() ?: "", orderNumber)
        serviceGenerator.setCallBack(getOrderDetail, CALL_ORDER_DETAIL)
    }

    fun requestDeviceTypeOfOrder(orderNumber: String) {
        showProgress()
        val deviceTypeOfOrder = serviceGenerator.createService(OrderServiceApi::class.java)
        val deviceTypeOfOrderApi = deviceTypeOfOrder.deviceTypeOfOrder(orderNumber)
        serviceGenerator.setCallBack(deviceTypeOfOrderApi, CALL_DEVICE_TYPE_OF_ORDER)
    }

    fun requestBoltSaveLog(msg:String?, orderNumber: String?) {
        val serviceApi = serviceGenerator.createService(OrderServiceApi::class.java)

        // Missing email, message or order number become empty strings, so the log request is
        // always built; reqMsg and url are sent empty.
        val host = F21TransactionEventLogRequest().apply {
            this.keyName = "boltCheckoutCallback"
            this.email = getUserEmail() ?: ""
            this.reqMsg = ""
            this.respMsg = msg ?: ""
            this.url = ""
            this.orderNumber = orderNumber ?: ""
        }

        val call = serviceApi.saveLogInDatabase(host)
        serviceGenerator.setCallBack(call, CALL_SAVE_LOG_IN_DATABASE_BOLT)
    }

    /**
     * Builds the same log request as requestBoltSaveLog, but under key e_transaction, with the
     * message in reqMsg instead of respMsg and its own call number.
     */
    fun requestGASaveLog(msg:String?, orderNumber: String?) {
        val serviceApi = serviceGenerator.createService(OrderServiceApi::class.java)

        val host = F21TransactionEventLogRequest().apply {
            this.keyName = "e_transaction"
            this.email = getUserEmail() ?: ""
            this.reqMsg = msg ?: ""
            this.respMsg = ""
            this.url = ""
            this.orderNumber = orderNumber ?: ""
        }

        val call = serviceApi.saveLogInDatabase(host)
        serviceGenerator.setCallBack(call, CALL_SAVE_LOG_IN_DATABASE_TRANSACTION)
    }
}
