package com.obsavio.forever21.ui.wish

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.wish.WishRefreshEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.wish.WishListDetails
import com.obsavio.forever21.model.azure.wish.WishListModifyRequest
import com.obsavio.forever21.model.azure.wish.WishListRequest
import com.obsavio.forever21.model.azure.wish.WishResponse
import com.obsavio.forever21.model.azure.wish.WishUpdateRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.setLineitemVariantsIndex
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import retrofit2.Response

class WishViewModel : BaseViewModel() {
    companion object {
        /**
         * Each request is tagged with one of these numbers; the single callback dispatches on it
         * to know which response it got.
         */
        private const val GET_WISH_LIST = 0
        private const val UPDATE_WISH_LIST = 1
        private const val DELETE_WISH_LIST = 2
        private const val MOVE_TO_BAG_WISH_LIST = 3
        private const val GET_BASKET = 4
    }

    var wishList: MutableLiveData<ArrayList<CatalogProduct>> =
        MutableLiveData<ArrayList<CatalogProduct>>()
    var wishResponse: WishResponse? = null
    var bundle: MutableLiveData<Bundle> = MutableLiveData()
    var signIn: MutableLiveData<Boolean> = MutableLiveData(isSignIn())
    var isLoading = false
    private var pendingDelete: CatalogProduct? = null
    val availableItems: MutableLiveData<String> = MutableLiveData()
    val delLineItems =
        MutableLiveData<CatalogProduct>()
    val otherLineItems = MutableLiveData<CatalogProduct>()
    /**
     * Lazy because callBackResponse is declared below; an eager initializer would run before that
     * property is set and would register null as the callback.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        val gene = ServiceGenerator()
        gene.setOnCallBackResponse(callBackResponse)
        gene
    }
    var errorMsg = MutableLiveData<Pair<String, String>>()
    private var callBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(
                responseResult: Response<*>?,
                callNum: Int,
            ) {
                if (responseResult != null) {
                    when (callNum) {
                        GET_BASKET ->
                            if (responseResult.body() is BasketResponse) {
                                val basketResponse = responseResult.body() as BasketResponse
                                // Both "00" and "20" refresh the count; any other code is ignored.
                                when (basketResponse.code) {
                                    "00", "20" -> {
                                        BottomNavi.refreshCount()
                                    }
                                }
                            }

                        UPDATE_WISH_LIST, MOVE_TO_BAG_WISH_LIST ->
                            if (responseResult.body() is WishResponse) {
                                val response = responseResult.body() as WishResponse

                                // A response that arrives after sign-out is dropped, and the limit
                                // bar is cleared.
                                if (isSignIn()) {
                                    // Stored before the code is checked, so even an error response
                                    // replaces the listId that requestUpdateWish sends next.
                                    wishResponse = response
                                    if (response.code == "00") {
                                        val productDatas =
                                            response.wishListDetails
                                        if (productDatas != null) {
                                            val lineItems = ArrayList<LineItems>()
                                            for (productData: WishListDetails in productDatas) {
                                                LogUtils.LOGD(
                                                    "test123",
                                                    "wish list $productData"
                                                )
                                                lineItems.add(
                                                    LineItems().apply {
                                                        brand = productData.categoryName
                                                        displayName = productData.displayName
                                                        // A null flag maps to false.
                                                        finalSale = productData.isFinalSale == true
                                                        isOOS = productData.isOOS == true
                                                        itemColor = productData.selectedColor
                                                        itemSize = productData.selectedSize
                                                        lineItemId = productData.lineItemId
                                                        // Null prices become 0f. extendedPrice mirrors
                                                        // listPrice, while placedPrice takes originalPrice.
                                                        listPrice = productData.listPrice ?: 0f
                                                        placedPrice = productData.originalPrice ?: 0f
                                                        extendedPrice = productData.listPrice ?: 0f
                                                        productCategory = productData.categoryName
                                                        productId = productData.productId
                                                        productImage = productData.imageFileSrc
                                                        quantity = productData.quantity ?: 0
                                                        variantId = productData.variantId
                                                        variants =
                                                            productData.variants
                                                        type = 0
                                                    },
                                                )
                                            }
                                            // One line item per wishListDetails entry, so this is
                                            // that list's size.
                                            val count: Int = lineItems.size

                                            val basketCountString =
                                                SharedPrefManager.getStringSharedKey(
                                                    "SHARED_WISHLIST_COUNT",
                                                    "100",
                                                )
                                            // The elvis binds tighter than >=, so a missing
                                            // preference falls back to 100. With the default, 100
                                            // or more entries show the bar with "%@" replaced by
                                            // the count, for example "100"; 99 entries clear it.
                                            if (count >= basketCountString?.toInt() ?: 100) {
                                                availableItems.value =
                                                    getGlobalString(StringKey.basket.maximumWishlistBar)
                                                        .replace(
                                                            "%@",
                                                            count.toString(),
                                                            false,
                                                        )
                                            } else {
                                                availableItems.value = null
                                            }
                                        } else {
                                            LogUtils.LOGD("test123", "wish list null")
                                            availableItems.value = null
                                        }
                                        // In this branch callNum is only UPDATE_WISH_LIST or
                                        // MOVE_TO_BAG_WISH_LIST, so the total is tracked for
                                        // move-to-bag only.
                                        if (callNum == DELETE_WISH_LIST || callNum == MOVE_TO_BAG_WISH_LIST
                                        ) {
                                            CommonAnalyticsJava.wishTotalTrack(
                                                true,
                                                wishList.value?.size ?: 0,
                                            )
                                        }

                                        // Always true in this branch, so any successful update or
                                        // move drops the JSON snapshot the GET/DELETE branch
                                        // caches under SHARED_WISH_DATA.
                                        if (callNum == UPDATE_WISH_LIST || callNum == DELETE_WISH_LIST || callNum == MOVE_TO_BAG_WISH_LIST
                                        ) {
                                            SharedPrefManager.setStringSharedKey("SHARED_WISH_DATA", "")
                                        }
                                    } else if (response.code == "01") {
                                        errorMsg.value =
                                            Pair(
                                                response.errorMessage,
                                                "",
                                            )
                                    } else if (response.code == "27"
                                    ) {
                                        // Code "27" shows localized title and text instead of the
                                        // server message.
                                        errorMsg.value =
                                            Pair(
                                                getGlobalString(StringKey.common.sorry),
                                                getGlobalString(StringKey.basket.maximumCart),
                                            )
                                    } else {
                                        errorMsg.value =
                                            Pair(
                                                response.errorMessage,
                                                "",
                                            )
                                    }

                                    // Runs whatever the response code was, as long as the user is
                                    // signed in; its GET_BASKET result only refreshes the bottom
                                    // navigation count.
                                    if (callNum == MOVE_TO_BAG_WISH_LIST) {
                                        getBasketDataForAnalytics()
                                    }
                                } else {
                                    availableItems.value = null
                                }
                            }
                        // GET and DELETE both answer with a BasketResponse holding the whole
                        // remaining list, so a delete replaces wishList directly without a second
                        // fetch.
                        GET_WISH_LIST, DELETE_WISH_LIST ->
                            if (responseResult.body() is BasketResponse) {
                                val response = responseResult.body() as BasketResponse
                                // Codes other than "00" are ignored here: no error message, and
                                // wishList and availableItems keep their old values.
                                when (response.code) {
                                    "00" -> {
                                        LogUtils.LOGD(
                                            "test123",
                                            "wishlist size : ${response.lineItems?.size}",
                                        )
                                        // May be null when the response carries no lineItems.
                                        wishList.value = response.lineItems
                                        BottomNavi.refreshCount()
                                        SharedPrefManager.setStringSharedKey(
                                            "SHARED_WISH_DATA",
                                            Gson().toJson(response),
                                        )
                                        // Only a delete posts the refresh event; a plain fetch
                                        // does not.
                                        if (callNum == DELETE_WISH_LIST) {
                                            UIBus.post(
                                                WishRefreshEvent(),
                                            )
                                        }
                                        val count = response.lineItems?.size ?: 0
                                        val basketCountString =
                                            SharedPrefManager.getStringSharedKey(
                                                "SHARED_WISHLIST_COUNT",
                                                "100",
                                            )
                                        // Same threshold rule as the update branch, counting
                                        // basket line items; a null list counts as 0, so it stays
                                        // below any positive limit.
                                        if (count >= basketCountString?.toInt() ?: 100) {
                                            availableItems.value =
                                                getGlobalString(StringKey.basket.maximumWishlistBar)
                                                    .replace(
                                                        "%@",
                                                        count.toString(),
                                                        false,
                                                    )
                                        } else {
                                            availableItems.value = null
                                        }
                                    }
                                }
                            }
                    }
                } else {
                    LogUtils.LOGD("test123", "wish api response null")
                }
            }

            // A failure changes no state and shows no error.
            override fun onFailure() {
            }

            override fun onFinish() {
                dismissProgress()
                // isLoading keeps requestWishData and requestDeleteWish from overlapping; it is
                // cleared only here.
                isLoading = false
                pendingDelete?.let {
                    pendingDelete = null
                    requestDeleteWish(it)
                }
            }
        }

    fun pushDetailFragment(lineItems: CatalogProduct) {
        LogUtils.LOGD(
            "test123",
            "product id : ${lineItems.productId}",
        )
        // Called before the item is put into the bundle, so the parcelled item carries whatever
        // this call sets.
        setLineitemVariantsIndex(lineItems)
        Bundle().apply {
            putString("EXTRA_PRODUCT_ID", lineItems.productId)
            putString("EXTRA_VARIANTS_ID", lineItems.variantId)
            putString("EXTRA_GTM_LIST_TYPE", "wishlist")
            putParcelable(
                "EXTRA_PRODUCT_DATA",
                DetailSimpleData(lineItems),
            )
            // The same item is passed twice: wrapped as DetailSimpleData and as the CatalogProduct
            // itself.
            putParcelable(
                "EXTRA_PRODUCT_DATA_SHOPIFY",
                lineItems,
            )
        }.also {
            bundle.value = it
        }
    }

    fun requestWishData() {
        // A second call while a request is in flight is ignored, not queued.
        if (!isLoading) {
            // Returns before the progress indicator or isLoading is set, so nothing is left
            // showing. requireContext throws if the fragment is not attached.
            val context = baseFragment?.requireContext() ?: return
            showProgress()
            isLoading = true
            val service = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
            
            val request = WishListRequest().apply {
                customer_access_token = SecureTokenUtils.decryptToken(context)
                email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                productId = ""
            }
            
            val call = service.getWishListForShopify(request)
            serviceGenerator.setCallBack(call, GET_WISH_LIST)
        }
    }

    fun requestUpdateWish(lineItems: CatalogProduct) {
        // A null user id returns before any progress is shown.
        val userId: String = getUserId() ?: return
        showProgress()
        // This path sets isLoading without checking it first.
        isLoading = true
        val request =
            WishUpdateRequest().apply {
                this.lineItemId = lineItems.lineItemId
                this.userId = userId
                this.variantId = lineItems.variantId
                this.quantity = lineItems.selectedCartQuantity
                this.productId = lineItems.productId
                // Taken from the last stored WishResponse; empty until one has arrived.
                this.listId = wishResponse?.listId ?: ""
            }
        val call =
            serviceGenerator.createService(UserServiceApi::class.java).updateWishListAzure(
                request,
            )
        serviceGenerator.setCallBack(call, UPDATE_WISH_LIST)
    }

    fun requestDeleteWish(lineItems: CatalogProduct) {
        // The analytics event fires even when the delete is then skipped because of isLoading or a
        // missing fragment.
        CommonAnalyticsJava.wishlistcilck(AnalyticsProvider.getAnalytics(), "remove", LineItems(lineItems, lineItems.variantId ?: ""))
        if (!isLoading) {
            val context = baseFragment?.requireContext() ?: return
            showProgress()
            isLoading = true
            val service = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
            
            val request = WishListModifyRequest().apply {
                customer_access_token = SecureTokenUtils.decryptToken(context)
                email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                // Shopify ids are sent here, not lineItemId.
                productId = lineItems.shopifyId
                productVariantId = lineItems.selectedCartVariantId
            }
            
            val call = service.deleteWishListForShopify(request)
            serviceGenerator.setCallBack(call, DELETE_WISH_LIST)
        }
    }

    fun requestMoveToBag(lineItems: CatalogProduct) {
        CommonAnalyticsJava.wishlistcilck(AnalyticsProvider.getAnalytics(), "move to bag", LineItems(lineItems, lineItems.variantId ?: ""))
        // A quantity of zero or less is sent as 1, so a selectedCartQuantity of 0 adds one unit.
        val cartLineInput = Storefront.CartLineInput(ID(lineItems.selectedCartVariantId)).apply {
            var quantity = lineItems.selectedCartQuantity
            if (quantity <= 0) quantity = 1
            setQuantity(quantity)
        }

        // Runs after the analytics event, so the event is recorded even when no context is
        // available.
        val context = baseFragment?.requireContext() ?: return
        showProgress()

        ShopifyUtils.safeAddItemToCart(context, listOf(cartLineInput)) { cartId, userErrors ->
            runOnMain {
                dismissProgress()
                if (cartId != null) {
                    LogUtils.LOGD("test123", "Added to Shopify cart: $cartId")
                    // remove from wishlist after adding to bag
                    if (isLoading) {
                        pendingDelete = lineItems
                    } else {
                        requestDeleteWish(lineItems)
                    }
                } else {
                    // userErrors may be null; the fallback text keeps the pair non-null.
                    errorMsg.postValue(Pair("Cart Error", userErrors ?: "Unknown error"))
                }
            }
        }
    }

    fun getBasketDataForAnalytics() {
        val basketService = serviceGenerator.createService(OrderServiceApi::class.java)
        val userId: String = getUserId() ?: return
        val call =
            basketService.getCartData(
                userId,
            )

        serviceGenerator.setCallBack(call, GET_BASKET)
    }
}
