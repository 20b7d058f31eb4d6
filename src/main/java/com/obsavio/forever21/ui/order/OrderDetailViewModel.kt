package com.obsavio.forever21.ui.order

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.ServiceGenerator.OnCallBackResponse
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailRequest
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary
import com.obsavio.forever21.model.azure.order.TrackOrderRequest
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getReturnUrl
import java.util.Locale
import retrofit2.Response

class OrderDetailViewModel : BaseViewModel() {

    /**
     * Lazy, so callBackResponse, declared below, is already set when the first request builds this
     * generator.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().also {
            it.onCallBackResponse = callBackResponse
        }
    }

    val stringKey = StringKey
    val errorMsg = MutableLiveData<Pair<String, String>>()

    var trackOrderUrl = MutableLiveData<String>()
    var returnUrl = MutableLiveData<String>()
    val orderDetailData = MutableLiveData<OrderHistoryDetailResponse>()
    val orderNumberText = MutableLiveData<String>()
    val orderStatusText = MutableLiveData<String>()
    var detailBundle = MutableLiveData<Bundle>()
    var isOnlineOrder = MutableLiveData(true)

    /**
     * Every request uses this one callback with callNum 0, so responses are told apart only by
     * body type.
     */
    private var callBackResponse: OnCallBackResponse = object : OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            showProgress()
            // A null response leaves all LiveData unchanged; the progress state is left to
            // onFinish.
            if (responseResult == null) {
                return
            }

            // Bodies of any other type are ignored here.
            if (responseResult.body() is OrderHistoryDetailResponse) {
                val response = responseResult.body() as OrderHistoryDetailResponse
                if (response.code == "00") {
                    orderDetailData.value = response
                    // For example, order number 12345 gives "<orderNumber label> : 12345".
                    orderNumberText.value = getGlobalString(StringKey.userInfo.orderNumber).trim() +
                            " : " + response.orderNumber
                    orderStatusText.value = getGlobalString(StringKey.userInfo.deliveryStatus).trim() +
                            " : " + response.orderStatus?.lowercase(Locale.getDefault()).orEmpty()
                } else if (response.code == "18") {
                    // Code "18" shows the localized track-order failure title and message, not the
                    // server's text.
                    errorMsg.value = Pair(getGlobalString(StringKey.userInfo.trackOrderFailTitle),
                        getGlobalString(StringKey.userInfo.trackOrderFailMessage))
                } else {
                    // An empty title tells observers to show only the server message.
                    errorMsg.value = Pair("", response.errorMessage)
                }
            }
        }

        override fun onFailure() {
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    fun moveToTrackOrder(url: String?) {
        trackOrderUrl.value = url
    }

    fun moveToReturn() {
        // Does nothing until a detail response has been stored.
        val response = orderDetailData.value ?: return
        response.billingAddressInfo?.let { billing ->
            if (billing.postalCode != null && billing.postalCode!!.isNotEmpty() ) {
                response.orderNumber?.let {
                    if (it.isNotEmpty()) {
                        // Each "%@" in the template, in any case, becomes "%s", filled by order
                        // number then postal code. For example, "r/%@/%@" with 123 and 90001 gives
                        // "r/123/90001".
                        val url = getReturnUrl().replace("%@", "%s", true)
                        this.returnUrl.value = String.format(url, response.orderNumber, response.billingAddressInfo?.postalCode)
                    }
                }
            }
        }
    }

    fun moveToDetail(orderItem: OrderHistoryItemSummary) {
        val extras = Bundle()
        extras.putString("EXTRA_PRODUCT_ID", orderItem.productId)
        extras.putString("EXTRA_VARIANTS_ID", orderItem.variantId)
        extras.putString("EXTRA_GTM_LIST_TYPE", "myorder")
        val param = DetailSimpleData(orderItem)
        extras.putParcelable("EXTRA_PRODUCT_DATA", param)
        detailBundle.value = extras
    }

    /**
     * Runs only while a base fragment is attached. The email comes from shared preferences and
     * defaults to empty.
     */
    fun requestGetOrderDetail(aOrderId: String) {
        baseFragment?.let {
            if (it.context == null) return
            showProgress()

            val service: UserServiceApi = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
            val param = OrderHistoryDetailRequest().also {
                it.customer_access_token = ""
                it.email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                it.productId = ""
                it.orderId = aOrderId
            }

            val call = service.getOrderDetail(param)
            serviceGenerator.setSFCCAuthorizationForOCAPI(true)
            serviceGenerator.setCallBack(call, 0)
        }
    }

    /**
     * Sends the order number as orderName and leaves orderId empty.
     */
    fun requestGetTrackOrder(aEmail: String, aOrderNumber: String) {
        baseFragment?.let {
            if (it.context == null) return
            showProgress()

            val service: UserServiceApi = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
            val param = TrackOrderRequest().also {
                it.customer_access_token = ""
                it.email = aEmail
                it.productId = ""
                it.orderId = ""
                it.orderName = aOrderNumber
            }

            val call = service.getTrackOrder(param)
            serviceGenerator.setSFCCAuthorizationForOCAPI(true)
            serviceGenerator.setCallBack(call, 0)
        }
    }

    /**
     * Unlike the other requests, this one does not check for an attached fragment.
     */
    fun requestGetStoreOrderDetail(orderNumber: String, userId: String, storeId: String) {
        showProgress()
        val apiService = serviceGenerator.createService(UserServiceApi::class.java)
        val call = apiService.getStoreOrderDetail(userId, orderNumber, storeId)
        serviceGenerator.setCallBack(call, 0)
    }

    fun requestGetOrderDetailForEmail(orderNumber: String, email: String) {
    }
}
