package com.obsavio.forever21.ui.checkout

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.cart.CartPromotionEvent
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.order.CheckoutPromotionEvent
import com.obsavio.forever21.model.azure.cart.AddCouponRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.cart.PromoCode
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.model.azure.order.adyen.ApplyDiscountResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getUserId
import retrofit2.Response

class PromotionViewModel : BaseViewModel() {
    /**
     * Lazy so that callBackResponse, declared further down, is already initialized when the
     * generator is first built; an eager initializer would run before it.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    var isCartPromotion : Boolean = false
    var pageType: Int = 0
    var promoCodes: ArrayList<PromoCode>? = null
    var shippingInfo: ShippingInfoField? = null

    var isPopFragment = MutableLiveData<Boolean>()
    var promoCode = MutableLiveData<String>()

    var errorMsg = MutableLiveData<Pair<String, String>>()

    var extraBasketId: String = ""
    var mPayMethod = ""

    fun requestApplyPromotion() {
        val promoCodeRequest = AddCouponRequest()
        promoCodeRequest.apply {
            // An empty field is sent as an empty coupon code rather than null.
            couponCode = promoCode.value ?: ""
            basketId = extraBasketId
            customerId = getUserId() ?: ""
        }

        showProgress()
        val api = serviceGenerator.createService(OrderServiceApi::class.java)
        val call = api.applyPromotion(promoCodeRequest)
        // pageType is passed as the call number, so onResponse handles this reply in the branch
        // for that value.
        serviceGenerator.setCallBack(call, pageType)
    }

    fun requestApplyPromotionForCheckOut() {
        val applyDiscountRequest = AddCouponRequest()
        applyDiscountRequest.apply {
            couponCode = promoCode.value ?: ""
            basketId = extraBasketId
            customerId = getUserId() ?: ""
            payMethod = mPayMethod

            // Without shipping info or an address, the address fields keep the request's defaults.
            shippingInfo?.let {
                it.shippingAddressField?.let { shippingAddress ->
                    shippingAddressId = shippingAddress.addressId ?: ""
                    countryName = shippingAddress.countryName ?: ""
                    regionName = shippingAddress.regionName ?: ""
                }
            }
        }

        showProgress()
        val api = serviceGenerator.createService(OrderServiceApi::class.java)
        val call = api.applyPromotionCheckout(applyDiscountRequest)
        serviceGenerator.setCallBack(call, pageType)
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onFailure() {
        }

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A call number of 0 expects a BasketResponse and 1 an ApplyDiscountResponse; other
            // values are ignored.
            if (callNum == 0 && responseResult != null) {
                val response = responseResult.body() as BasketResponse
                // The code "00" means success and is matched without regard to case.
                if ("00".equals(response.code, true)) {
                    // Line items are tagged type 1 and saved-for-later items type 2 before the
                    // basket is posted.
                    response.lineItems?.forEach {
                        it.type = 1
                    }
                    response.saveForLaterItems?.forEach {
                        it.type = 2
                    }

                    isPopFragment.value = true
                    UIBus.post(CartPromotionEvent().apply {
                        result = response
                    })
                } else {
                    // An empty code closes the screen and posts a cart refresh instead of showing
                    // an error.
                    if (TextUtils.isEmpty(response.code)) {
                        isPopFragment.value = true
                        UIBus.post(CartRefreshEvent(false))
                    } else {
                        // Only the first element of the pair is shown under the field.
                        errorMsg.value = Pair(response.errorMessage, "")
                    }
                }
            } else if (callNum == 1 && responseResult != null) {
                val response = responseResult.body() as ApplyDiscountResponse
                if ("00".equals(response.code, true)) {
                    isPopFragment.value = true
                    UIBus.post(CheckoutPromotionEvent().apply {
                        result = response
                    })
                } else {
                    errorMsg.value = Pair(response.errorMessage, "")
                }
            }
        }

        // Runs after every request, balancing the showProgress() call made before it.
        override fun onFinish() {
            dismissProgress()
        }
    }
}
