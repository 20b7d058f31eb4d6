package com.obsavio.forever21.ui.cart

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.appuser.AppUserRequest
import com.obsavio.forever21.model.azure.cart.AddCouponRequest
import com.obsavio.forever21.model.azure.cart.AddToBasketRequest
import com.obsavio.forever21.model.azure.cart.BasketRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.cart.DeleteCouponRequest
import com.obsavio.forever21.model.azure.cart.Donations
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.cart.SaveForLaterBasketRequest
import com.obsavio.forever21.model.azure.cart.SaveForLaterRequest
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.model.azure.guest.GuestLoginRequest
import com.obsavio.forever21.model.azure.order.AuthorizeCustomerRequest
import com.obsavio.forever21.model.azure.order.BoltOrderTokenResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.signin.AuthorizeCustomer
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.CartIdManager
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.checkAllAvailability
import com.obsavio.forever21.utils.checkVariantIDOfAvailability
import com.obsavio.forever21.utils.getSelectedShopifyAndVariantId
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isEGiftCard
import com.obsavio.forever21.utils.isGiftCard
import com.obsavio.forever21.utils.isOperatedByGlobalE
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.isTempUser
import com.obsavio.forever21.utils.setAvailableSizeVariantIds
import com.obsavio.forever21.utils.signOut
import com.shopify.buy3.Storefront
import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.graphql.support.ID
import kotlin.Metadata
import retrofit2.Response

class CartViewModel : BaseViewModel() {
    var isMoveToCheckOut = false
    var isLoading = false
    var containGiftCard = false
    var snackBarMsg: Pair<String, String>? = null
    var errorMsg: MutableLiveData<Pair<String, String>> = MutableLiveData()
    var errorMsgNRefresh: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val stringKey = StringKey
    var basketData: BasketResponse? = null
    var isFreeShipping: MutableLiveData<Boolean> = MutableLiveData(false)

    var cartList: MutableLiveData<List<CatalogProduct>> = MutableLiveData(null)
    var saveList: MutableLiveData<List<CatalogProduct>> = MutableLiveData()
    var cartCount: MutableLiveData<Int> = MutableLiveData()
    var saveCount: MutableLiveData<Int> = MutableLiveData()
    val orderSummaryField: MutableLiveData<OrderSummary> = MutableLiveData()
    val availableItems: MutableLiveData<String> = MutableLiveData()

    var cartSize = 0
    var moveSaveForLaterLineItme: CatalogProduct? = null
    var isCheckoutCompleted = false
    var isHazmat: MutableLiveData<Boolean> = MutableLiveData()

    var donationData: MutableLiveData<List<Donations>> = MutableLiveData()
    var isAddDonations: MutableLiveData<Boolean> = MutableLiveData()

    var recommendationData: MutableLiveData<List<CatalogProduct>> = MutableLiveData()
    var recommendationTitle: MutableLiveData<String> = MutableLiveData(getGlobalString((StringKey.product.youAlsoLike)))

    var recentlyData: MutableLiveData<List<CatalogProduct>> = MutableLiveData()
    var GWPProducts: MutableLiveData<List<CatalogProduct>> = MutableLiveData()

    var isSignIn: MutableLiveData<Boolean> = MutableLiveData(isSignIn())
    val showSnackbar: MutableLiveData<Pair<String, String>> = MutableLiveData()
    var isBasketCall = false

    var bundle: MutableLiveData<Bundle> = MutableLiveData()
    var gwpBundle: MutableLiveData<Bundle> = MutableLiveData()
    var checkoutBundle: MutableLiveData<Bundle> = MutableLiveData()
    val showGuestDialog: MutableLiveData<Boolean> = MutableLiveData()
    val alreadyGuestDialog: MutableLiveData<String> = MutableLiveData()
    val moveSpecialOffer: MutableLiveData<Boolean> = MutableLiveData()
    val globalEOpenUrl: MutableLiveData<String?> = MutableLiveData()
    val delLineItems: MutableLiveData<CatalogProduct> = MutableLiveData()
    val otherLineItems: MutableLiveData<CatalogProduct> = MutableLiveData()

    var isCartTab: MutableLiveData<Boolean> = MutableLiveData()

    var shippingInfoFieldData: MutableLiveData<ShippingInfoField> = MutableLiveData()

    var updateLineItems: CatalogProduct? = CatalogProduct()
    var oldVariantid: String? = ""
    var oldQuantity: Int = -1
    var donationItem: LineItems? = LineItems()
    var guestEmail: String = ""
    var metadataRV: Metadata? = null
    var metadataRFY: Metadata? = null

    var isFreeShippingShow = true
    var isGiftShippingShow = true

    var isCartScrollUp: MutableLiveData<Boolean> = MutableLiveData(false)

    var originalUrl = ""
    /**
     * Lazy so that callBackResponse, declared below, is already set when the generator is first
     * built. An eager initializer here would run first and capture null.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { onCallBackResponse = callBackResponse }
    }

    /**
     * Handles every response of this view model. onFinish clears isLoading, which unblocks the
     * requests that return early while it is set.
     */
    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(
            responseResult: Response<out Any>?,
            callNum: Int,
        ) {
            responseResult?.let {

                when (callNum) {

                    GET_CART_LIST,
                    UPDATE_CART_LIST,
                    DELETE_CART_LIST,
                    MOVE_TO_BAG_CART_LIST,
                    UPDATE_SAVE_FOR_LIST,
                    DELETE_SAVE_FOR_LIST,
                    REMOVE_PROMOTION,
                        CALL_DELETE_OUT_OF_STOCK,
                        ADD_CART_DONATION,
                        GET_SAVE_FOR_LATER_LIST,
                        -> {
                        if (responseResult.body() is BasketResponse) {
                            val response = responseResult.body() as BasketResponse
                            // Both "00" and "20" count as success. "20" additionally wipes the
                            // cart list, save list and order summary below, whatever lineItems
                            // holds.
                            if (response.code == "00" || response.code == "20") {
                                basketData = response
                                shippingInfoFieldData.value = response.shippingInfoField
                                LogUtils.LOGD("test123", "session test basketId Update : ${basketData?.basketId}")
                                if (baseFragment?.isResumed == true) {
                                    CommonAnalyticsJava.sendCartPageView(response.lineItems, response.orderSummaryField, response.basketId ?: "", response.itemQuantity)
                                }
                                // The save-for-later calls answer the saved list (type 2); every
                                // other call routed through this branch answers the cart (type 1).
                                val isCartList = callNum != GET_SAVE_FOR_LATER_LIST && callNum != UPDATE_SAVE_FOR_LIST && callNum != DELETE_SAVE_FOR_LIST
                                val type = if (isCartList) 1 else 2
                                if (response.lineItems?.isNotEmpty() == true) {
                                    response.lineItems?.forEach { it.type = (type) }
                                }
                                when {
                                    response.code == "20" -> {
                                        cartSize = 0
                                        cartList.value = null
                                        saveList.value = null
                                        orderSummaryField.value = null
                                    }
                                    isCartList -> {
                                        cartList.value = response.lineItems
                                        donationData.value = response.donations
                                        cartSize = cartList.value?.size ?: 0
                                        orderSummaryField.value = response.orderSummaryField
                                        cartCount.value =
                                            response.lineItems?.sumOf { it.selectedCartQuantity } ?: 0
                                    }
                                    else -> {
                                        saveList.value = setAvailableSizeVariantIds(response.lineItems)
                                        saveCount.value =
                                            response.lineItems?.sumOf { it.selectedCartQuantity } ?: 0
                                    }
                                }
                                // For a cart answer, cartSize was just set from the same list, so
                                // only a null list triggers the scroll-up. For a saved list the new
                                // size is compared with the last loaded cart size.
                                if (response.lineItems == null || cartSize != response.lineItems?.size) isCartScrollUp.value = true
                                val isCart = response.itemQuantity
                                val isVariant = checkVariantIDOfAvailability(response.lineItems)
                                // A missing preference counts as enabled.
                                val getGlobalFreeShipping = SharedPrefManager.getBooleanShearedKey("SHARED_FREE_SHIPPING_ENABLE", true)
                                isHazmat.value = false
                                when {
                                    // A signed-out user always ends with a save count of 0, even
                                    // when the branch above just set it.
                                    isSignIn() -> BottomNavi.refreshCount()
                                    else -> saveCount.value = 0
                                }

                                if (callNum == GET_CART_LIST) {
                                    // Any unavailable item or variant offers removal of
                                    // out-of-stock items. An empty string hides it.
                                    availableItems.value = if (!checkAllAvailability(response.lineItems) || !isVariant) "DELETE ALL OOS" else ""
                                }
                                // The free shipping snackbar shows only once the flag was already cleared by an earlier response
                                if (getGlobalFreeShipping && !isOperatedByGlobalE()) {
                                    when {
                                        // An empty cart, an unavailable variant or no free
                                        // shipping rearms the flag. After any of these, the next
                                        // qualifying response is swallowed again before a snackbar
                                        // can show.
                                        isCart > 0 && isVariant -> {
                                            val shipInfo = response.shippingInfoField
                                            when {
                                                shipInfo != null && shipInfo.isFreeShippingAvailable -> {
                                                    if (isFreeShippingShow) isFreeShippingShow = false
                                                    else showSnackbar.value = Pair("","")
                                                }
                                                else -> isFreeShippingShow = true
                                            }
                                        }
                                        else -> isFreeShippingShow = true
                                    }
                                }
                                if (callNum == MOVE_TO_BAG_CART_LIST) {
                                    CommonAnalyticsJava.cartListAddToCart(
                                        AnalyticsProvider.analytics, otherLineItems.value, basketData?.basketId, basketData?.lineItems
                                    )
                                }
                                if (callNum == UPDATE_CART_LIST && updateLineItems != null) {
                                    CommonAnalyticsJava.updateVariantCart(updateLineItems, oldVariantid, oldQuantity)
                                }
                                if (callNum == MOVE_TO_BAG_CART_LIST || callNum == MOVE_TO_SAVE_FOR_LATER || callNum == DELETE_SAVE_FOR_LIST) {
                                    CommonAnalyticsJava.saveForLaterTotalTrack(callNum == DELETE_SAVE_FOR_LIST || callNum == MOVE_TO_BAG_CART_LIST, response.saveForLaterItems?.size ?: 0)
                                }
                                if (callNum == DELETE_CART_LIST || callNum == MOVE_TO_SAVE_FOR_LATER) {
                                    if (response.lineItems.isNullOrEmpty()) CommonAnalyticsJava.cartEmptyTrack()
                                }
                            } else {
                                when {
                                    // For "01", "16" and unknown codes, isBasketCall is set only
                                    // for calls other than GET_CART_LIST. For "28", "29" and "39"
                                    // it is set for every call.
                                    response.code == "01" -> {
                                        if (callNum != GET_CART_LIST) isBasketCall = true
                                        errorMsg.value = Pair(response.errorMessage, "")
                                   }
                                    // "02" signs the user out and clears all cart state, as "20"
                                    // does on success.
                                    response.code == "02" -> {
                                        errorMsg.value = Pair(response.errorMessage, "")
                                        signOut()
                                        cartList.value = null
                                        saveList.value = null
                                        orderSummaryField.value = null
                                    }
                                    response.code == "16" -> {
                                        if (callNum != GET_CART_LIST) isBasketCall = true
                                        errorMsg.value = Pair(response.errorMessage, "")
                                    }
                                    response.code == "28" -> {
                                        isBasketCall = true
                                        errorMsg.value = Pair(getGlobalString(StringKey.common.sorry), getGlobalString(StringKey.basket.maximumSaveforlater))
                                    }
                                    response.code == "29" -> {
                                        isBasketCall = true
                                        errorMsg.value = Pair(getGlobalString(StringKey.common.sorry), getGlobalString(StringKey.basket.maximumCart))
                                    }
                                    // Only "39" goes to errorMsgNRefresh, with the server message
                                    // as the body.
                                    response.code == "39" -> {
                                        isBasketCall = true
                                        errorMsgNRefresh.value = Pair(getGlobalString(StringKey.common.sorry), response.errorMessage)
                                    }
                                    else -> {
                                        if (callNum != GET_CART_LIST) isBasketCall = true
                                        errorMsg.value = Pair(response.errorMessage, "")
                                    }
                                }
                            }
                        }

                        // This runs for every GET_CART_LIST response, even a failed one or one
                        // whose body is not a BasketResponse. A pending checkout move is therefore
                        // attempted once and the flag always cleared.
                        if (callNum == GET_CART_LIST) {
                            if (isMoveToCheckOut) {
                                pushAdyenCheckOutActivity()
                            }
                            isMoveToCheckOut = false
                        }
                    }
                    CALL_BOLT_ORDER_TOKEN -> {
                        (responseResult.body() as? BoltOrderTokenResponse)?.let { response ->
                            if ("00".equals(response.code, true)) {
                                pushCheckOutFragment(response)
                            }
                        }
                    }
                    // Moving to save-for-later happens in two steps. The item is first saved and
                    // only then removed from the cart, so a failed save leaves it in the cart.
                    MOVE_TO_SAVE_FOR_LATER -> {
                        if (responseResult.body() is BasketResponse) {
                            val response = responseResult.body() as BasketResponse
                            if (response.code == "00") {
                                moveSaveForLaterLineItme?.let {
                                    requestDelete(0, it)
                                    // Cleared so that a repeated success response cannot remove
                                    // the same line twice.
                                    moveSaveForLaterLineItme = null
                                }
                            }
                        }
                    }
                    CALL_GUEST_LOGIN -> {
                        val response = responseResult.body() as? UserInfoResult
                        response?.let { result ->
                            if (result.code == "00") {
                                App.tempUserEmail = result.email
                                pushAdyenCheckOutActivity()
                            } else if (result.code == "012") {
                                alreadyGuestDialog.value = guestEmail
                            }
                        }
                    }
                    APPLY_PROMOTION -> {
                        val response = responseResult.body() as? BasketResponse
                        if ("00".equals(response?.code, true)) {
                            // The reload response may set isCartScrollUp back to true, which
                            // happens after this assignment.
                            requestCartData()
                            isCartScrollUp.value = false
                        } else {
                            isBasketCall = true
                            errorMsg.value = Pair(getGlobalString(StringKey.common.iDmeErrorMsg), "")
                        }
                    }
                    CALL_SET_APP_USER -> {
                        // Signed-in checkout uses the customer's saved addresses, falling back to the basket URL
                        ShopifyUtils.presentCheckoutWithAllCustomerAddresses(App.mContext) { success, url ->
                            runOnMain {
                                openCheckout(if (success && !url.isNullOrEmpty()) url else originalUrl)
                            }
                        }
                    }
                }
            }
            // A null response is only logged. Progress and isLoading are reset in onFinish.
            if (responseResult == null) {
                LOGD("test123", "Cart api response null")
            }
        }


        override fun onFailure() {
            dismissProgress()
        }

        override fun onFinish() {
            dismissProgress()
            isLoading = false
            System.gc()
        }
    }

    /**
     * GWP line items go to gwpBundle without EXTRA_IS_ADDTOCART. All others go to bundle with it
     * set to false.
     */
    fun pushDetailFragment(lineItems: LineItems) {
        LOGD("test123", "product id : ${lineItems.productId}")
        if (lineItems.isGWP) {
            val bundle = Bundle().apply {
                putString("EXTRA_PRODUCT_ID", lineItems.productId)
                putString("EXTRA_VARIANTS_ID", lineItems.variantId)
                putString("EXTRA_GTM_LIST_TYPE", "Cart")
                putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(lineItems))
            }
            gwpBundle.value = bundle
        } else {
            val bundle = Bundle().apply {
                putString("EXTRA_PRODUCT_ID", lineItems.productId)
                putString("EXTRA_VARIANTS_ID", lineItems.variantId)
                putString("EXTRA_GTM_LIST_TYPE", "Cart")
                putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(lineItems))
                putBoolean("EXTRA_IS_ADDTOCART", false)
            }
            this.bundle.value = bundle
        }
    }

    fun pushDetailFragment(donations: Donations) {
        LOGD("test123", "donations id : ${donations.productId}")
        val bundle = Bundle().apply {
            putString("EXTRA_PRODUCT_ID", donations.productId)
            putString("EXTRA_VARIANTS_ID",donations.selectDonationVariants?.variantId)
            putString("EXTRA_GTM_LIST_TYPE", "Cart")
            putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(donations))
            putBoolean("EXTRA_IS_DONATION", true)
        }
        this.bundle.value = bundle
    }

    /**
     * Unlike the LineItems overload, this one also passes the catalog product itself under
     * EXTRA_PRODUCT_DATA_SHOPIFY.
     */
    fun pushDetailFragment(lineItems: CatalogProduct) {
        LOGD("test123", "product id : ${lineItems.productId}")
        val bundle = Bundle().apply {
            putString("EXTRA_PRODUCT_ID", lineItems.productId)
            putParcelable("EXTRA_PRODUCT_DATA_SHOPIFY", lineItems)
            putString("EXTRA_VARIANTS_ID", lineItems.variantId)
            putString("EXTRA_GTM_LIST_TYPE", "Cart")
            putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(lineItems))
        }
        this.bundle.value = bundle
    }

    /**
     * Opens a gift item with add-to-cart enabled and the product passed as
     * EXTRA_GIFT_PRODUCT_DATA.
     */
    fun pushGWPDetailFragment(lineItems: CatalogProduct) {
        LOGD("test123", "product id : ${lineItems.productId}")
        val bundle = Bundle().apply {
            putString("EXTRA_PRODUCT_ID", lineItems.productId)
            putString("EXTRA_VARIANTS_ID", lineItems.variantId)
            putString("EXTRA_GTM_LIST_TYPE", "Cart")
            putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(lineItems))
            putParcelable("EXTRA_GIFT_PRODUCT_DATA", lineItems)
            putBoolean("EXTRA_IS_ADDTOCART", true)
        }
        gwpBundle.value = bundle
    }

    fun pushCheckOutFragment(response: BoltOrderTokenResponse) {
        val bundle = Bundle().apply {
            putString("bolt_url", response.boltCheckoutURL)
        }
        checkoutBundle.value = bundle
    }

    fun pushAdyenCheckOutActivity() {
        val bundle = Bundle().apply {
            putString("EXTRA_BASKET_ID", basketData?.basketId)
        }
        checkoutBundle.value = bundle
    }

    /**
     * True when any item is hazardous. A null or empty list gives false.
     */
    private fun checkHazrdous(data: ArrayList<LineItems>?): Boolean {
        data?.forEach {
            if (it.isHazardous) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false only when the isOperatedByGlobalE check is on and some item is a gift card, an
     * e-gift card, or has a status containing "US_Y". In every other case, including a null list,
     * it returns true.
     */
    private fun checkAvailabilityGlobalE(data: ArrayList<LineItems>?): Boolean {
        val isEnable = isOperatedByGlobalE()
        if (isEnable) {
            data?.forEach {
                if (isGiftCard(it.productId) || isEGiftCard(it.productId) ||
                    (!it.status.isNullOrEmpty() && it.status!!.contains("US_Y"))
                ) {
                    return false
                }
            }
        }
        return true
    }

    fun clickCheckOut() {
        // Without an attached fragment context nothing happens, not even the progress indicator.
        val context = baseFragment?.context ?: return
        showProgress()

        // Keep the basket's checkout URL as a fallback
        originalUrl = basketData?.shopifyCheckoutUrl.orEmpty()

        // Signed-in checkout continues in the CALL_SET_APP_USER response. Guests first have all
        // addresses removed from the stored cart and then get a blank-shipping URL.
        if (isSignIn()) {
            requestSetAppUser()
        } else {
            val cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")

            ShopifyUtils.removeAllCartAddressesAndGetCheckoutUrl(context, cartId) { success, updatedUrl ->
                runOnMain {
                    val finalUrl = if (success && !updatedUrl.isNullOrEmpty()) updatedUrl else originalUrl

                    ShopifyUtils.buildBlankShippingUrl(finalUrl)?.let {
                            checkoutUrl ->
                        openCheckout(checkoutUrl)
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the fragment has no context. The cast throws if the current base activity is
     * not a ComponentActivity.
     */
    fun openCheckout(url: String) {
        val context = baseFragment?.context ?: return
        dismissProgress()

        ShopifyCheckoutSheetKit.present(
            url,
            BaseActivity.mBaseActivity as ComponentActivity,
            object : DefaultCheckoutEventProcessor(context) {

                @Suppress("removal", "OVERRIDE_DEPRECATION")
                override fun onCheckoutCanceled() {
                    LOGD("test123", "checkout canceled")
                    if (isCheckoutCompleted == true) {
                        isCheckoutCompleted = false
                        // The old cart id is cleared before the new cart exists. If cart creation
                        // fails, no cart id stays stored.
                        SharedPrefManager.setStringSharedKey("SHARED_CART_ID", null)
                        ShopifyUtils.createCart(App.mContext) { newCartId, errorMessage ->
                            if (!newCartId.isNullOrEmpty()) {
                                SharedPrefManager.setStringSharedKey("SHARED_CART_ID", newCartId)
                                // The cart is reloaded only after the new id is saved to the
                                // server. That way the reload reads the new cart.
                                CartIdManager.saveCartIdToServer(newCartId) {
                                    requestCartData()
                                }
                            }
                        }
                        // Switches tabs immediately, without waiting for the new cart.
                        BottomNavi.moveToTab(0)
                    }
                }

                @Suppress("removal", "OVERRIDE_DEPRECATION")
                override fun onCheckoutCompleted(event: CheckoutCompletedEvent) {
                    LOGD("test123", "checkout completed: ${event.orderDetails.id}")
                    isCheckoutCompleted = true
                    CommonAnalyticsJava.checkOutComplete(AnalyticsProvider.analytics, event.orderDetails)
                }

                override fun onCheckoutFailed(error: CheckoutException) {
                    LOGD("test123", "checkout failed: ${error.message}")
                }
            }
        )
    }

    fun moveToSpecialOffer() {
        moveSpecialOffer.value = true
    }

    fun requestSetAppUser() {
        showProgress()

        // The response for this call opens checkout with the customer's saved addresses.
        serviceGenerator.createService(UserServiceApi::class.java).setAppUser(
            AppUserRequest().apply {
                email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            }
        ).also {
            serviceGenerator.setCallBack(it, CALL_SET_APP_USER)
        }
    }

    fun requestAddDonation(donations: Donations) {
        donations.selectDonationVariants?.run {
            // donationItem is set before the user id check, so it changes even when no request is
            // sent.
            donationItem = LineItems(donations, variantId)
            // With no user id the block yields null, so the "donation null" log below also covers
            // a missing user id.
            val customerId = getUserId() ?: return@run null
            showProgress()

            val request = AddToBasketRequest().apply {
                productId = donations.productId
                variantId = this@run.variantId
                quantity = 1
                this.customerId = customerId
            }

            val apiService = serviceGenerator.createService(OrderServiceApi::class.java)

            // Temporary users use the guest add-to-basket endpoint. Both report under
            // ADD_CART_DONATION.
            if (isTempUser()) {
                serviceGenerator.setCallBack(apiService.addToBasketGuest(request), ADD_CART_DONATION)
            } else {
                serviceGenerator.setCallBack(apiService.addToBasket(request), ADD_CART_DONATION)
            }
        } ?: LOGD("test123", "donation null")
    }

    /**
     * Dropped silently while another guarded request is in flight. The cart is read only by the
     * stored cart id, and the other fields are sent blank.
     */
    fun requestCartData() {
        if (isLoading) return
        showProgress()
        isLoading = true

        val service = serviceGenerator.createServiceForShopify(OrderServiceApi::class.java)

        val request = BasketRequest().apply {
            cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")
            customer_access_token = ""
            email = ""
            productId = ""
        }

        val call = service.getShopifyCartData(request)
        serviceGenerator.setCallBack(call, GET_CART_LIST)
    }

    /**
     * Signed-out users get a save count of 0 and no request.
     */
    fun requestSaveForLater() {
        if (isLoading) return
        if (!isSignIn()) {
            saveCount.value = 0
            return
        }

        val context = baseFragment?.requireContext() ?: return
        showProgress()
        isLoading = true

        val service = serviceGenerator.createServiceForShopify(OrderServiceApi::class.java)

        val request = SaveForLaterRequest().apply {
            // Save-for-later calls authenticate with the decrypted customer token plus the stored
            // email.
            customer_access_token = SecureTokenUtils.decryptToken(context)
            email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            productId = ""
        }

        val call = service.getShopifySaveForLater(request)
        serviceGenerator.setCallBack(call, GET_SAVE_FOR_LATER_LIST)
    }
    /**
     * pickerType 102 changes quantity only, and 100 or 101 also send the variant id. Any other
     * picker type does nothing. The cart reloads whether or not the update succeeded.
     */
    fun requestUpdate(type: Int, lineItems: CatalogProduct) {
        val context = baseFragment?.context ?: return

        if (lineItems.pickerType == 102) {
            val cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")
            ShopifyUtils.updateCartLine(
                context,
                cartId,
                lineItems.shopifyCartLineItemId ?: "",
                lineItems.selectedCartQuantity
            ) { success, error ->
                if (success) {
                    LOGD("CartUpdate", "Quantity updated successfully.")
                } else {
                    LOGD("CartUpdate", "Update failed: $error")
                }
                // The Shopify callback may arrive off the main thread, and LiveData is set with
                // value during the reload.
                runOnMain {
                    requestCartData()
                }
            }
        }
        else if (lineItems.pickerType == 101 || lineItems.pickerType == 100) {
            val cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")
            ShopifyUtils.updateCartLine(
                context,
                cartId,
                lineItems.shopifyCartLineItemId ?: "",
                lineItems.selectedCartQuantity,
                lineItems.variantId
            ) { success, error ->
                if (success) {
                    LOGD("CartUpdate", "Variant updated successfully.")
                } else {
                    LOGD("CartUpdate", "Update failed: $error")
                }
                runOnMain {
                    requestCartData()
                }
            }
        }
    }

    /**
     * A line without a cart line id is sent as an empty string. The cart reloads whether or not
     * the removal succeeded.
     */
    fun requestDelete(
        type: Int,
        lineItems: CatalogProduct,
    ) {
        val context = baseFragment?.context ?: return

        val shopifyCartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")

        ShopifyUtils.removeCartLines(
            context,
            shopifyCartId,
            listOf(lineItems.shopifyCartLineItemId ?: "")
        ) { success, error ->
            if (success) {
                LOGD("CartRemove", "Cart item Remove successfully.")
            } else {
                LOGD("CartRemove", "Remove failed: $error")
            }

            runOnMain {
                requestCartData()
            }
        }
    }
    /**
     * Dropped while isLoading is set. The product and variant ids come from the item's selected
     * variant.
     */
    fun requestDeleteSaveForLater(lineitems: CatalogProduct) {
        if (isLoading) return
        val context = baseFragment?.requireContext() ?: return
        showProgress()
        isLoading = true
        val service = serviceGenerator.createServiceForShopify(OrderServiceApi::class.java)
        val customerAccessToken = SecureTokenUtils.decryptToken(context)
        val (shopifyProductId, variantId) = getSelectedShopifyAndVariantId(lineitems)
        val request = SaveForLaterRequest().apply {
            customer_access_token = customerAccessToken
            email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            productId = shopifyProductId
            productVariantId = variantId
        }
        val call = service.deleteSaveForLater(request)
        serviceGenerator.setCallBack(call, DELETE_SAVE_FOR_LIST)
    }

    /**
     * Adds to the cart first and removes from save-for-later only after the add succeeds, so a
     * failed add keeps the item saved.
     */
    fun requestMoveToCartSave(lineItems: CatalogProduct) {
        val cartLineInput = Storefront.CartLineInput(ID(lineItems.selectedCartVariantId))
        // A quantity of 0 or less is sent as 1, for example a selectedCartQuantity of 0 adds one
        // unit.
        cartLineInput.quantity = if (lineItems.selectedCartQuantity > 0) lineItems.selectedCartQuantity else 1
        val context = baseFragment?.requireContext() ?: return
        showProgress()
        ShopifyUtils.safeAddItemToCart(
            context = context,
            lineItems = listOf(cartLineInput),
        ) { cartId, error ->
            runOnMain {
                dismissProgress()
                if (cartId != null) {
                    LOGD("test123", "Added to Shopify cart: $cartId")
                    requestDeleteSaveForLater(lineItems)
                } else {
                    // postValue is used here, although this already runs on the main thread.
                    errorMsg.postValue(Pair("Cart Error", error ?: "Unknown error"))
                }
            }
        }
    }


    fun requestMoveToSaveCart(lineItems: CatalogProduct) {
        if (isLoading) return
        val context = baseFragment?.requireContext() ?: return
        showProgress()
        isLoading = true
        // Kept so that the MOVE_TO_SAVE_FOR_LATER response can remove this line from the cart.
        moveSaveForLaterLineItme = lineItems
        val service = serviceGenerator.createServiceForShopify(OrderServiceApi::class.java)
        val customerAccessToken = SecureTokenUtils.decryptToken(context)
        val (shopifyProductId, variantId) = getSelectedShopifyAndVariantId(lineItems)
        val request = SaveForLaterBasketRequest().apply {
            customer_access_token = customerAccessToken
            email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            productId = shopifyProductId
            productVariantId = variantId
        }
        val call = service.moveToSaveCart(request)
        serviceGenerator.setCallBack(call, MOVE_TO_SAVE_FOR_LATER)

    }

    /**
     * Missing user or basket ids are sent as empty strings.
     */
    fun requestRemovePromotion(couponId: String) {
        val request =
            DeleteCouponRequest().apply {
                customerId = getUserId() ?: ""
                basketId = basketData?.basketId ?: ""
                couponItemId = couponId
            }

        showProgress()
        val call = serviceGenerator.createService(OrderServiceApi::class.java).deletePromotion(request)
        serviceGenerator.setCallBack(call, REMOVE_PROMOTION)
    }

    fun requestGetBoltOrderToken(
        id: String,
        pw: String,
    ) {
        // The id and password go straight into the token request. A "00" response opens checkout
        // with the returned URL.
        showProgress()
        val api = serviceGenerator.createService(OrderServiceApi::class.java)
        val request = AuthorizeCustomerRequest().apply {
            authorizeCustomer = AuthorizeCustomer(id, pw)
        }
        serviceGenerator.setCallBack(api.getBoltOrderToken(request), CALL_BOLT_ORDER_TOKEN)
    }

    fun requestGuestLogin(email: String) {
        // Kept so that a "012" guest-login response can show the dialog with this address.
        guestEmail = email
        showProgress()
        val api = serviceGenerator.createService(UserServiceApi::class.java)
        val body = GuestLoginRequest().apply {
            this.email = email
            this.userId = getUserId()
        }
        serviceGenerator.setCallBack(api.guestLogin(body), CALL_GUEST_LOGIN)
    }

    fun requestDeleteOutOfStock() {
        if (isLoading) return
        // A null or empty user id stops the request before progress is shown.
        val customerId = getUserId() ?: return
        if (customerId.isEmpty()) return
        showProgress()
        // Removes every cart line whose variant is unavailable. Lines without a cart line id are
        // skipped.
        val removeLineIds = cartList.value
            ?.filter { !checkVariantIDOfAvailability(listOf(it)) }
            ?.mapNotNull { it.shopifyCartLineItemId }
            ?: emptyList()

        LOGD("test123", "removeLineIds : $removeLineIds")
        if (removeLineIds.isNotEmpty()) {
            val context = baseFragment?.context ?: run {
                dismissProgress()
                return
            }
            val shopifyCartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")
            ShopifyUtils.removeCartLines(
                context,
                shopifyCartId,
                removeLineIds
            ) { success, error ->
                if (success) {
                    LOGD("CartRemove", "Cart item Remove successfully.")
                } else {
                    LOGD("CartRemove", "Remove failed: $error")
                }

                runOnMain {
                    requestCartData()
                }
            }
        } else {
            LOGD("CartRemove", "No CartLineIds to remove.")
            dismissProgress()
        }
    }


    /**
     * Missing basket or user ids are sent as empty strings. Any non-"00" response shows the same
     * generic error.
     */
    fun requestApplyPromotion(code: String) {
        val request =
            AddCouponRequest().apply {
                couponCode = code
                basketId = basketData?.basketId ?: ""
                customerId = getUserId() ?: ""
            }
        showProgress()
        val call = serviceGenerator.createService(OrderServiceApi::class.java).applyPromotion(request)
        serviceGenerator.setCallBack(call, APPLY_PROMOTION)
    }

    /**
     * Each request tags its call with one of these numbers and the callback routes on it, so the
     * values must stay distinct.
     */
    companion object {

        private const val CALL_SET_APP_USER = 16
        private const val GET_SAVE_FOR_LATER_LIST = 15

        private const val APPLY_PROMOTION = 14
        private const val ADD_CART_DONATION = 13
        private const val CALL_GUEST_LOGIN = 11
        private const val GET_CART_LIST = 0
        private const val UPDATE_CART_LIST = 1
        private const val DELETE_CART_LIST = 2
        private const val MOVE_TO_BAG_CART_LIST = 3
        private const val MOVE_TO_SAVE_FOR_LATER = 4
        private const val UPDATE_SAVE_FOR_LIST = 5
        private const val DELETE_SAVE_FOR_LIST = 6
        private const val REMOVE_PROMOTION = 8
        private const val CALL_BOLT_ORDER_TOKEN = 10
        private const val CALL_DELETE_OUT_OF_STOCK = 12
    }
}
