package com.obsavio.forever21.ui.checkout.adyen

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.order.MyBagEvent
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.cart.DeleteBasketRequest
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Response

class MyBagListViewModel : BaseViewModel() {
    var basketID: String? = ""
    var delLineItems = MutableLiveData<CatalogProduct>()
    var products = MutableLiveData<ArrayList<CatalogProduct>>()
    var orderSummary: OrderSummary? = null
    var selectedShippingMethod: ShippingMethodList? = null

    /**
     * ServiceGenerator
     *
     */
    private val serviceGenerator by lazy {
        // The lazy initialisation runs on first use, after callBackResponse below has been
        // assigned, so the listener registered here is never null.
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    /**
     * ServiceGenerator Call Back Response
     */
    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.let { response ->
                val body = response.body()
                when (body) {
                    is BasketResponse -> {
                        // A non-empty basket updates products and orderSummary. An empty one posts
                        // a MyBagEvent with the summary and shipping info instead, and products
                        // keeps its previous list.
                        if (body.lineItems.isNullOrEmpty().not()) {
                            body.lineItems?.forEach {
                                // Each line item gets type 3 before products is set, so observers
                                // never see an item without it.
                                it.type = 3
                            }
                            products.value = body.lineItems
                            orderSummary= body.orderSummaryField
                        } else {
                            UIBus.post(MyBagEvent().apply {
                                orderSummary = body.orderSummaryField
                                shippingInfoField = body.shippingInfoField
                            })
                        }
                    }
                }
            } ?: LogUtils.LOGD("test123","Cart api response null")
        }

        override fun onFailure() {
            dismissProgress()
        }

        override fun onFinish() {
            dismissProgress()
        }

    }


    fun requestDeleteMyBag(lineItems: CatalogProduct) {
        // The progress shown here is dismissed in onFailure or onFinish of callBackResponse.
        showProgress()

        val orderService = serviceGenerator.createService(OrderServiceApi::class.java)
        val userId = getUserId()

        // Both branches build the same request and differ only in the endpoint. Both use call
        // number 0, which onResponse ignores.
        if (isSignIn()) {
            val requestBody = DeleteBasketRequest()
            requestBody.customerId = userId
            requestBody.itemId = lineItems.lineItemId
            requestBody.basketId = basketID

            val call = orderService.deleteCart(requestBody)

            // 회원 장바구니 삭제
            serviceGenerator.setCallBack(call, 0)
        } else {
            val requestBody = DeleteBasketRequest()
            requestBody.customerId = userId
            requestBody.itemId = lineItems.lineItemId
            requestBody.basketId = basketID

            val call = orderService.deleteCartGuest(requestBody)

            // 게스트 장바구니 삭제
            serviceGenerator.setCallBack(call, 0)
        }
    }
}
