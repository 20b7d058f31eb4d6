package com.obsavio.forever21.ui.barcode

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.App
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Common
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
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.ProductResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.isTempUser
import com.obsavio.forever21.utils.saveGuestBasketProduct
import com.obsavio.forever21.utils.getUserId
import retrofit2.Response

/**
 * Drives the scan result screen: it loads the scanned product, then adds it to the basket. Callers
 * who are neither signed in nor temp users get a guest user id first.
 */
class ResultScanViewModel : BaseViewModel() {
    val homeStringKey = StringKey.home
    val commonStringKey = StringKey.common

    /**
     * Call numbers route every response through the one shared callback, so they must stay
     * distinct.
     */
    private var GET_PRODUCT = 0
    private val ADD_TO_CART = 1
    private val GET_GUEST_TEMP_USER = 2

    var product = MutableLiveData<CatalogProduct>()

    var successView = MutableLiveData<Boolean>()
    var failView = MutableLiveData<Boolean>()
    var errorTitle = ""
    var errorDesc = ""
    var barcodeNum = ""

    var barcodeType: String = ""

    var resultView = MutableLiveData<Boolean>()
    var itemAvailable = MutableLiveData<Boolean>()

    /**
     * Lazy so callBackResponse, declared below, is initialised before it is handed over. An eager
     * initialiser would run first and pass null.
     */
    val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(response: Response<*>?, callNum: Int) {

            // A response with no body changes no view state here.
            response?.body()?.let {
                when (callNum) {
                    // Each cast relies on callNum matching the request that was sent with it.
                    GET_PRODUCT -> {
                        (it as ProductResponse).let {
                            setProductDataNView(it.product)
                        }
                    }
                    ADD_TO_CART -> {
                        (it as BasketResponse).let {
                            when (it.code) {
                                "00" -> {
                                    // Temp users also keep a local copy of what they added.
                                    // Quantity falls back to 1 when unset.
                                    if (isTempUser()) {
                                        saveGuestBasketProduct(product?.value?.productId, product?.value?.variantId, product?.value?.selectedCartQuantity ?: 1)
                                    }
                                    BottomNavi.setCartBadgeCount(it.itemQuantity)
                                    resultView.postValue(true)
                                }
                                "27" -> {
                                    // Code "27" shows the localised cart-limit text instead of the
                                    // server message.
                                    errorDesc = getGlobalString(Basket.maximumCart)
                                    errorTitle = getGlobalString(Common.sorry)
                                    resultView.postValue(false)
                                }
                                else -> {
                                    // Any other code shows the server message with no title.
                                    errorDesc = it.errorMessage
                                    errorTitle = ""
                                    resultView.postValue(false)
                                }
                            }
                        }
                    }
                    GET_GUEST_TEMP_USER -> {
                        (it as UserInfoResult).let {
                            when (it.code) {
                                "00" -> {
                                    // The new id is stored app-wide, then the add is retried with
                                    // the current product. A null product means nothing is added.
                                    App.tempUserId = it.userId
                                    product.value?.let {
                                        addToCart(item = it)
                                    }
                                }
                                else -> {
                                    // A null message keeps whatever errorDesc held before.
                                    it.errorMessage?.let {
                                        errorDesc = it
                                    }
                                    errorTitle = ""
                                    resultView.postValue(false)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any transport failure clears the product and switches to the fail view.
        override fun onFailure() {
            dismissProgress()
            setFailView()
        }

        override fun onFinish() {
            dismissProgress()
        }

    }

    fun getProduct(productId: String) {
        showProgress()
        val call = serviceGenerator.createService(ProductApi::class.java)

        serviceGenerator.setCallBack(call.getProductAzure(productId), GET_PRODUCT)
    }

    fun setFailView() {
        // Uses value, not postValue, so this must run on the main thread.
        product.value = CatalogProduct()
        successView.value = false
        failView.value = true
    }


    fun setSuccessView() {
        successView.value = true
        failView.value = false
    }

    /**
     * A product without productId is treated as not found.
     */
    fun setProductDataNView(catalogProducts: CatalogProduct?) {
        if (catalogProducts?.productId != null) {
            CommonAnalyticsJava.setProductClicks(AnalyticsProvider.getAnalytics(), "search", "", catalogProducts, 0, "barcode-scanner")

            val item = LineItems()
            item.brand = catalogProducts.brand
            item.displayName = catalogProducts.displayName
            item.finalSale = catalogProducts.finalSale
            item.isOOS = catalogProducts.isOOS
            item.itemColor = catalogProducts.repColorCode
            item.itemSize = catalogProducts.productSize
            item.listPrice = catalogProducts.listPrice
            item.placedPrice = catalogProducts.originalPrice
            item.productCategory = catalogProducts.categoryName
            item.productId = catalogProducts.productId
            item.quantity = 1
            // For other formats barcodeNum must have at least 8 characters, or substring throws. A
            // 12-character barcode yields its last 4 characters.
            if (barcodeType == "QR_CODE" || barcodeType == "CODE_128") {
                item.variantId = catalogProducts.variantId
            } else {
                // other barcode formats carry the variant id after the first 8 characters
                item.variantId = barcodeNum.substring(8)
            }
            item.variants = catalogProducts.variants
            item.type = 1

            product.value = catalogProducts
            setSuccessView()
        } else {
            setFailView()
        }
    }

    /**
     * Without a sign-in or temp user, getTempUserId runs first and its success handler performs
     * the add.
     */
    fun requestAddToCart() {
        if (isSignIn() || isTempUser()) {
            product.value?.let {
                addToCart(item = it)
            }
        } else {
            getTempUserId()
        }
    }

    fun addToCart(item: CatalogProduct) {
        showProgress()
        val request = AddToBasketRequest()
        request.productId = item.productId
        request.variantId = item.variantId
        request.quantity = item.selectedCartQuantity
        // An absent userId is sent as an empty customer id.
        request.customerId = getUserId() ?: ""

        val call = serviceGenerator.createService(OrderServiceApi::class.java)

        if (!isTempUser()) {
            serviceGenerator.setCallBack(call.addToBasket(request), ADD_TO_CART)
        } else {
            serviceGenerator.setCallBack(call.addToBasketGuest(request), ADD_TO_CART)
        }
    }

    fun getTempUserId() {
        showProgress()
        val call = serviceGenerator.createService(UserServiceApi::class.java)

        serviceGenerator.setCallBack(call.getGuestUserId(), GET_GUEST_TEMP_USER)
    }
}
