package com.obsavio.forever21.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.Home
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.home.RecommendationEvent
import com.obsavio.forever21.event.preference.PreferenceEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.home.ImageListModel
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.product.RecommendationPersonalRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isSignIn
import kotlin.Metadata
import retrofit2.Response

/**
 * Home screen state. Navigation is signalled by posting Bundles or URLs to LiveData that the
 * observing screen reacts to, not by starting screens directly.
 */
class HomeViewModel : BaseViewModel() {

    /**
     * Lazy because callBackResponse is declared further down. An eager initializer would run
     * before that property is set and register null.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    private var _bestSellerData = MutableLiveData<List<CatalogProduct>>()
    /**
     * Public alias of the same LiveData instance, so a post to either reaches all observers.
     */
    var bestSellerData: MutableLiveData<List<CatalogProduct>> = _bestSellerData
    private var _dyRecentlyViewData = MutableLiveData<List<CatalogProduct>>()
    var dyRecentlyViewData: MutableLiveData<List<CatalogProduct>> = _dyRecentlyViewData
    var bestSellerTitle = MutableLiveData<String>(getGlobalString(StringKey.home.bestSellers))
    var searchEnable = MutableLiveData<Boolean>()
    var bundle = MutableLiveData<Bundle>()
    var detailBundle = MutableLiveData<Bundle>()
    var scrollToTopEvent = MutableLiveData<Boolean>()

    var metadataRV: Metadata? = null
    var metadataYMAL: Metadata? = null

    private var _recommendationViewData = MutableLiveData<List<CatalogProduct>>()
    /**
     * Clears both channels, the LiveData and the UIBus event, so bus subscribers also drop their
     * list and title.
     */
    fun clearRecommendation() {
        _recommendationViewData.postValue(arrayListOf())
        UIBus.post(RecommendationEvent().apply {
            setData(arrayListOf())
            title = null
        })
    }

    var recommendationData: MutableLiveData<List<CatalogProduct>> = _recommendationViewData
    val recommendationEmailTitle =
        MutableLiveData<String>(getGlobalString(StringKey.home.recentlyView))
    var homeStringMap: Home.Companion = StringKey.home

    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse {

        override fun onFinish() {
            dismissProgress()
        }

        override fun onFailure() {
        }

        // Only GET_RECOMMENDATION_EMAIL is handled. Null bodies, other call numbers,
        // non-BasketResponse bodies and any code other than "00" are ignored without a post.
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {

            responseResult?.body()?.let {
                when (callNum) {
                    GET_RECOMMENDATION_EMAIL -> {
                        (it as? BasketResponse)?.let { response ->
                            if (response.code == "00") {
                                LogUtils.LOGD("test123", "Personalized Recommendation $callNum : ${response.lineItems?.size}")
                                // lineItems may be null and is posted as-is, so observers must
                                // handle a null list.
                                _recommendationViewData.postValue(response.lineItems)
                                recommendationEmailTitle.postValue(response.displayName_Recommendation)
                                UIBus.post(RecommendationEvent().apply {
                                    setData(response.lineItems)
                                    title = response.displayName_Recommendation
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when signed out. showProgress() here is paired with dismissProgress() in
     * onFinish.
     */
    fun getRecommendation() {
        if (isSignIn() && baseFragment?.context != null) {
            showProgress()
            val apiInterface =
                serviceGenerator.createServiceForShopify(ProductApi::class.java)
            with(SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")) {
                val request = RecommendationPersonalRequest().apply {
                    email = this@with
                }
                val recommendationForEmail = apiInterface.getRecommendationForEmail(request)
                serviceGenerator.setSFCCAuthorizationForOCAPI(true)
                serviceGenerator.setCallBack(recommendationForEmail, GET_RECOMMENDATION_EMAIL)
            }
        }
    }

    private var temperaryPreferenceKey = ""
    var internalURL = MutableLiveData<String>()
    var externalURL = MutableLiveData<String>()
    var selectedImageListModel: ImageListModel = ImageListModel()

    /**
     * Routes a banner tap by its type. A null type is handled exactly like an unrecognised type:
     * it opens a category list only when key is non-empty.
     */
    fun moveBannerProduct(imageListModel: ImageListModel) {
        val type = imageListModel.type
        if (type != null) {
            when (type) {
                "InternalLink" -> imageListModel.internalURL?.let { url ->
                    if (url.contains("opentype=sweepstakes")) {
                        // Sweepstakes links get the signed-in user's Base64-encoded e-mail appended
                        imageListModel.internalURL?.let { internalUrl ->
                            if (isSignIn()) {
                                // Signed-out users get no navigation at all for sweepstakes links.
                                this.internalURL.postValue(
                                    "$internalUrl&sk=" + Base64Encoding(getUserEmail() ?: "")
                                )
                            }
                        }
                    } else {
                        this.internalURL.postValue(imageListModel.internalURL)
                    }
                }
                "ExternalLink" -> {
                    imageListModel.externalURL?.let { externalURL ->
                        this.externalURL.postValue(externalURL)
                    }
                }
                "Pdp" -> {
                    imageListModel.key?.let {
                        val bundle = Bundle().apply {
                            this.putString("EXTRA_PRODUCT_ID", it)
                        }
                        detailBundle.postValue(bundle)
                    }
                }
                "Landing" -> {
                    imageListModel.key?.let {
                        // Deferred onto the main thread's queue, so bus subscribers receive the
                        // event on the main thread after this call returns.
                        Handler(Looper.getMainLooper()).post {
                            UIBus.post(PreferenceEvent().apply {
                                this.key = it
                            })
                        }
                    }
                }
                "SpecialOffer" -> {
                    // No navigation for special offers; the screen only scrolls back to the top.
                    scrollToTopEvent.postValue(true)
                }
                else -> {
                    imageListModel.key?.let {
                        // it is already non-null here, so this only rejects an empty key, which
                        // posts nothing.
                        if (!it.isNullOrEmpty()) {
                            val name = imageListModel.name
                            val filterOption = imageListModel.filterOption
                            val bundle = Bundle().apply {
                                this.putString("EXTRA_PRODUCT_CATEGORY_ID", it)
                                this.putString("EXTRA_PRODUCT_TITLE", name)
                                this.putInt(
                                    "EXTRA_PRODUCT_VIEW_TYPE",
                                    Type.ProductViewType.PRODUCT
                                )
                                // The filter key is omitted when absent, so receivers must treat a
                                // missing extra as no filter.
                                filterOption?.let {
                                    putParcelable("EXTRA_PRODUCT_FILTER_OPTION", filterOption)
                                }
                            }
                            this.bundle.postValue(bundle)
                        }
                    }
                }
            }
        } else {
            // Duplicates the else branch above; change both together.
            imageListModel.key?.let {
                if (!it.isNullOrEmpty()) {
                    val name = imageListModel.name
                    val filterOption = imageListModel.filterOption
                    val bundle = Bundle().apply {
                        this.putString("EXTRA_PRODUCT_CATEGORY_ID", it)
                        this.putString("EXTRA_PRODUCT_TITLE", name)
                        this.putInt(
                            "EXTRA_PRODUCT_VIEW_TYPE",
                            Type.ProductViewType.PRODUCT
                        )
                        filterOption?.let {
                            putParcelable("EXTRA_PRODUCT_FILTER_OPTION", filterOption)
                        }
                    }
                    this.bundle.postValue(bundle)
                }

            }
        }
    }

    fun moveToDetailPage(
        product: CatalogProduct,
        listType: String?,
        itemListId: String
    ) {
        val bundle = Bundle().apply {
            this.putString("EXTRA_PRODUCT_ID", product.productId)
            this.putString("EXTRA_VARIANTS_ID", product.variantId)
            this.putString("EXTRA_GTM_LIST_TYPE", listType)
            this.putString("EXTRA_GTM_LIST_ID", itemListId)
            this.putParcelable(
                "EXTRA_PRODUCT_DATA",
                DetailSimpleData(product)
            )
            this.putBoolean("EXTRA_IS_DONATION", product.isDonation)
        }
        // Unlike the other posts this uses setValue, which must run on the main thread and
        // delivers synchronously.
        this.detailBundle.value = bundle
    }

    companion object {
        /**
         * Request id matched in onResponse to identify the recommendation call.
         */
        private const val GET_RECOMMENDATION_EMAIL = 0
    }
}
