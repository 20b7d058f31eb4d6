package com.obsavio.forever21.ui.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.App
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.cart.AddToBasketRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.product.ProductResponse
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.model.core.main.ProductRecommendations
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.isTempUser
import com.obsavio.forever21.utils.saveGuestBasketProduct
import retrofit2.Call
import retrofit2.Response

class DetailProductSetViewModel : BaseViewModel() {

    companion object {
        private const val PRODUCT_SET_CALL = 0
        private const val ADD_CART_PRODUCT = 1
        private const val GET_GUEST_TEMP_USER = 2

        private const val COMPLETE_LIST_CALL = 3
        private const val RECENTLY_VIEW_MAX = 15
    }

    private var dialog: CommonDialog? = null
    var metadataOBW: Metadata? = null
    var metadataCTL: Metadata? = null
    var metadataYML: Metadata? = null
    var metadataYMLATC: Metadata? = null

    var errorMsg = MutableLiveData<Pair<String, String>>()

    val productData = MutableLiveData<CatalogProduct>()
    val productSetData = MutableLiveData<List<CatalogProduct>>()

    val recommendationData = MutableLiveData<List<CatalogProduct>>() //You might also like
    val recommendationTitle = MutableLiveData(getGlobalString(StringKey.product.youAlsoLike) as String?)

    val atcRecommendationData = MutableLiveData<List<CatalogProduct>>()
    val atcRecommendationTitle = MutableLiveData(getGlobalString(StringKey.product.youAlsoLike) as String?)

    val oftenBoughtWithData = MutableLiveData<List<CatalogProduct>>()
    val oftenBoughtWithTitle = MutableLiveData(getGlobalString(StringKey.product.oftenBoughtWith) as String?)

    val completeLookData = MutableLiveData<List<CatalogProduct>>()
    val completeLookTitle = MutableLiveData(getGlobalString(StringKey.product.completeLook) as String?)

    val recentlyviewData = MutableLiveData<List<CatalogProduct>>()
    var extraProductId: String? = null
    var extraVariantsId: String? = null

    val productImage = MutableLiveData<ArrayList<String>>()
    val productBundle = MutableLiveData<Bundle>()

    var addToCartProduct: CatalogProduct? = null
    val isAddToCart = MutableLiveData<BasketResponse>()
    val atcDetailEvent = MutableLiveData(false)
    var atcDetailBundle = Bundle()
    var isDeeplink = false

    val selectedVariants = MutableLiveData<Variants>()

    var extraCategoryId: String = ""
    var firebaseListType: String = "category"

    var brRecommendData: List<ProductRecommendations>? = mutableListOf()
    var ctlQuery: String = ""

    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            // The lazy delegate defers construction until first use, after callBackResponse below
            // has been initialised; an eager initialiser would capture it while it is still null.
            onCallBackResponse = this@DetailProductSetViewModel.callBackResponse
            // Failures are reported to the view through errorMsg instead of the generator's own
            // dialog.
            setShowErrorDialog(false)
        }
    }

    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A missing response is ignored here; progress is dismissed in onFinish.
            if (responseResult == null) return
            when (callNum) {
                PRODUCT_SET_CALL -> {
                    if (responseResult.body() is ProductResponse) {
                        val response = responseResult.body() as ProductResponse
                        if (response.code == "00") {
                            response.product?.let { product ->
                                productData.value = product
                                // Set products and images are published only for sets; otherwise
                                // those LiveData keep their previous values.
                                if (product.set) {
                                    productSetData.value = product.set_products
                                    productImage.value = product.set_images
                                }
                            }

                        } else {
                            errorMsg.value = Pair(
                                getGlobalString(Common.ohNo),
                                getGlobalString(Product.outOfStockMessage)
                            )

                        }
                    }
                }
                ADD_CART_PRODUCT -> {
                    if (responseResult.body() is BasketResponse) {
                        val response = responseResult.body() as BasketResponse
                        if (response.code == "00") {
                            isAddToCart.value = response
                            BottomNavi.setCartBadgeCount(response.itemQuantity)
                            addToCartProduct?.apply {
                                val theVariants = variants?.get(colorIndex)
                                val productId = this.productId ?: ""
                                val variantId =
                                    "${theVariants?.colorId ?: ""}${theVariants?.sizes?.get(theVariants.selectSizeIndex)?.sizeId.orEmpty()}"
                                if (isTempUser()) {
                                    // The guest's local basket record is written only after the
                                    // server accepts the item. The quantity of 1 matches the
                                    // request sent.
                                    saveGuestBasketProduct(productId, variantId, 1)
                                }
                            }

                        } else if (response.code == "27") {
                            errorMsg.value = Pair(
                                getGlobalString(Common.sorry),
                                getGlobalString(Basket.maximumCart)
                            )

                        } else {
                            errorMsg.value = Pair(response.errorMessage, "")
                        }
                    }
                }

                // After the id is stored, addCartProduct is entered again, so one product can
                // cause two requests.
                GET_GUEST_TEMP_USER -> {
                    if (responseResult.body() is UserInfoResult) {
                        val result = responseResult.body() as UserInfoResult
                        if (result.code == "00") {
                            App.tempUserId = result.userId
                            addToCartProduct?.apply {
                                addCartProduct(this)
                            }
                        } else {
                            errorMsg.value = Pair(result.errorMessage, "")

                        }
                    }
                }
            }
        }

        override fun onFailure() {
            // The dialog is kept in a field so its own action can dismiss it. The fragment is
            // popped only while it is still attached.
            dialog = BaseActivity.showNoInternetDialog {
                if (baseFragment?.isAdded == true) {
                    baseFragment?.popFragment()
                }
                dialog?.dismiss()
            }
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    fun pushDetailFragment(
        productId: String?,
        products: CatalogProduct,
        listType: String,
        position: Int,
        itemListId: String,
    ) {
        CommonAnalyticsJava.setProductClicks(
            AnalyticsProvider.analytics,
            listType,
            extraCategoryId,
            products,
            position,
            itemListId,
        )

        val bundle = Bundle()
        bundle.putString("EXTRA_PRODUCT_ID", productId)
        bundle.putString("EXTRA_GTM_LIST_TYPE", listType)
        bundle.putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(products))

        // Kept so a later add-to-cart flow can open this product's detail.
        atcDetailBundle = bundle
        productBundle.value = bundle
    }

    /**
     * Unlike the overload above, this one also passes the variant id.
     */
    fun pushDetailFragment(
        products: CatalogProduct,
        listType: String,
        position: Int,
        itemListId: String,
        isATC: Boolean,
    ) {
        LogUtils.LOGD("test123", "product id : ${products.productId}")

        CommonAnalyticsJava.setProductClicks(
            AnalyticsProvider.analytics,
            listType,
            extraCategoryId,
            products,
            position,
            itemListId
        )

        val bundle = Bundle()
        bundle.putString("EXTRA_PRODUCT_ID", products.productId)
        bundle.putString("EXTRA_VARIANTS_ID", products.variantId)
        bundle.putString("EXTRA_GTM_LIST_TYPE", listType)
        bundle.putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(products))

        atcDetailBundle = bundle

        // The ATC path only raises a flag, and the observer reads atcDetailBundle. Otherwise the
        // bundle is pushed directly.
        if (isATC) {
            atcDetailEvent.value = true
        } else {
            productBundle.value = bundle
        }
    }

    private fun getCompleteTheLook(data: ProductRecommendations) {
        if (data.enable) {
            if (productData.value?.productId.isNullOrBlank().not()) {
                val productId = productData.value?.productId!!
                val productName =
                    productId.substring(2, productData.value?.productId!!.length)
                val query = "Complete the look with $productName"
            }
        }
    }

    fun getYouMightAlsoLike(data: ProductRecommendations) {
        if (data.enable) {
            productData.value?.productId
        }
    }

    private fun getOftenBoughtWith(data: ProductRecommendations) {
        if (data.enable) {
            productData.value?.productId
        }
    }

    private fun requestCompleteTheLook(productId: String) {
        showProgress()
        val completeTheLook =
            serviceGenerator.createService(ProductApi::class.java).getCompleteTheLook(productId)
        serviceGenerator.setCallBack(completeTheLook, COMPLETE_LIST_CALL)
    }

    fun requestGetProduct(
        productId: String,
        colorId: String? = extraVariantsId,
        sizeId: String? = "",
    ) {
        showProgress()
        // Set before createService so the generator has the category when the call is built.
        serviceGenerator.setCategoryId(extraCategoryId)
        val call = serviceGenerator.createService(ProductApi::class.java).let { product ->
            if (colorId.isNullOrBlank().not() && sizeId.isNullOrBlank().not()) {
                product.getProductAzure(productId)
            } else {
                product.getProductAzure(productId)
            }
        }
        serviceGenerator.setCallBack(call, PRODUCT_SET_CALL)
    }

    fun addCartProduct(product: CatalogProduct) {
        // A user who is neither signed in nor already temporary must get a guest id before
        // anything can be added to the basket.
        if (!isSignIn() && !isTempUser()) {
            showProgress()
            // Stored before the request so the reply handlers can read it back.
            addToCartProduct = product
            // Guests without an id get a temporary one first. The GET_GUEST_TEMP_USER reply stores
            // it and calls addCartProduct again with the product saved above.
            val call = serviceGenerator.createService(UserServiceApi::class.java).getGuestUserId()
            serviceGenerator.setCallBack(call, GET_GUEST_TEMP_USER)
        } else {
            // If no user id is available, nothing is sent and no progress is shown.
            getUserId()?.let {
                showProgress()
                addToCartProduct = product
                val theVariants = product.variants?.get(product.colorIndex)
                val productId = product.productId ?: ""
                val variantId =
                    "${theVariants?.colorId ?: ""}${theVariants?.sizes?.get(theVariants.selectSizeIndex)?.sizeId.orEmpty()}"

                val request = AddToBasketRequest().apply {
                    this.productId = productId
                    this.variantId = variantId
                    this.quantity = 1
                    this.customerId = it
                }
                // Temporary users go to the guest basket endpoint and signed-in users to the
                // regular one, with the same request.
                val call = if (isTempUser()) {
                    serviceGenerator.createService(OrderServiceApi::class.java)
                        .let { order -> order.addToBasketGuest(requestModel = request) }
                } else {
                    serviceGenerator.createService(OrderServiceApi::class.java)
                        .let { order -> order.addToBasket(request) }
                }
                serviceGenerator.setCallBack(call, ADD_CART_PRODUCT)
            }
        }
    }
}
