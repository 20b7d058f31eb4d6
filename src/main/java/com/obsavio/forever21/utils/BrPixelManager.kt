package com.obsavio.forever21.utils

import android.os.Handler
import android.os.Looper
import com.obsavio.forever21.common.Type
import com.synorio.discovery.api.BrApi
import com.synorio.discovery.api.BrApiRequest
import com.synorio.discovery.api.listener.BrApiCompletionListener
import com.synorio.discovery.api.model.BrApiError
import com.synorio.discovery.api.model.Env
import com.synorio.discovery.api.model.core.CoreResponse
import com.synorio.discovery.api.model.suggest.SuggestResponse
import com.synorio.discovery.api.request.AutosuggestRequest
import com.synorio.discovery.api.request.ProductSearchRequest
import com.synorio.discovery.pixel.PixelTracker
import com.synorio.discovery.pixel.model.BrPixel
import com.synorio.discovery.pixel.model.PixelBasketItem
import com.synorio.discovery.pixel.model.VisitorType
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.search.SearchFormatFacets
import com.obsavio.forever21.utils.LogUtils.LOGD

/**
 * Holds ref and title from the last page view, and every other pixel reuses them. Until
 * sendPageViewPixel first runs, those pixels report the initial empty values.
 */
object BrPixelManager {

    var ref : String = ""
    var title : String = ""
    var visitorType : VisitorType = VisitorType.NEW_USER

    /**
     * Stores visitorType for initBRApi too, so BrApi requests send NEW_USER until this has been
     * called.
     */
    fun initBRPixel(type : VisitorType) {
        visitorType = type
        LOGD("test123", "initBRAPI visiterType = " + type.name)
        val brUUID = SharedPrefManager.getNotNullStringSharedKey("SHARED_SYNORIO_UUID","")
        val pixel = BrPixel("YOUR_BR_ACCOUNT_ID", brUUID, visitorType,"https://www.shop.example/",SharedPrefManager.getStringSharedKey("SHARED_BLOOM_DOMAIN_KEY","") ?: "", deviceChannel = "mobile")
        PixelTracker.init(pixel)
    }

    fun sendPageViewPixel(className : String, screenName : String) {
        // Each send method returns here when the OneTrust consent check fails. The pixel is
        // dropped, not queued for later.
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        ref = "https://www.shop.example/" + className
        title = screenName
        PixelTracker.pageViewPixel(ref, title)
    }

    fun sendProductPageViewPixel(productID : String, productName : String, sku : String) {
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        PixelTracker.productPageViewPixel(ref, title,productID,productName,sku)
    }

    fun sendCategoryPageViewPixel(categoryTitle : String, categoryId : String) {
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        PixelTracker.categoryPageViewPixel(ref, title,categoryId,categoryTitle)
    }

    fun sendSearchResultPageViewPixel(categoryKey : String) {
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        PixelTracker.searchResultPageViewPixel(ref, title,categoryKey)
    }

    fun sendConversionPageView(orderDetailData : OrderHistoryDetailResponse) {
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        val brItemList = ArrayList<PixelBasketItem>()
        orderDetailData.orderHistoryItemSummaryList?.let { list ->
            for(data in list) {
                // The third field is productId followed directly by variantId, e.g. "123" and "45"
                // give "12345".
                brItemList.add(PixelBasketItem(data.productId ?: "",data.displayName ?: "", (data.productId ?: "") + (data.variantId ?: ""), data.quantity.toString(),data.extendedPrice.toString()))
            }
        }
        PixelTracker.conversionPageView(ref, title,true,orderDetailData.total.toString(), orderDetailData.orderNumber ?: "",brItemList)
    }

    fun sendAddToCartEventPixel(productId : String, displayName : String, sku : String) {
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        PixelTracker.addToCartEventPixel(ref ,title, productId, displayName, sku)
    }

    fun sendSearchEventPixel(prodId : String,prodName : String,sku : String,searchTerm : String) {
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        PixelTracker.searchEventPixel(ref ,title, prodId, prodName, sku, searchTerm)
    }

    fun sendSuggestionEventPixel(prodId : String,prodName : String,sku : String,typedTerm : String,searchTerm : String) {
        if(!OneTrustManager.isOptin("40ec2ef7-99e4-4890-907a-a75cc0a6fde7")) return
        PixelTracker.suggestionEventPixel(ref ,title, prodId, prodName, sku, typedTerm, searchTerm)
    }

    /**
     * Reads the credentials and URL type from shared prefs on every call. Each request calls this
     * first, so stored changes apply to the next request.
     */
    fun initBRApi() {
        LOGD("test123", "initBRAPI visiterType = " + visitorType.name)
        val brAccountId = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_ACCOUNT_ID","") ?: ""
        val brUUID = SharedPrefManager.getNotNullStringSharedKey("SHARED_SYNORIO_UUID","")
        val brDomainKey = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_DOMAIN_KEY","") ?: ""
        val brAuthKey = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_AUTH_KEY","") ?: ""
        // URL types 3 and 2 point at the stage environment
        val isStage = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE) == Type.UrlType.DEV || SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE) == Type.UrlType.STAGING
        val env = if(isStage) Env.STAGE else Env.PROD
        val brApiRequest = BrApiRequest(brAccountId,brUUID,visitorType,brDomainKey,brAuthKey, env = env)
        BrApi.init(brApiRequest)
    }

    /**
     * page is passed unchanged to start(), next to a fixed page size of 12 rows.
     */
    fun requestProductSaearch(keyword : String, page : Int = 0, searchFilter : SearchFormatFacets? = null, sort : String = "", storeFilter : String = "", listener : OnBRSearchListener) {
        initBRApi()
        val brRequest = ProductSearchRequest()
                .fl(listOf("pid", "title", "brand", "price", "sale_price", "promotions", "thumb_image", "sku_thumb_images", "sku_swatch_images", "sku_color_group", "url", "flag","ColorID","SizeID"))
                .searchTerm(keyword)
                .url("https://www.shop.example/Mobile/SearchResult.aspx")
                .rows(12)
                .start(page)
                .facetRange(
                        listOf(
                                "sale_price:[10 TO 20]",
                                "sale_price:[30 TO *]",
                                "sale_price:[20 TO 30]",
                                "sale_price:[0 TO 10]",
                                "percent_off:[10 TO 24.99]",
                                "percent_off:[25 TO 49.99]",
                                "percent_off:[50 TO 69.99]",
                                "percent_off:[70 TO 99.99]"
                        )
                ).sort(sort)
                .viewId("mobile")

        // Each non-empty filter list adds its own fq. Values inside one list are joined with OR by
        // getFacetQueryString.
        searchFilter?.let {
            if (searchFilter.getDiscountArray().isNotEmpty()) brRequest.fq(getFacetQueryString("percent_off", searchFilter.getDiscountArray()))
            searchFilter.getPriceArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("sale_price", searchFilter.getPriceArray())) }
            searchFilter.getSizeStringArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("sizes", searchFilter.getSizeStringArray())) }
            searchFilter.getBrandStringArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("brand", searchFilter.getBrandStringArray())) }
            searchFilter.getColorStringArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("color_groups", searchFilter.getColorStringArray())) }
            searchFilter.getSleeveLengthStringArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("SLEEVE_LENGTH", searchFilter.getSleeveLengthStringArray())) }
            searchFilter.getSkirtLengthStringArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("SKIRT_LENGTH", searchFilter.getSkirtLengthStringArray())) }
            searchFilter.getCategoryArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("CATEGORY", searchFilter.getCategoryArray())) }
            searchFilter.getStyleArray()?.let { if(it.isNotEmpty()) brRequest.fq(getFacetQueryString("STYLE", searchFilter.getStyleArray())) }
        }
        // The store id is sent as a quoted value, e.g. "42" gives inStockAt:"42".
        if(storeFilter.isNotEmpty()) brRequest.fq("inStockAt:\"$storeFilter\"")

        BrApi.productSearchApi(brRequest, object :
                BrApiCompletionListener {
            override fun onBrApiSuccess(response : Any) {
                // Results are posted to the main looper so listeners can touch views. A success
                // whose payload is not a CoreResponse is reported as onError.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    if(response is CoreResponse) {
                        listener.onSearchSuccess(response)
                    } else {
                        listener.onError()
                    }
                }
            }

            override fun onBrApiFailure(error : BrApiError) {
                LOGD("test123", "error : " + error.errorCode + " -> " + error.errorMessage)
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    listener.onError()
                }
            }
        })
    }

    fun requestAutoSuggest(keyword : String, listener : OnBRSearchListener) {
        initBRApi()
        val brRequest = AutosuggestRequest().catalogViews("forever21_us_com").searchTerm(keyword)
        BrApi.autoSuggestApi(brRequest,  object : BrApiCompletionListener {
            override fun onBrApiSuccess(response : Any) {
                // This success path calls the listener directly, on whatever thread BrApi uses for
                // this callback. Only the first suggestion group is read and null queries are
                // skipped, so the list may be empty.
                if(response is SuggestResponse) {
                    val qStrList = ArrayList<String>()
                    response.suggestionGroups?.let { groupList ->
                        if(groupList.isNotEmpty()) {
                            groupList[0].querySuggestions?.let { sugestList ->
                                for(item in sugestList) {
                                    item.query?.let { qStrList.add(it) }
                                }
                            }
                        }
                    }
                    listener.onAutosuggestSuccess(qStrList)
                }
            }

            override fun onBrApiFailure(error : BrApiError) {
                LOGD("test123", "error : " + error.errorCode + " -> " + error.errorMessage)
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    listener.onError()
                }
            }
        })
    }

    /**
     * Builds one OR clause for one facet, e.g. "brand" with ["A","B"] gives brand:"A" OR "B".
     * Returns "" for a null or empty list, which callers avoid by checking for emptiness first.
     */
    private fun getFacetQueryString(facetType: String, facets: List<String>?): String {
        var queryStr = ""
        if (facets != null && facets.size > 0) {
            val queryStrBuilder = StringBuilder("$facetType:")
            for (i in facets.indices) {
                if (i > 0) {
                    queryStrBuilder.append(" OR ")
                }
                queryStrBuilder.append("\"").append(facets[i]).append("\"")
                LOGD("test123", "br queary facets : " + facets[i])
            }
            queryStr = queryStrBuilder.toString()
        }
        LOGD("test123", "br queary str : $queryStr")
        return queryStr
    }

    /**
     * Search results and search errors arrive on the main thread.
     */
    interface OnBRSearchListener {
        fun onSearchSuccess(coreResponse: CoreResponse)
        fun onAutosuggestSuccess(qStrList : ArrayList<String>)
        fun onError()
    }

}
