package com.obsavio.forever21.ui.detail

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.cart.BasketRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.cart.CartActionHelper
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.isSignIn
import com.shopify.buy3.Storefront

import retrofit2.Response

/**
 * Collects e-gift card recipient and sender input, adds the card to the cart with gift attributes,
 * then reloads the cart so the badge and isFinish reflect the new basket.
 */
class EGiftBasketViewModel : BaseViewModel() {

    var price: Float = 0f
    var productData: CatalogProduct? = null
    var sendDate: String? = null

    /**
     * Lazy, because callBackResponse is only assigned in init; first use in requestCartData comes
     * after construction, so the lateinit is already set.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }

    val stringKey = StringKey
    var errorMsg = MutableLiveData<Pair<String, String?>>()
    val isFinish = MutableLiveData<BasketResponse>()
    val repNameLiveData = MutableLiveData<String>()
    val repEmailLiveData = MutableLiveData<String>()
    val repConfirmEmailLiveData = MutableLiveData<String>()
    val senderNameLiveData = MutableLiveData<String>()
    val senderEmailLiveData = MutableLiveData<String>()
    val senderMsgLiveData = MutableLiveData<String>()

    var cardtype: String = ""
    var variantsId: String = ""
    var sizeName: String = ""
    var firebaseListId: String = "category"

    private lateinit var callBackResponse: ServiceGenerator.OnCallBackResponse

    init {
        callBackResponse = object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                when (callNum) {
                    GET_GUEST_TEMP_USER -> {
                        // Guest temp user: on code "00" the id is stored and addToCart is retried;
                        // other codes only surface the error.
                        if (responseResult != null && responseResult.body() is UserInfoResult) {
                            val responseData = responseResult.body() as UserInfoResult
                            if (responseData.code == "00") {
                                App.tempUserId = responseData.userId
                                addToCart()
                            } else {
                                // The guest error goes in the second slot of the pair with an
                                // empty title, while cart errors below go in the first slot.
                                errorMsg.value = Pair("", responseData.errorMessage)
                            }
                        }
                    }
                    GET_CART_PRODUCT -> {
                        if (responseResult != null && responseResult.body() is BasketResponse) {
                            val responseData = responseResult.body() as BasketResponse
                            if (responseData.code == "00") {
                                // The badge is updated before isFinish fires, so observers
                                // reacting to isFinish see the new count.
                                BottomNavi.setCartBadgeCount(responseData.itemQuantity)

                                isFinish.value = responseData
                            } else {
                                errorMsg.value = Pair(responseData.errorMessage, "")
                            }
                        }
                    }
                }
            }

            override fun onFailure() {

            }

            // Dismisses the progress shown in requestCartData; onFailure itself reports nothing to
            // the user.
            override fun onFinish() {
                dismissProgress()
            }

        }
    }

    /**
     * The first attribute flags the line as a gift card sent to the recipient. Recipient email is
     * passed through even when null, while the other values fall back to "".
     */
    fun addToCart() {
        val attributes = mutableListOf<Storefront.AttributeInput>()
        attributes.add(Storefront.AttributeInput("__shopify_send_gift_card_to_recipient", "on"))
        attributes.add(Storefront.AttributeInput("Recipient email", repEmailLiveData.value))
        attributes.add(Storefront.AttributeInput("Recipient name", repNameLiveData.value?: ""))
        attributes.add(Storefront.AttributeInput("Send on", sendDate?: ""))
        attributes.add(Storefront.AttributeInput("Message", senderMsgLiveData.value?: ""))

        // The loading and success callbacks hop to the main thread; errors use postValue, so they
        // can be reported from any thread.
        CartActionHelper.addToCart(App.mContext, isSignIn(), productData, variantsId
                , sizeName, firebaseListId, attributes, { isLoading ->
            runOnMain {
                if (isLoading) showProgress() else dismissProgress()
            }
        }, { title, msg ->
            errorMsg.postValue(Pair(title, msg))
        }, {
            runOnMain {
                requestCartData()
            }
        })
    }

    fun requestCartData() {
        showProgress()
        val service = serviceGenerator.createServiceForShopify(OrderServiceApi::class.java)
        val basketRequest = BasketRequest()
        // With no stored cart id the request goes out with an empty cartId; token, email and
        // productId are always blank here.
        basketRequest.cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")
        basketRequest.customer_access_token = ""
        basketRequest.email = ""
        basketRequest.productId = ""
        val request = service.getShopifyCartData(basketRequest)
        serviceGenerator.setCallBack(request, GET_CART_PRODUCT)
    }

    /**
     * callNum values that route responses in onResponse.
     */
    companion object {
        private const val ADD_TO_CART = 0
        private const val GET_GUEST_TEMP_USER = 1
        private const val GET_CART_PRODUCT = 2
    }
}
