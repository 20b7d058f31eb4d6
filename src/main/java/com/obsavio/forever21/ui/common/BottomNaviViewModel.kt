package com.obsavio.forever21.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.common.CountEvent
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.recently.RecentlyViewRequest
import com.obsavio.forever21.model.azure.wishandbasket.WishAndBasketCountRequest
import com.obsavio.forever21.model.azure.wishandbasket.WishListAndBasketCountResponse
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getUserId
import retrofit2.Response

class BottomNaviViewModel : ViewModel() {

    companion object {
        private const val GET_WISH_N_BASKET_COUNT = 0
        private const val CHECK_PRODUCT_OOS = 1
        private const val GET_RECENTLY_VIEW_CALL = 2
    }

    /**
     * Assigned in init; serviceGenerator reads it when first used, so that first use must come
     * after construction.
     */
    private lateinit var callBackResponse: ServiceGenerator.OnCallBackResponse
    /**
     * Lazy, so the callback from init is already set when the generator is first built on a
     * request.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    val selectedTab by lazy {
        MutableLiveData<Int>().apply {
            value = 0
        }
    }

    val cartCount by lazy {
        MutableLiveData<Int>().apply { value = 0 }
    }

    val notiCount by lazy {
        MutableLiveData<Int>().apply { value = 0 }
    }

    val notiExist = MutableLiveData<Boolean>(false)

    val signInIcon = MutableLiveData<Boolean>(false)

    var isHomeStackClear: Boolean = false

    val stringKey = StringKey

    init {
        callBackResponse = object :
            ServiceGenerator.OnCallBackResponse {
            override fun onResponse(
                responseResult: Response<*>?,
                callNum: Int
            ) {
                // callNum matches the id given to setCallBack; only the basket-count and
                // recently-viewed ids are handled here.
                when (callNum) {
                    GET_WISH_N_BASKET_COUNT -> {
                        // A null body resets the cart badge to 0 instead of keeping a stale count.
                        if (responseResult?.body() != null) {
                            val response =
                                responseResult.body() as WishListAndBasketCountResponse
                            setCartBadgeCount(response.basketCount)
                            // Other screens get basket and saved-for-later counts from the same
                            // response without sending their own request.
                            UIBus.post(CountEvent().apply {
                                basketCount = response.basketCount
                                savedForLaterCount = response.saveforlaterCount
                            })
                        } else {
                            setCartBadgeCount(0)
                        }
                    }

                    GET_RECENTLY_VIEW_CALL -> {
                        val response = responseResult?.body() as? BasketResponse ?: return
                        // The list is posted only when the code is "00".
                        if (response.code == "00") {
                            // Posted through postOnNonUIThread rather than post.
                            UIBus.postOnNonUIThread(RecentlyEvent().apply {
                                brScreenId = "RV-DISCOVER"
                                recentlyList = response.lineItems
                                title = getGlobalString(stringKey.home.recentlyView)
                            })
                        }
                    }
                }
            }

            // Clearing isLoading here lets the next refreshCount send a new request.
            override fun onFinish() {
                isLoading = false
            }

            override fun onFailure() {
            }
        }
    }

    /**
     * True from sending a count request until onFinish.
     */
    var isLoading: Boolean = false

    fun setSelectedTabIndex(index: Int) {
        selectedTab.value = index
    }

    /**
     * setValue must run on the main thread, including when it is reached from onResponse.
     */
    fun setCartBadgeCount(count: Int) {
        cartCount.value = count
    }

    fun setNotiBadgeCount(count: Int) {
        notiCount.value = count
    }

    fun setNotiExist(isNotiYN: Boolean) {
        notiExist.value = isNotiYN
    }

    /**
     * Decimal text of the count, e.g. 3 gives "3".
     */
    fun getCount(count: Int): String {
        return count.toString()
    }

    fun refreshCount() {
        requestGetCartAndWishCount()
    }

    private fun requestGetCartAndWishCount() {
        // A refresh while a request is still running is dropped, not queued.
        if (isLoading) return
        // A null or blank user id sends nothing and shows a badge of 0.
        if (!getUserId().isNullOrBlank()) {
            isLoading = true
            val userService =
                serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
            val request = WishAndBasketCountRequest()
            request.customer_access_token =
                SecureTokenUtils.decryptToken(context = App.mContext)
            // A missing email or cart id is sent as an empty string.
            request.email = SharedPrefManager.getNotNullStringSharedKey(
                "SHARED_EMAIL",
                ""
            )
            request.cartId = SharedPrefManager.getNotNullStringSharedKey(
                "SHARED_CART_ID",
                ""
            )
            val call = userService.getWishListAndBasketCount(request)
            serviceGenerator.setCheckLoginSession(false)
            serviceGenerator.setCallBack(call, GET_WISH_N_BASKET_COUNT)
        } else {
            setCartBadgeCount(0)
        }
    }

    /** Asks for the signed-in customer's recently viewed products; the answer is posted as a RecentlyEvent. */
    fun refreshRecentlyView() {
        if (getUserId().isNullOrBlank()) return
        val request = RecentlyViewRequest()
        request.customer_access_token = SecureTokenUtils.decryptToken(context = App.mContext)
        request.email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
        request.productId = ""
        val call = serviceGenerator.createServiceForShopify(UserServiceApi::class.java).getRecentlyView(request)
        serviceGenerator.setCallBack(call, GET_RECENTLY_VIEW_CALL)
    }
}
