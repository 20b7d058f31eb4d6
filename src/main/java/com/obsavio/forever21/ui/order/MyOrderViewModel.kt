package com.obsavio.forever21.ui.order

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.order.OrderCancelResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryInfo
import com.obsavio.forever21.model.azure.order.OrderHistoryRequest
import com.obsavio.forever21.model.azure.order.OrderHistoryResponse
import com.obsavio.forever21.model.azure.order.OrderNumberRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import retrofit2.Call
import retrofit2.Response

class MyOrderViewModel : BaseViewModel() {

    companion object {
        const val CALL_MY_ORDER = 0
        const val CALL_ORDER_CANCEL = 1
        const val CALL_REFRESH_CANCEL = 2
        const val CALL_MY_STORE_ORDER = 3

        const val PAGE_SIZE = 20
    }

    var callNum = 0
    var isLoading: Boolean = false
    var isPopFragment = false

    /**
     * Lazy creation defers reading callBackResponse until first use. That property is declared
     * further down and is not yet initialised when this line's declaration is reached.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().also {
            it.setOnCallBackResponse(callBackResponse)
        }
    }

    val stringKey = StringKey

    var errorMsg: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val orderHistoryData = MutableLiveData<ArrayList<OrderHistoryInfo>>()
    val storeHistoryData = MutableLiveData<ArrayList<OrderHistoryInfo>>()
    val isEmptyOrder = MutableLiveData(false)
    val detailBundle = MutableLiveData<Bundle>()
    val trackOrderUrl = MutableLiveData<String>()
    val isOrderCancel = MutableLiveData(false)

    val isRefresh: MutableLiveData<Boolean> = MutableLiveData(false)

    var isOnlineOrderTab: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Pages are numbered from 1. Page 1 replaces the list, and higher pages append to it.
     */
    var page = 1
    /**
     * -1 means no cancel is in progress. The value is the list row that the refresh should
     * replace.
     */
    var cancelPosition: Int = -1

    fun moveToDetail(orderHistory: OrderHistoryInfo) {
        detailBundle.value = Bundle().apply {
            putString("EXTRA_ORDER_ID", orderHistory.orderId)
            putString("EXTRA_ORDER_NUMBER", orderHistory.orderNumber)
            // A store id is added only for the store tab. An order without a store gets "".
            if (isOnlineOrderTab.value == false) {
                val storeId = orderHistory.store?.storeID ?: ""

                putString("EXTRA_STORE_ID", storeId)
            }
        }
    }

    fun moveToTrackOrder(url: String) {
        trackOrderUrl.value = url
    }

    fun requestGetMyOrder() {
        // Without an attached fragment context, no request is made and isLoading is not touched.
        // The context is needed to decrypt the customer token.
        baseFragment?.requireContext()?.also { context ->
            showProgress()
            isLoading = true
            // The online order request is not paged, so every response is the whole list.
            page = 1
            val userServiceApi =
                serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
            val orderHistoryRequest = OrderHistoryRequest()
            orderHistoryRequest.customer_access_token =
                SecureTokenUtils.decryptToken(context)

            orderHistoryRequest.email =
                SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            orderHistoryRequest.productId = ""
            val myOrderCall: Call<OrderHistoryResponse> =
                userServiceApi.getMyOrder(orderHistoryRequest)
            serviceGenerator.setSFCCAuthorizationForOCAPI(true)
            serviceGenerator.setCallBack(myOrderCall, CALL_MY_ORDER)
            // This records the last request started, which onFailure uses.
            callNum = CALL_MY_ORDER
        }
    }

    fun requestOrderCancel(orderNumber: String?, position: Int) {
        // A null order number sends nothing and keeps the previous cancelPosition.
        if (orderNumber == null) return
        cancelPosition = position
        showProgress()
        val userServiceApi: UserServiceApi = serviceGenerator.createService(UserServiceApi::class.java)
        val request = OrderNumberRequest()
        request.email = SharedPrefManager.getStringSharedKey("SHARED_EMAIL", "")
        request.orderId = orderNumber
        val myOrderCall: Call<OrderCancelResponse> = userServiceApi.orderCancel(request)
        serviceGenerator.setCallBack(myOrderCall, CALL_ORDER_CANCEL)
        callNum = CALL_ORDER_CANCEL
    }

    fun requestGetStoreReceipts() {
        // isLoading is set before the user id check. If there is no user id, no request is sent
        // and isLoading stays true.
        isLoading = true
        getUserId()?.let { customerNo ->
            showProgress()
            val userServiceApi = serviceGenerator.createService(UserServiceApi::class.java)

            val myOrderCall: Call<OrderHistoryResponse> = userServiceApi.getStoreOrder(
                customerId = customerNo,
                pageNum = page,
                pageSize = PAGE_SIZE,
                email = getUserEmail().orEmpty(),
                month = 12
            ).also {
                serviceGenerator.setSFCCAuthorizationForOCAPI(true)
            }

            serviceGenerator.setCallBack(myOrderCall, CALL_MY_STORE_ORDER)
            callNum = CALL_MY_STORE_ORDER
        }
    }

    /**
     * The callNum parameter hides the view model's callNum property, so each branch dispatches on
     * the request that produced this response. Only onFailure reads the property, which holds the
     * most recently started request.
     */
    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {

            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                responseResult?.let {
                    if (callNum == CALL_MY_ORDER) {
                        val orderHistoryResponse = it.body() as OrderHistoryResponse
                        when (orderHistoryResponse.code) {
                            "00" -> {
                                // The first page replaces the list. An empty first page only
                                // raises isEmptyOrder and leaves orderHistoryData as it was.
                                if (page == 1) {
                                    if (orderHistoryResponse.orderHistoryInfoList.isNullOrEmpty()) {
                                        isEmptyOrder.value = true
                                    } else {
                                        orderHistoryData.value =
                                            orderHistoryResponse.orderHistoryInfoList
                                    }
                                } else {
                                    // Later pages append to the list held in orderHistoryData, so
                                    // an earlier page must have filled it. The same list is set
                                    // again so observers are notified of the added rows.
                                    val currentData: ArrayList<OrderHistoryInfo> =
                                        orderHistoryData.value!!
                                    orderHistoryResponse.orderHistoryInfoList?.let {
                                        currentData.addAll(it)
                                    }
                                    orderHistoryData.value = currentData
                                }
                                // This is the paging rule for online orders. With totalRecords 45:
                                // on page 2, 45 > 40, so page becomes 3. On page 3, 45 > 60 is
                                // false, so isLoading stays true. isLoading is cleared only while
                                // more records remain.
                                if ((orderHistoryResponse.totalRecords ?: 0) > page * PAGE_SIZE) {
                                    isLoading = false
                                    page++
                                } else {
                                    isLoading = true
                                }
                            }
                            "17" -> isEmptyOrder.value = true
                            // "59" is ignored without showing an error
                            "59" -> {}
                            else -> {
                                // Unexpected codes on a list load set isPopFragment. The message
                                // goes in the second slot of the pair, while cancel errors use the
                                // first slot.
                                isPopFragment = true
                                errorMsg.value =
                                    Pair("", orderHistoryResponse.errorMessage)
                            }
                        }
                    } else if (callNum == CALL_ORDER_CANCEL) {
                        val orderCancelResponse = it.body() as OrderCancelResponse
                        if (orderCancelResponse.code == "00") {
                            isOrderCancel.value = true
                        } else {
                            errorMsg.value =
                                Pair(orderCancelResponse.errorMessage, "")
                        }
                    } else if (callNum == CALL_REFRESH_CANCEL) {
                        val orderHistoryResponse = it.body() as OrderHistoryResponse
                        when (orderHistoryResponse.code) {
                            "00" -> {
                                val currentData = orderHistoryData.value
                                if (!orderHistoryResponse.orderHistoryInfoList.isNullOrEmpty()) {
                                    // Replace the cancelled order with its refreshed entry
                                    (orderHistoryData.value?.get(cancelPosition)?.orderNumber ?: "").let {
                                        orderHistoryResponse.orderHistoryInfoList?.find { info ->
                                            info.orderNumber.equals(it, true)
                                        }?.let { target ->
                                            currentData?.set(cancelPosition, target)
                                        }
                                    }
                                    orderHistoryData.value = currentData
                                    isRefresh.value = true
                                }
                                // Every result code resets cancelPosition to -1, meaning no cancel
                                // is pending.
                                cancelPosition = -1
                            }
                            "17" -> {
                                isEmptyOrder.value = true
                                cancelPosition = -1
                            }
                            "59" -> cancelPosition = -1
                            else -> {
                                errorMsg.value =
                                    Pair(orderHistoryResponse.errorMessage, "")
                                cancelPosition = -1
                            }
                        }
                    } else if (callNum == CALL_MY_STORE_ORDER) {
                        val orderHistoryResponse = it.body() as OrderHistoryResponse
                        when (orderHistoryResponse.code) {
                            "00" -> {
                                if (page == 1) {
                                    if (orderHistoryResponse.orderHistoryInfoList.isNullOrEmpty()) {
                                        isEmptyOrder.value = true
                                    } else {
                                        storeHistoryData.value =
                                            orderHistoryResponse.orderHistoryInfoList
                                    }
                                } else {
                                    val currentData: ArrayList<OrderHistoryInfo> =
                                        storeHistoryData.value!!
                                    orderHistoryResponse.orderHistoryInfoList?.let {
                                        currentData.addAll(it)
                                    }
                                    storeHistoryData.value = currentData
                                }
                                // This is the same paging rule as for online orders, applied to
                                // the separate storeHistoryData list.
                                if ((orderHistoryResponse.totalRecords ?: 0) > page * PAGE_SIZE) {
                                    isLoading = false
                                    page++
                                } else {
                                    isLoading = true
                                }
                            }

                            "17" -> isEmptyOrder.value = true
                            "59" -> {}
                            else -> {
                                isPopFragment = true
                                errorMsg.value =
                                    Pair("", orderHistoryResponse.errorMessage)
                            }
                        }
                    }
                }
            }

            override fun onFailure() {
                // Only the two list loads fall back to the empty state on failure. A failed cancel
                // leaves the screen unchanged.
                if (callNum == CALL_MY_ORDER || callNum == CALL_MY_STORE_ORDER) {
                    isEmptyOrder.value = true
                }
            }

            // This runs for every call type, so the progress shown by each request is always
            // dismissed here.
            override fun onFinish() {
                dismissProgress()
            }
        }
}
