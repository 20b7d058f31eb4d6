package com.obsavio.forever21.ui.detail

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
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
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.event.wish.WishRefreshEvent
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.bopis.DefaultStoreForBOPISRequest
import com.obsavio.forever21.model.azure.bopis.DefaultStoreForBOPISResponse
import com.obsavio.forever21.model.azure.cart.BasketRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.melrifen.styliticsdata.model.Outfit
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.product.F21PhotoTurnToResponse
import com.obsavio.forever21.model.azure.product.F21TurnToReviewList
import com.obsavio.forever21.model.azure.product.NarvarEDDRequest
import com.obsavio.forever21.model.azure.product.NarvarEDDResponse
import com.obsavio.forever21.model.azure.product.ProductData
import com.obsavio.forever21.model.azure.product.ProductResponse
import com.obsavio.forever21.model.azure.product.RecommendationPersonalRequest
import com.obsavio.forever21.model.azure.product.RecommendationRequest
import com.obsavio.forever21.model.azure.product.RelatedData
import com.obsavio.forever21.model.azure.product.ReviewRatingData
import com.obsavio.forever21.model.azure.product.SizeRecommendationResponse
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.model.azure.recently.RecentlyViewRequest
import com.obsavio.forever21.model.azure.socialproof.SocialProofMessage
import com.obsavio.forever21.model.azure.socialproof.SocialProofResponse
import com.obsavio.forever21.model.azure.wish.WishListModifyRequest
import com.obsavio.forever21.model.azure.wish.WishListRequest
import com.obsavio.forever21.model.core.main.ProductRecommendations
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.cart.CartActionHelper
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.GPSInfo
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.encodeForUrl
import com.obsavio.forever21.utils.getReviewUrl
import com.obsavio.forever21.utils.getSelectedShopifyAndVariantId
import com.obsavio.forever21.utils.isEGiftCard
import com.obsavio.forever21.utils.isOperatedByGlobalE
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.getGlobalString

import kotlin.Metadata

import retrofit2.Response

/**
 * View model for the product detail screen. Every request goes through one ServiceGenerator, and
 * each reply returns to callBackResponse tagged with the callback number it was sent with.
 */
class DetailViewModel  : BaseViewModel() {

    companion object {
        private const val PRODUCT_RELATED_LIST = "5"
        private const val RECENTLY_VIEW_MAX = 15

        private const val GET_RECOMMENDATION_YML = 21
        private const val GET_RECOMMENDATION_CTL = 22

        /**
         * onResponse dispatches on these numbers, so every callback number in this object must
         * stay unique. The recommendation numbers 21 to 27 share the same space.
         */
        private const val RELATED_LIST_CALL = 0
        private const val COMPLETE_LIST_CALL = 1
        private const val PRODUCT_CALL = 2
        private const val PRODUCT_CALL_BOTTOM = 3
        private const val ADD_WISH_PRODUCT = 4
        private const val DEL_WISH_PRODUCT = 5
        private const val GET_WISH_PRODUCT = 6
        private const val ADD_CART_PRODUCT = 7
        private const val GET_GUEST_TEMP_USER = 8
        private const val GET_REVIEW_RATING = 9
        private const val GET_WISH_PRODUT_N_REVIEW = 10
        private const val GET_PHOTO_REVIEW = 11
        private const val GET_DEFAULT_STORE = 12
        private const val GET_SOCIAL_PROOF = 13
        private const val GET_NARVAR_EDD = 14
        private const val ADD_RECENTLY_VIEW = 15
        private const val GET_CART_PRODUCT = 23
        private const val RECENTLY_VIEW_CALL = 24
        private const val GET_RECOMMENDATION_PERSONALIZED_SIZE = 25
        private const val GET_RECOMMENDATION_SIMILAR = 26
        private const val GET_RECOMMENDATION_PURCHASE = 27

    }

    var ctlQuery = ""

    //LiveData
    var errorMsg = MutableLiveData<Pair<String, String>>()
    var extraCategoryId = ""
    var extraProductId: String? = null
    var extraVariantsId: String? = null

    val productData = MutableLiveData<CatalogProduct>()
    val reviewData = MutableLiveData<ReviewRatingData>()
    val recommendationSimilarTitle = MutableLiveData(getGlobalString(StringKey.product.youAlsoLike))
    val recommendationPurchaseTitle = MutableLiveData(getGlobalString(StringKey.product.youAlsoLike))
    val similarRecommendationData = MutableLiveData<List<CatalogProduct>>()
    val purchaseRecommendationData = MutableLiveData<List<CatalogProduct>>()
    val recommendationData = MutableLiveData<List<CatalogProduct>>()
    val recommendationTitle = MutableLiveData(getGlobalString(StringKey.product.youAlsoLike))
    val atcRecommendationData = MutableLiveData<List<CatalogProduct>>()
    val atcRecommendationTitle = MutableLiveData(getGlobalString(StringKey.product.youAlsoLike))
    val oftenBoughtWithData = MutableLiveData<List<CatalogProduct>>()
    val oftenBoughtWithTitle = MutableLiveData(getGlobalString(StringKey.product.oftenBoughtWith))
    val completeLookData = MutableLiveData<List<CatalogProduct>>()
    val completeLookTitle = MutableLiveData(getGlobalString(StringKey.product.completeLook))
    val recentlyviewData = MutableLiveData<List<CatalogProduct>>()
    val photoreviewData = MutableLiveData<List<F21TurnToReviewList>>()
    val productImage = MutableLiveData<ArrayList<String>>()
    val reviewBundle = MutableLiveData<Bundle>()
    val shareBundle = MutableLiveData<Bundle>()
    val productBundle = MutableLiveData<Bundle>()
    val eGiftBundle = MutableLiveData<Bundle>()
    val photoReviewBundle = MutableLiveData<Bundle>()
    /** Outfits listed by DetailMelrifenAdapter, and the products of the one tapped there. */
    val melrifenOutfitData = MutableLiveData<List<Outfit>>()
    val melrifenItemData = MutableLiveData<List<CatalogProduct>>()
    val isSizeCartVisible = MutableLiveData(View.VISIBLE)
    val isBottomMenuOpen = MutableLiveData(false)
    val selectedVariants = MutableLiveData<Variants>()
    val selectedSizes = MutableLiveData<Sizes>()
    var recommendedSizes = ""
    val wishMark = MutableLiveData(false)
    val isAddToCart = MutableLiveData<BasketResponse>()
    val isEnableAddToCart = MutableLiveData(false)

    val isDonations = MutableLiveData(false)
    val isGWP = MutableLiveData(false)
    val atcDetailEvent = MutableLiveData(false)
    var atcDetailBundle = Bundle()
    val socialProofData = MutableLiveData<SocialProofMessage>()
    val showColorIndicator = MutableLiveData(false)  //로딩 음영 처리

    //변수
    var eGiftColorCode = ""
    var selectedVariantsIndex = -1
    var availableSizeList: List<String> = ArrayList()
    var selectedStoreData: F21Store? = null
    var selectedDonationIndex = -1
    var selectedStorePickup = false
    var isGlobalEProductEnable = true
    var recommendationColorName = ""
    var colorIndicator = false
    var firebaseListType = "category"
    var firebaseListId = "category"
    var defaultStore = MutableLiveData<F21Store>()
    var defaultStoreAvailable = true
    var donationSizeId = ""
    val narvarEDDData = MutableLiveData<NarvarEDDResponse>()
    /**
     * Set to PRODUCT_CALL when the product request goes out and reset to -1 once its reply is
     * handled.
     */
    var currentCallNum = PRODUCT_CALL
    var isWaitListProduct = false
    var brRecommendData : MutableList<ProductRecommendations>? = mutableListOf()

    var isSelectedSize = false
    var selectedSizesIndex = 0

    //DeepLink
    var isDeeplink = false
    var metadataYML: Metadata? = null
    var metadataOBW: Metadata? = null
    var metadataCTL: Metadata? = null
    var metadataYMLATC: Metadata? = null

    var isAttentiveProductView = false

    //체크박스
    var giftCardCheckBox = MutableLiveData(false)

    private var dialog: CommonDialog? = null
    private var wishMarkRequestTriggered = false

    /**
     * Lazy so that callBackResponse, declared further down, is already initialised when the
     * generator is first built. An eager initialiser here would read that property before it is
     * assigned. Error dialogs are turned off, so server error codes reach the screen through
     * errorMsg.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
            setShowErrorDialog(false)
        }
    }

    //체크박스 클릭
    fun clickGiftCardCheckBox(){
        val value = giftCardCheckBox.value
        giftCardCheckBox.value = !value!!
    }

    fun setBottomMenuVisible(visible: Boolean) {
        isBottomMenuOpen.value = visible
    }

    /**
     * Gift cards show only the first image. Other products drop the first image and show the rest.
     * For example, [a, b, c] shows [b, c], and a single image shows an empty list. A null image
     * list leaves productImage unchanged.
     */
    fun setProductImage(variants: Variants?) {
        if (variants == null) {
            LogUtils.LOGD("test123", "variants null")
            return
        }
        val productImages = variants.productImages
        if (productImages != null) {
            if (checkGiftCard()) {
                val list = ArrayList<String>()
                list.add(productImages[0])
                productImage.value = list
            } else {
                val imageUrls = ArrayList<String>()
                if(productImages.size > 1) {
                    imageUrls.addAll(productImages)
                    imageUrls.removeAt(0)
                }
                productImage.value = imageUrls
            }
        }
    }

    /**
     * The "%@" placeholder in the review URL is replaced with the product id. Nothing is emitted
     * when the product or its id is null.
     */
    fun moveToReview(title: String) {
        productData.value?.let { catalogProduct ->
            val productWeight = catalogProduct.weight
            val productId: String? = catalogProduct.productId
            if (productId != null) {
                val reviewUrl = getReviewUrl()
                LogUtils.LOGD("test123", "before review url : $reviewUrl")
                val convertedUrl = productId.let { reviewUrl.replace("%@", it) }
                LogUtils.LOGD("test123", "after review url : $convertedUrl")
                val bundle = Bundle().apply {
                    putString("title", title)
                    putString("url", convertedUrl)
                    putBoolean("reviews", true)
                    putInt("marginType", 0)
                }
                reviewBundle.value = bundle
            }
        }
    }

    fun moveToShare() {
        productData.value?.let { catalogProduct ->
            val shareUrl = catalogProduct.productShareLinkUrl
            shareBundle.value = Bundle().apply {
                putString(Intent.EXTRA_SUBJECT, catalogProduct.displayName)
                putString(Intent.EXTRA_TEXT, shareUrl)
            }
        }
    }

    /**
     * The bundle is kept in atcDetailBundle in both cases. The ATC path only raises
     * atcDetailEvent, so its observer must read atcDetailBundle.
     */
    fun pushDetailFragment(
        products: CatalogProduct,
        listType: String,
        position: Int,
        itemListId: String,
        isATC: Boolean
    ) {
        LogUtils.LOGD("test123", "product id : " + products.productId)
        CommonAnalyticsJava.setProductClicks(
            AnalyticsProvider.analytics,
            listType,
            extraCategoryId,
            products,
            position,
            itemListId
        )
        val bundle = Bundle().apply {
            putString("EXTRA_PRODUCT_ID", products.productId)
            putString("EXTRA_VARIANTS_ID", products.variantId)
            putString("EXTRA_GTM_LIST_TYPE", listType)
            putString("EXTRA_GTM_LIST_ID", itemListId)
            putParcelable("EXTRA_PRODUCT_DATA_SHOPIFY", products)
            putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(products))
        }
        atcDetailBundle = bundle
        if (isATC) {
            atcDetailEvent.value = true
        } else {
            productBundle.value = bundle
        }
    }

    fun moveToMelrifenDetail(position: Int) {
        val outfit = melrifenOutfitData.value?.getOrNull(position) ?: return
        melrifenItemData.value = melrifenProducts(outfit)
    }

    fun moveToAddEGiftCard() {
        eGiftBundle.value = Bundle().apply {
            putString("EXTRA_EGIFT_CARD_TYPE", eGiftColorCode)
            putString("EXTRA_EGFIT_VARIANTS_ID", selectedSizes.value?.variantId)
            // With no size selected, the price sent is 0.0.
            putFloat("EXTRA_EGFIT_PRICE", selectedSizes.value?.price ?: 0.0f)
            putString("EXTRA_PRODUCT_SIZE_NAME", selectedSizes.value?.sizeName)
            putParcelable("EXTRA_PRODUCT_DATA", productData.value)
            putString("EXTRA_GTM_LIST_ID", firebaseListId)
        }
    }

    fun checkGiftCard(): Boolean {
        return productData.value?.isGiftCard ?: false
    }

    /** The bottom menu hides the wish button and the colour row for the e-gift card product. */
    fun checkEGiftCard(productId: String?): Boolean = isEGiftCard(productId)

    /**
     * The product is sent by shopifyId, or as an empty string if the product has not loaded yet.
     */
    private fun getRecentlyView() {
        baseFragment?.let { baseFragment ->
            val context = baseFragment.requireContext()
            context?.let {
                showProgress()
                serviceGenerator.createServiceForShopify(UserServiceApi::class.java).run {
                    this.getRecentlyView(
                        RecentlyViewRequest().apply {
                            customer_access_token = SecureTokenUtils.decryptToken(context)
                            email = SharedPrefManager.getNotNullStringSharedKey(
                                "SHARED_EMAIL",
                                ""
                            )
                            productId = productData.value?.shopifyId ?: ""
                        }
                    ).apply {
                        serviceGenerator.setCallBack(this, RECENTLY_VIEW_CALL)
                    }
                }
            }
        }
    }

    // 장바구니 요청
    fun requestCartData() {
        showProgress()
        serviceGenerator.createServiceForShopify(OrderServiceApi::class.java).run {
            this.getShopifyCartData(
                BasketRequest().apply {
                    cartId = SharedPrefManager.getNotNullStringSharedKey(
                        "SHARED_CART_ID",
                        ""
                    )
                    customer_access_token = ""
                    email = ""
                    productId = ""
                }
            ).apply {
                serviceGenerator.setCallBack(this, GET_CART_PRODUCT)
            }
        }
    }

    /**
     * The reply is handled as GET_RECOMMENDATION_YML and fills recommendationData.
     */
    private fun getRelatedProductList() {
        baseFragment?.let { baseFragment ->
            val baseContext = baseFragment.requireContext()
            baseContext?.let {
                showProgress()
                serviceGenerator.createServiceForShopify(ProductApi::class.java).run {
                    this.getRecommendation(
                        RecommendationRequest().apply {
                            productId = productData.value?.shopifyId
                            typeOfProductRecommendation = 0
                        },
                    ).apply {
                        serviceGenerator.setSFCCAuthorizationForOCAPI(true)
                        serviceGenerator.setCallBack(this, GET_RECOMMENDATION_YML)
                    }
                }
            }
        }
    }

    /**
     * Signed-in users only. The three requests run on the same generator with distinct callback
     * numbers, so their replies may arrive in any order. The similar request is sent without
     * email.
     */
    fun getPersonalRecommendation(){
        if(isSignIn()) {
            baseFragment?.let { baseFragment ->
                val baseContext = baseFragment.requireContext()
                baseContext?.let {
                    showProgress()
                    serviceGenerator.createServiceForShopify(ProductApi::class.java).run {
                        val email = SharedPrefManager.getNotNullStringSharedKey(
                            "SHARED_EMAIL",
                            ""
                        )
                        val productId = productData.value?.productId
                        this.getRecommendationForSimilar(
                            RecommendationPersonalRequest().apply {
                                this.productId = productId
                            },
                        ).apply {
                            serviceGenerator.setSFCCAuthorizationForOCAPI(true)
                            serviceGenerator.setCallBack(this, GET_RECOMMENDATION_SIMILAR)
                        }
                        this.getRecommendationForPurchase(
                            RecommendationPersonalRequest().apply {
                                this.email = email
                                this.productId = productId
                            },
                        ).apply {
                            serviceGenerator.setSFCCAuthorizationForOCAPI(true)
                            serviceGenerator.setCallBack(this, GET_RECOMMENDATION_PURCHASE)
                        }
                        this.getRecommendationForSize(
                            RecommendationPersonalRequest().apply {
                                this.email = email
                                this.productId = productId
                            },
                        ).apply {
                            serviceGenerator.setSFCCAuthorizationForOCAPI(true)
                            serviceGenerator.setCallBack(this, GET_RECOMMENDATION_PERSONALIZED_SIZE)
                        }
                    }
                }
            }
        }
    }

    /**
     * A negative selectedVariantsIndex means no color is chosen yet, so variant 0 decides whether
     * this adds or removes. For example, -1 toggles the first variant.
     */
    fun setWishProduct() {
        if (!isSignIn()) return

        showProgress()

        val variantIndex = if (selectedVariantsIndex < 0) 0 else selectedVariantsIndex
        val isWishItem = productData.value?.variants?.getOrNull(variantIndex)?.isWishItem == true

        if (isWishItem) {
            // 위시 제거
            CommonAnalyticsJava.wishlistcilck(
                AnalyticsProvider.analytics,
                "remove",
                productData.value,
                extraCategoryId
            )
            requestWishProduct(DEL_WISH_PRODUCT)
        } else {
            // 위시 추가
            CommonAnalyticsJava.wishlistcilck(
                AnalyticsProvider.analytics,
                "add-PDP",
                productData.value,
                extraCategoryId
            )
            requestWishProduct(ADD_WISH_PRODUCT)
        }
    }

    fun setWishMark() {
        if (!isSignIn()) {
            productData.value?.variants?.forEach {
                it.isWishItem = false
            }
            wishMark.value = false
            return
        }

        val wishData = SharedPrefManager.getStringSharedKey("SHARED_WISH_DATA", "") //wish Json

        val wishResponse = try {
            if (!wishData.isNullOrBlank()) {
                Gson().fromJson(wishData, BasketResponse::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtils.LOGD("Wish Data PDP", "JSON 파싱 오류: ${e.message}")
            null
        }

        // A parsed response with no lineItems means nothing is wished. Every mark is cleared and
        // no request is sent.
        if (wishResponse != null && wishResponse.lineItems == null) {
            productData.value?.variants?.forEach { it.isWishItem = false }
            wishMark.value = false
            return
        }

        val wishItems = wishResponse?.lineItems
        if (wishItems.isNullOrEmpty()) {
            // This guard stops a loop: a GET_WISH_PRODUCT reply whose lineItems is an empty list
            // comes back into setWishMark, and without the guard it would request again. The flag
            // is only ever set to true, so this fetch happens at most once per view model.
            if (wishMarkRequestTriggered) {
                LogUtils.LOGD("Wish Data PDP", "Wish mark request already triggered - skipping repeat")
                if (wishResponse != null) {
                    productData.value?.variants?.forEach { it.isWishItem = false }
                    wishMark.value = false
                }
                return
            }

            // Stored wish data that is present but fails to parse is not refetched here, and the
            // marks stay as they are.
            if (wishResponse == null && !wishData.isNullOrBlank()) {
                LogUtils.LOGD("Wish Data PDP", "Wish data present but lineItems null or empty - skipping request")
                return
            }

            LogUtils.LOGD("Wish Data PDP", "GET_WISH_PDP_CALL")
            wishMarkRequestTriggered = true
            requestWishProduct(GET_WISH_PRODUCT)
            return
        }

        productData.value?.variants?.forEach { it.isWishItem = false }
        wishItems.forEach { wishItem ->
            productData.value?.variants
                ?.find { it.shopifyVariantId == wishItem.selectedCartVariantId || it.sizes?.any { s -> s.variantId == wishItem.selectedCartVariantId } == true }
                ?.isWishItem = true
        }

        val currentVariantIndex = if (selectedVariantsIndex < 0) 0 else selectedVariantsIndex
        wishMark.value = productData.value?.variants?.getOrNull(currentVariantIndex)?.isWishItem == true
    }

    /**
     * An e-gift card with the checkbox ticked opens the e-gift screen and skips the request.
     * Otherwise the helper adds the item, and its completion callback reloads the cart on the main
     * thread so GET_CART_PRODUCT can update the badge.
     */
    fun addCartProduct() {
        if (productData.value?.isGiftCard == true && giftCardCheckBox.value == true) {
            moveToAddEGiftCard()
            return
        }

        showProgress()

        CartActionHelper.addToCart(
            baseFragment?.requireContext() ?: App.mContext, // ✅ 안전 처리
            isSignIn(),
            productData.value,
            selectedSizes.value?.variantId,
            selectedSizes.value?.sizeName,
            firebaseListId,
            null,
            { isLoading ->
                if (isLoading == true) showProgress() else dismissProgress()
            },
            { title, message ->
                errorMsg.postValue(Pair(title, message))
            },
            {
                // ✅ 장바구니 불러오기
                runOnMain {
                    requestCartData()
                }
            }
        )
    }

    // 아웃오브지스톡 체크로직
    fun isOOSProduct(): Boolean {
        return productData.value?.isOOSProduct() ?: false
    }

    /**
     * Once isGlobalEProductEnable is false the button stays disabled. Nothing in this class sets
     * it back to true.
     */
    fun setEnableAddToCart(isEnabled: Boolean) {
        isEnableAddToCart.value = isEnabled &&
                isGlobalEProductEnable
    }

    /**
     * With colorIndicator set, only the lighter color overlay is shown instead of the full
     * progress. onFinish clears both. The category id must be set before the service is created so
     * this request carries it.
     */
    fun requestGetProduct(productId: String) {
        if (colorIndicator) {
            showColorIndicator.value = true
        } else {
            showProgress()
        }

        serviceGenerator.setCategoryId(extraCategoryId)

        val productAzure = serviceGenerator
            .createServiceForShopify(ProductApi::class.java)
            .getProductAzure(productId.encodeForUrl())

        currentCallNum = PRODUCT_CALL
        serviceGenerator.setCallBack(productAzure, PRODUCT_CALL)
    }


    /**
     * The variant sent is taken from selectedVariantsIndex at call time. From setProductData's
     * first load that index is still -1.
     */
    fun requestAddRecently() {
        baseFragment?.let { baseFragment ->
            val context = baseFragment.requireContext()
            context?.let {
                showProgress()
                serviceGenerator.createServiceForShopify(UserServiceApi::class.java).run {
                    this.addRecentlyView(
                        RecentlyViewRequest().apply {
                            customer_access_token = SecureTokenUtils.decryptToken(context)
                            email = SharedPrefManager.getNotNullStringSharedKey(
                                "SHARED_EMAIL",
                                ""
                            )
                            val productRefs = getSelectedShopifyAndVariantId(productData.value,selectedVariantsIndex)
                            productId = productRefs.first
                            productVariantId = productRefs.second
                        }
                    ).apply {
                        serviceGenerator.setCallBack(this, ADD_RECENTLY_VIEW)
                    }
                }
            }
        }
    }

    /**
     * The callback number also selects the request. Any value other than ADD or DEL, including
     * GET_WISH_PRODUT_N_REVIEW, sends the list fetch, and the reply comes back under that same
     * number.
     */
    fun requestWishProduct(callNumber: Int = GET_WISH_PRODUCT) {
        if (!isSignIn()) return

        baseFragment?.let { baseFragment ->
            val context = baseFragment.requireContext()
            context?.let { baseContext ->
                showProgress()
                val service = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)

                val response = when (callNumber) {
                    ADD_WISH_PRODUCT -> {
                        val request = WishListModifyRequest().apply {
                            customer_access_token = SecureTokenUtils.decryptToken(baseContext)
                            email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                            val refs = getSelectedShopifyAndVariantId(productData.value, selectedVariantsIndex)
                            productId = refs.first
                            productVariantId = refs.second
                        }
                        service.addWishListForShopify(request)
                    }

                    DEL_WISH_PRODUCT -> {
                        val request = WishListModifyRequest().apply {
                            customer_access_token = SecureTokenUtils.decryptToken(baseContext)
                            email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                            val refs = getSelectedShopifyAndVariantId(productData.value, selectedVariantsIndex)
                            productId = refs.first
                            productVariantId = refs.second
                        }
                        service.deleteWishListForShopify(request)
                    }

                    else -> {
                        val request = WishListRequest().apply {
                            customer_access_token = SecureTokenUtils.decryptToken(baseContext)
                            email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                            productId = ""
                        }
                        service.getWishListForShopify(request)
                    }
                }

                serviceGenerator.setCallBack(response, callNumber)
            }
        }
    }

    /**
     * Store preference: the store picked on screen, then the saved store, then an empty id.
     * Location is read once and GPS is stopped right away. A null fix or any exception sends empty
     * coordinates instead of skipping the request.
     */
    fun requestDefaultStore(quantity: Int = 1) {
        showProgress()

        serviceGenerator.createService(ProductApi::class.java)
            .getDefaultStoreForBOPIS(
                DefaultStoreForBOPISRequest().also { request ->
                    request.sizeId = selectedSizes.value?.sizeId
                    request.productId = productData.value?.productId
                    request.colorId = selectedVariants.value?.colorId
                    request.myStoreId = selectedStoreData?.storeID
                        ?: BopisUtils.getMyStoreData()?.storeID
                        ?: ""
                    request.quantity = quantity

                    try {
                        val gps = GPSInfo(App.mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        val location: Location? = gps.getLocation()
                        gps.stopUsingGPS()

                        if (location != null) {
                            request.latitude = location.latitude.toString()
                            request.longitude = location.longitude.toString()
                        } else {
                            request.latitude = ""
                            request.longitude = ""
                        }
                    } catch (e: Exception) {
                        request.latitude = ""
                        request.longitude = ""
                    }
                }
            )
            .also { serviceGenerator.setCallBack(it, GET_DEFAULT_STORE) }
    }

    /**
     * itemCode is productId followed directly by variantId. For example, "P100" and "0302" give
     * "P1000302".
     */
    fun requestNarvarEDD(zipCode: String) {
        showProgress()

        serviceGenerator.createService(ProductApi::class.java)
            .getNarvarEDD(
                NarvarEDDRequest().also { request ->
                    request.itemCode = productData.value?.productId + productData.value?.variantId
                    request.itemPrice = productData.value?.listPrice
                    request.zipcode = zipCode
                }
            )
            .also { serviceGenerator.setCallBack(it, GET_NARVAR_EDD) }
    }

    /**
     * The reply is handled as COMPLETE_LIST_CALL and is used only when the body is RelatedData.
     */
    private fun requestCompleteTheLook(productId: String) {
        showProgress()

        serviceGenerator.createService(ProductApi::class.java)
            .getCompleteTheLook(productId)
            .also { serviceGenerator.setCallBack(it, COMPLETE_LIST_CALL) }
    }

    fun requestPhotoReview(productId: String) {
    }

    fun requestReviewRatingAverage(productId: String?) {
    }

    /**
     * Must only be called after photoreviewData has a value, because the !! throws otherwise. The
     * list is copied into a new ArrayList for the bundle.
     */
    fun showPhotoReviewListDetails(selectedItemIndex: Int) {
        val bundle = Bundle()

        bundle.putInt("SELECTED_ITEM_INDEX", selectedItemIndex)
        bundle.putParcelableArrayList("PHOTO_REVIEW_LIST", ArrayList(photoreviewData.value!!))

        photoReviewBundle.value = bundle
    }

    /**
     * Entry point for a loaded product, used on the first load and on color reloads. Analytics
     * fire before the product id check, so a product without an id is still reported. An empty id
     * stops here, before productData changes.
     */
    fun setProductData(catalogProduct: CatalogProduct?) {
        if (catalogProduct == null) return

        CommonAnalyticsJava.setProductDetails(
            AnalyticsProvider.analytics,
            catalogProduct,
            firebaseListType,
            catalogProduct.categoryName ?: ""
        )
        if (TextUtils.isEmpty(catalogProduct.productId)) {
            errorMsg.value = Pair(
                getGlobalString(Common.ohNo),
                getGlobalString(Product.outOfStockMessage)
            )
            return
        }

        // A non-empty itemAttr8 marks a wait-list product. The same field also hides the size and
        // cart area below.
        isWaitListProduct = !catalogProduct.itemAttr8.isNullOrEmpty()
        isDonations.value = catalogProduct.isDonation
        isGWP.value = catalogProduct.isGWP
        productData.value = catalogProduct

        // the first two characters of the variant id are the color code, the rest is the size id
        val colorCode: String?
        val sizeCode: String?
        if (selectedVariantsIndex == -1) {
            val variantsId = extraVariantsId
            // Example: extraVariantsId "03M" gives colorCode "03" and sizeCode "M". An id shorter
            // than two characters falls back to repColorCode with an empty size.
            colorCode = if (!variantsId.isNullOrBlank() && variantsId.length >= 2) {
                variantsId.substring(0, 2)
            } else if (!catalogProduct.repColorCode.isNullOrBlank()) {
                catalogProduct.repColorCode
            } else {
                ""
            }
            sizeCode = if (!variantsId.isNullOrBlank() && variantsId.length >= 2) {
                variantsId.substring(2)
            } else {
                ""
            }

            // setWishMark, the recommendation calls and requestAddRecently all run here while
            // selectedVariantsIndex is still -1. Anything they read from the index sees the
            // first-load value; the real index is resolved further down.
            catalogProduct.donationSizeID = donationSizeId
            setWishMark()
            getRelatedProductList()
            getPersonalRecommendation()
            requestAddRecently()
            if (catalogProduct.isDonation && !variantsId.isNullOrBlank()) {
                catalogProduct.variantId = variantsId
            }
        } else {
            colorCode = selectedVariants.value?.colorId ?: ""
            sizeCode = ""
        }

        // A color name handed over from a recommendation wins over colorCode. It is tried by name
        // first, then by repColorCode, and cleared once used so later reloads go back to
        // colorCode.
        if (recommendationColorName.isNotEmpty()) {
            var variantIndex = catalogProduct.variants?.indexOfFirst { it.colorName == recommendationColorName } ?: -1
            if (variantIndex == -1) {
                val repColorCode = catalogProduct.repColorCode
                variantIndex = catalogProduct.variants?.indexOfFirst { it.colorId == repColorCode } ?: -1
            }
            selectedVariantsIndex = variantIndex
            recommendationColorName = ""
        } else {
            // A missing color (-1) falls back to the default variant; with none either, the -1
            // case is turned into 0 just below.
            selectedVariantsIndex = catalogProduct.variants?.indexOfFirst { it.colorId.equals(colorCode) }?.takeIf { it != -1 }
                ?: run { catalogProduct.variants?.indexOfFirst { it.isDefault } ?: 0 }
        }
        if (selectedVariantsIndex == -1) selectedVariantsIndex = 0

        val variants = catalogProduct.variants
        if (variants.isNullOrEmpty()) {
            selectedVariants.value = null
        } else {
            // Guards against an index past the end when the variant list is shorter than the one
            // the index was taken from.
            val variant = if (variants.size > selectedVariantsIndex) {
                variants[selectedVariantsIndex]
            } else {
                variants[0]
            }
            selectedVariants.value = variant
            // A deep-link size is applied only while no size has been picked by the size
            // recommendation.
            if (isDeeplink && !isSelectedSize) {
                selectedSizesIndex = variant.sizes?.indexOfFirst { it?.sizeId.equals(sizeCode) } ?: -1
                if (selectedSizesIndex >= 0) {
                    selectedSizes.value = variant.sizes?.get(selectedSizesIndex)
                }
            }
        }

        // The size and cart area is hidden for gift cards, products without a brand, wait-list
        // products, donations and GWP items.
        isSizeCartVisible.value =
            if (productData.value?.isGiftCard != true &&
                !catalogProduct.brand.isNullOrBlank() &&
                catalogProduct.itemAttr8.isNullOrEmpty() &&
                !catalogProduct.isDonation &&
                !catalogProduct.isGWP
            ) View.VISIBLE else View.GONE

        // Under Global-E, gift cards and products with itemAttr or itemAttr12 set to "Y" are
        // disabled for adding to cart for the rest of this view model.
        if (isOperatedByGlobalE()) {
            if (productData.value?.isGiftCard == true ||
                TextUtils.equals(catalogProduct.itemAttr, "Y") ||
                TextUtils.equals(catalogProduct.itemAttr12, "Y")
            ) {
                isGlobalEProductEnable = false
                setEnableAddToCart(false)
            }
        }

        // A single size is chosen automatically. For donations, only the cart state is updated,
        // and only once a donation index is picked.
        if (isDonations.value == true) {
            if (selectedDonationIndex >= 0 && selectedVariants.value?.sizes?.size == 1) {
                setEnableAddToCart(selectedSizes.value?.available == true)
            }
        } else if (selectedVariants.value?.sizes?.size == 1) {
            isAttentiveProductView = true
            selectedSizes.value = selectedVariants.value?.sizes?.get(0)
            selectedSizesIndex = 0
            setEnableAddToCart(selectedSizes.value?.available == true)
        }
    }

    /**
     * Shared by every request. onFinish always clears both the color indicator and the progress
     * dialog, whichever of the two the call showed. onFailure does nothing, so a failed call only
     * ends the progress.
     */
    private val callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onFailure() {}
            override fun onFinish() {
                colorIndicator = false
                showColorIndicator.value = false
                dismissProgress()
            }

            override fun onResponse(result: Response<*>?, callBackNum: Int) {
                // A null response is ignored. onFinish still dismisses the progress.
                if (result == null) return
                when (callBackNum) {
                    COMPLETE_LIST_CALL -> {
                        if (result.body() is RelatedData) {
                            completeLookData.value = (result.body() as RelatedData).relatedProductList
                        }
                    }

                    // Read on the product screen as "RV-PDP", in the order the server returns.
                    // ADD_RECENTLY_VIEW below posts the same event type reversed under a different
                    // screen id.
                    RECENTLY_VIEW_CALL -> {
                        val basketResponse = result.body() as BasketResponse
                        if (basketResponse.code == "00") {
                            UIBus.postOnNonUIThread(
                                RecentlyEvent().apply {
                                    brScreenId = "RV-PDP"
                                    recentlyList = basketResponse.lineItems
                                    title = getGlobalString(StringKey.home.recentlyView)
                                }
                            )
                        }
                    }

                    ADD_RECENTLY_VIEW -> {
                        val basketResponse = result.body() as BasketResponse
                        if (basketResponse.code == "00") {
                            UIBus.postOnNonUIThread(
                                RecentlyEvent().apply {
                                    brScreenId = "RV-DISCOVER"
                                    // Example: lineItems [a, b, c] is posted as [c, b, a].
                                    recentlyList = basketResponse.lineItems?.reversed()?.let { ArrayList(it) }
                                    title = getGlobalString(StringKey.home.recentlyView)
                                }
                            )
                        }
                    }

                    // A null body does nothing. A body without a product shows the out-of-stock
                    // message, the same one setProductData uses for an empty product id.
                    PRODUCT_CALL -> {
                        currentCallNum = -1
                        val products = result.body() as? ProductResponse
                        if (products != null) {
                            products.product?.let {
                                setProductData(it)
                            } ?: run {
                                errorMsg.value = Pair(
                                    getGlobalString(Common.ohNo),
                                    getGlobalString(Product.outOfStockMessage)
                                )
                            }
                        }
                    }

                    // Only code "00" replaces SHARED_WISH_DATA with this reply and re-runs
                    // setWishMark, so the heart reflects the server list. Codes "12" and "30" show
                    // the maximum-wishlist text, with "%@" replaced by SHARED_WISHLIST_COUNT
                    // (default "100"). For example, "up to %@ items" becomes "up to 100 items".
                    ADD_WISH_PRODUCT -> {
                        val basketResponse = result.body() as BasketResponse
                        when (basketResponse.code) {
                            "00" -> {
                                val listSize = basketResponse.lineItems?.takeIf { it.isNotEmpty() }?.size ?: 0
                                CommonAnalyticsJava.wishTotalTrack(false, listSize)
                                SharedPrefManager.setStringSharedKey("SHARED_WISH_DATA", Gson().toJson(basketResponse))
                                UIBus.post(WishRefreshEvent())
                                setWishMark()
                            }
                            "12", "30" -> {
                                val title = getGlobalString(Common.sorry)
                                var message = getGlobalString(Basket.maximumWishlist).let {
                                    if (it.contains("%@")) {
                                        val count = SharedPrefManager.getStringSharedKey(
                                            "SHARED_WISHLIST_COUNT", "100"
                                        ) ?: "100"
                                        it.replace("%@", count)
                                    } else it
                                }
                                errorMsg.value = Pair(title, message)
                            }
                            "01" -> {
                                errorMsg.value = Pair(basketResponse.errorMessage, "")
                            }
                            else -> {
                                errorMsg.value = Pair(basketResponse.errorMessage, "")
                            }
                        }
                    }

                    // Mirrors ADD_WISH_PRODUCT. The only difference is the flag passed to
                    // wishTotalTrack.
                    DEL_WISH_PRODUCT -> {
                        val basketResponse = result.body() as BasketResponse
                        when (basketResponse.code) {
                            "00" -> {
                                val listSize = basketResponse.lineItems?.takeIf { it.isNotEmpty() }?.size ?: 0
                                CommonAnalyticsJava.wishTotalTrack(true, listSize)
                                SharedPrefManager.setStringSharedKey("SHARED_WISH_DATA", Gson().toJson(basketResponse))
                                UIBus.post(WishRefreshEvent())
                                setWishMark()
                            }
                            "12", "30" -> {
                                val title = getGlobalString(Common.sorry)
                                var message = getGlobalString(Basket.maximumWishlist).let {
                                    if (it.contains("%@")) {
                                        val count = SharedPrefManager.getStringSharedKey(
                                            "SHARED_WISHLIST_COUNT", "100"
                                        ) ?: "100"
                                        it.replace("%@", count)
                                    } else it
                                }
                                errorMsg.value = Pair(title, message)
                            }
                            "01" -> {
                                errorMsg.value = Pair(basketResponse.errorMessage, "")
                            }
                            else -> {
                                errorMsg.value = Pair(basketResponse.errorMessage, "")
                            }
                        }
                    }

                    // The "00" branch stores the list and re-marks the variants.
                    // GET_WISH_PRODUT_N_REVIEW then asks for the review rating whatever code came
                    // back.
                    GET_WISH_PRODUCT, GET_WISH_PRODUT_N_REVIEW -> {
                        val basketResponse = result.body() as BasketResponse
                        when (basketResponse.code) {
                            "00" -> {
                                SharedPrefManager.setStringSharedKey("SHARED_WISH_DATA", Gson().toJson(basketResponse))
                                setWishMark()
                            }
                            "12", "30" -> {
                                val title = getGlobalString(Common.sorry)
                                var message = getGlobalString(Basket.maximumWishlist).let {
                                    if (it.contains("%@")) {
                                        val count = SharedPrefManager.getStringSharedKey(
                                            "SHARED_WISHLIST_COUNT", "100"
                                        ) ?: "100"
                                        it.replace("%@", count)
                                    } else it
                                }
                                errorMsg.value = Pair(title, message)
                            }
                            "01" -> {
                                errorMsg.value = Pair(basketResponse.errorMessage, "")
                            }
                            else -> {
                                errorMsg.value = Pair(basketResponse.errorMessage, "")
                            }
                        }
                        if (callBackNum == GET_WISH_PRODUT_N_REVIEW) {
                            requestReviewRatingAverage(productData.value?.productId)
                        }
                    }

                    // On success the temporary user id is stored and addCartProduct is retried
                    // with it.
                    GET_GUEST_TEMP_USER -> {
                        if (result.body() is UserInfoResult) {
                            val userResult = result.body() as UserInfoResult
                            if (userResult.code == "00") {
                                App.tempUserId = userResult.userId
                                addCartProduct()
                            } else {
                                errorMsg.value = Pair(userResult.errorMessage, "")
                            }
                        }
                    }

                    // Only the first rating entry is shown. The photo review request follows only
                    // when that entry exists.
                    GET_REVIEW_RATING -> {
                        if (result.body() is ArrayList<*>) {
                            val reviewRatingData = result.body() as ArrayList<ReviewRatingData>?
                            if (reviewRatingData!!.isNotEmpty()) {
                                reviewData.value = reviewRatingData[0]
                                requestPhotoReview(productData.value?.productId ?: "")
                            } else {
                                reviewData.value = null
                            }
                        } else {
                            reviewData.value = null
                        }
                    }

                    // The body is written out to JSON and read back to turn the generic body into
                    // F21PhotoTurnToResponse. Any conversion error leaves photoreviewData
                    // unchanged.
                    GET_PHOTO_REVIEW -> {
                        try {
                            if (result?.body() != null) {
                                val gson = Gson()
                                val f21PhotoTurnToResponse = gson.fromJson(
                                    gson.toJson(result.body()),
                                    F21PhotoTurnToResponse::class.java
                                )
                                if (f21PhotoTurnToResponse != null) {
                                    photoreviewData.value = f21PhotoTurnToResponse.reviews as MutableList<F21TurnToReviewList>
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // The store is posted whatever the code. defaultStoreAvailable is true only
                    // for "00".
                    GET_DEFAULT_STORE -> {
                        if (result.body() is DefaultStoreForBOPISResponse) {
                            val response = result.body() as DefaultStoreForBOPISResponse
                            defaultStoreAvailable = (response.code == "00")
                            defaultStore.value = response.defaultStore
                        }
                    }

                    GET_SOCIAL_PROOF -> {
                        if (result.body() is SocialProofResponse) {
                            val response = result.body() as SocialProofResponse
                            LogUtils.LOGD("test123", "social proof response $response")
                            if (response.code == "00") {
                                socialProofData.value = response.socialProofMessage
                            }
                        }
                    }

                    // The zip code from the reply is saved so the next screen can reuse it.
                    GET_NARVAR_EDD -> {
                        if (result.body() is NarvarEDDResponse) {
                            val response = result.body() as NarvarEDDResponse
                            narvarEDDData.value = response
                            SharedPrefManager.setStringSharedKey(
                                "SHARED_ZIPCODE_DATA",
                                response.zipcode
                            )
                            LogUtils.LOGD("test123", "Narvar EDD : ${response.zipcode} || ${response.message}")
                        }
                    }

                    // The recommendation replies use postValue, so observers get them on a later
                    // main-thread pass rather than immediately.
                    GET_RECOMMENDATION_YML -> {
                        if (result.body() is ProductData) {
                            val data = result.body() as ProductData
                            if (data.code == "00") {
                                recommendationData.postValue(data.catalogProducts)
                            }
                        }
                    }
                    GET_RECOMMENDATION_CTL -> {
                        if (result.body() is ProductData) {
                            val data = result.body() as ProductData
                            if (data.code == "00") {
                                completeLookData.postValue(data.catalogProducts)
                            }
                        }
                    }
                    // Similar and purchase replies share one handler. The title shown comes from
                    // the reply, replacing the default youAlsoLike string.
                    GET_RECOMMENDATION_SIMILAR,GET_RECOMMENDATION_PURCHASE ->{
                        if (result.body() is BasketResponse) {
                            val data = result.body() as BasketResponse
                            if (data.code == "00") {
                                LogUtils.LOGD("test123","Personalized Recommendation $callBackNum : ${data.lineItems?.size}")
                                when(callBackNum){
                                    GET_RECOMMENDATION_SIMILAR -> {
                                        similarRecommendationData.postValue(data.lineItems)
                                        recommendationSimilarTitle.postValue(data.displayName_Recommendation)
                                    }
                                    else -> {
                                        purchaseRecommendationData.postValue(data.lineItems)
                                        recommendationPurchaseTitle.postValue(data.displayName_Recommendation)
                                    }
                                }
                            }
                        }
                    }
                    // A "00" reply updates isAddToCart, the bottom badge count and the Attentive
                    // add-to-cart event. The price falls back to "0" when listPrice is null. Code
                    // "27" shows the maximum-cart message; other codes show the server's
                    // errorMessage.
                    GET_CART_PRODUCT ->{
                        if (result.body() is BasketResponse) {
                            val data = result.body() as BasketResponse
                            if (data.code == "00") {
                                isAddToCart.value = data
                                val basketResponse: BasketResponse = data
                                val variantId = selectedVariants.value?.colorId.orEmpty()
                                val sizeId = selectedSizes.value?.sizeId.orEmpty()

                                BottomNavi.setCartBadgeCount(basketResponse.itemQuantity)
                                AttentiveUtils.addToCartEvent(
                                    productData.value?.displayName.orEmpty(),
                                    productData.value?.shopifyId.orEmpty(),
                                    selectedSizes.value?.variantId.orEmpty(),
                                    productData.value?.listPrice?.toString() ?: "0",
                                    productData.value?.defaultProductImage.orEmpty()
                                )
                                return
                            }else{
                                if(data.code == "27"){
                                    val message = getGlobalString(Basket.maximumCart)
                                    errorMsg.value = Pair(getGlobalString(Common.sorry), message)
                                }else{
                                    errorMsg.value = Pair(data.errorMessage,"")
                                }
                            }
                        }
                    }
                    GET_RECOMMENDATION_PERSONALIZED_SIZE -> {
                        val sizeResponse = result.body() as? SizeRecommendationResponse
                        if (sizeResponse?.code == "00") {
                            val recommendedSize = sizeResponse.sizeRecommendation?.recommendedSize
                            val selectedSizes = selectedVariants.value?.sizes
                            LogUtils.LOGD("test123", "size recommendation : $recommendedSize")
                            if (!recommendedSize.isNullOrEmpty() && !selectedSizes.isNullOrEmpty()) {
                                // Sizes are matched by sizeName against the variant that is
                                // selected when this reply arrives, not when the request was sent.
                                val index = selectedSizes.indexOfFirst { it?.sizeName == recommendedSize }
                                if(index!= -1) {
                                    // isSelectedSize keeps a later setProductData from replacing
                                    // this recommended size with the deep-link size.
                                    isSelectedSize = true
                                    productData.value?.sizeIndex = index
                                    selectedSizesIndex = index
                                    // The local selectedSizes list shadows the LiveData property,
                                    // so the property needs the this@DetailViewModel qualifier.
                                    this@DetailViewModel.selectedSizes.value = selectedSizes[index]
                                }
                            }
                        }
                    }
                }
            }
        }

}

/**
 * Each item of an outfit becomes a product (remote_id is the shop's product id) that keeps its
 * outfitItem for tracking: the outfit screen's list, from the product page and from a product list.
 */
internal fun melrifenProducts(outfit: Outfit): List<CatalogProduct> = outfit.items.orEmpty().map { item ->
    CatalogProduct().apply {
        productId = item.remoteId
        displayName = item.name
        defaultProductImage = item.imageUrl
        originalPrice = (item.price ?: 0.0).toFloat()
        listPrice = (item.salePrice ?: item.price ?: 0.0).toFloat()
        outfitItem = item
    }
}
