package com.obsavio.forever21.ui.product

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.melrifen.styliticsdata.MelrifenData
import com.melrifen.styliticsdata.model.Outfit
import com.melrifen.styliticsdata.network.NetworkResponse
import com.obsavio.forever21.App
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Category
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.SearchApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.product.RefineUpdateEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.home.FilterOptionModel
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.CategoryCarousels
import com.obsavio.forever21.model.azure.product.CategoryLandingData
import com.obsavio.forever21.model.azure.product.CategoryRequest
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.product.Filter
import com.obsavio.forever21.model.azure.product.FilterItem
import com.obsavio.forever21.model.azure.product.GridBanner
import com.obsavio.forever21.model.azure.product.LeftMenuData
import com.obsavio.forever21.model.azure.product.MelrifenOutfit
import com.obsavio.forever21.model.azure.product.ProductData
import com.obsavio.forever21.model.azure.product.RefineData
import com.obsavio.forever21.model.azure.product.SFCCFilterRequest
import com.obsavio.forever21.model.azure.product.SortData
import com.obsavio.forever21.model.azure.search.ProductPromotionData
import com.obsavio.forever21.model.azure.search.SearchFormatData
import com.obsavio.forever21.model.azure.search.SearchFormatFacets
import com.obsavio.forever21.model.azure.search.SearchResultModel
import com.obsavio.forever21.model.azure.wish.WishListModifyRequest
import com.obsavio.forever21.model.azure.wish.WishListRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.detail.melrifenProducts
import com.obsavio.forever21.ui.search.SearchFilterUtils
import com.obsavio.forever21.ui.search.SearchUtils
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.getDollarPriceString
import com.obsavio.forever21.utils.getDrawable
import com.obsavio.forever21.utils.getSelectedShopifyAndVariantId
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class ProductViewModel : BaseViewModel() {
    companion object {
        /**
         * Product pages are numbered from 1 and sent as pageNumber; search pages start at 0 and
         * advance by searchPageSize as an offset.
         */
        private const val productPageSize = 24
        private const val searchPageSize = 12
        private const val defaultProductPage = 1
        private const val defaultSearchPage = 0

        /**
         * Call ids route each reply in callBackResponse, so every value here must stay distinct.
         */
        private const val GET_PRODUCT_LIST = 0
        private const val DELETE_WISH_CALL = 2
        private const val ADD_WISH_CALL = 3
        private const val GET_LEFT_MENU = 4
        private const val GET_SEARCH = 5
        private const val GET_PROMOTION = 6
        private const val GET_WISH_LIST = 7
    }

    var categoryKey: String? = null
    var isRefineEvent: Boolean = false
    var gridBanner: GridBanner? = null
    var isLoadingCategory: Boolean = false
    private var categoryStringMap = StringKey.category
    var categoryStringKey: Category.Companion = categoryStringMap
    var isGiftCard = MutableLiveData(false)

    var productList = MutableLiveData<List<CatalogProduct>>()

    var categoryId = MutableLiveData<String>()
    var categoryPath = MutableLiveData<String>()
    var categoryTitle = MutableLiveData<String>()
    var detailBundle = MutableLiveData<Bundle>()
    var viewType: MutableLiveData<Int> = MutableLiveData(Type.ProductViewType.PRODUCT)
    var searchFormatData: SearchFormatData? = null
    var searchFilterData = MutableLiveData<SearchFormatFacets>()
    var productCount: Int = 0

    var categoryCarouselData = arrayListOf<CategoryCarousels>()
    var categoryCarouselYN = MutableLiveData(false)

    var categoryLandingList = MutableLiveData<ArrayList<CategoryLandingData>>()
    var isScroll: Boolean = false
    var titlePopupWindow = ListPopupWindow(App.mContext)
    val titleListAdapter: TitleListAdapter = TitleListAdapter(this)
    var start: Long = 0
    var leftMenuData: LeftMenuData = LeftMenuData()
    var melrifenOutfit: ArrayList<MelrifenOutfit>? = null
    var title = MutableLiveData<String>()

    var signInDialog = MutableLiveData<String>()
    var isArrangedByColor = MutableLiveData<Boolean>()

    fun showTitlePopup(parentView: View) {
        titlePopupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, parentView.bottom)
    }
    val searchUtils = SearchUtils()
    val searchFilterUtils = SearchFilterUtils()

    val errorDialog = MutableLiveData<String>()
    val searchTotalErrorDialog = MutableLiveData<Boolean>()
    var searchKeyoword = ""

    var isMelrifenBanner = true

    var storeFilterYN = MutableLiveData(false)
    var bopisEnable = MutableLiveData(false)

    var addWishProduct = CatalogProduct()
    var wishHashCode = -1

    val melrifenItemData = MutableLiveData<List<CatalogProduct>>()

    /**
     * Asks the outfit SDK for the outfits of a list's outfit cell ([key]: the outfits' tag) and
     * hands the first to [loaded]. The SDK refuses, by throwing, while its client name is empty.
     */
    fun requestMelrifenOutfit(key: String?, loaded: (Outfit) -> Unit) {
        val filter = mapOf<String, Any>(
            SDKKey.getMelrifenUserNameKey() to SDKKey.getMelrifenUserName(),
            SDKKey.getMelrifenItemTagKey() to key.orEmpty()
        )
        CoroutineScope(Dispatchers.Main).launch {
            try {
                MelrifenData.outfits(filter) { response ->
                    if (response is NetworkResponse.Success) response.body.list.firstOrNull()?.let(loaded)
                    else LogUtils.LOGD("test123", "melrifen outfits : $response")
                }
            } catch (e: RuntimeException) {
                LogUtils.LOGD("test123", "melrifen outfits : " + e.message)
            }
        }
    }

    /** The tapped outfit's products: ProductFragment opens the outfit screen with them. */
    fun moveToMelrifenOutfit(outfit: Outfit) {
        melrifenItemData.value = melrifenProducts(outfit)
    }

    fun initProductData() {
        requestProductData()
        sortListAdapter.notifyDataSetChanged()
    }

    fun applyRefineProductData() {
        page = defaultProductPage
        isLoadingCategory = true
        requestProductData()
        isRefineEvent = true
        productList.value = null
        productKeyMap.clear()
    }

    fun refreshProductData(isCTAYN: Boolean = false) {
        storeFilterYN.value = false
        isLoadingCategory = true
        productKeyMap.clear()
        categoryCarouselYN.value = isCTAYN
        categoryLandingList.value = null
        productList.value = null
        isGiftCard.value = false

        sortListAdapter.notifyDataSetChanged()
        page = defaultProductPage
        sortType = "0"
        productCount = 0
        refineData.clearRefineData()
        requestProductData()
    }

    /**
     * Passing a page overwrites this.page; with no argument the stored page is used, which
     * setProduct has already advanced past the last loaded page.
     */
    fun requestProductData(page: Int = this.page) {
        isGiftCard.value = TextUtils.equals(categoryId.value, "giftcard")

        if (this.page != page) this.page = page
        // Progress is shown here and is dismissed at the early return below, or when the reply,
        // failure or finish callback runs.
        showProgress()

        val homeCallback = serviceGenerator.createServiceForShopify(CategoryApi::class.java).let {
            return@let when (viewType.value) {
                Type.ProductViewType.PRODUCT -> {
                    // Only the part of the category id before the first "|" is sent; with no
                    // category id in PRODUCT view the method returns and no request is made.
                    val categoryPathId = categoryId.value.let { id ->
                        return@let try {
                            id?.split("|")?.get(0)
                        } catch (e: Exception) {
                            id
                        }
                    } ?: run {
                        dismissProgress()
                        return
                    }
                    it.getProductListSF(createProductCategoryRequest(categoryPathId, page))
                }
                else -> it.getProductListForSearch(createSearchCategoryRequest(page))
            }
        }
        // Posted before the call so the refine indicator reflects the filters this request
        // carries.
        refineCheck.postValue(!refineData.isRefineDataClear())

        start = System.currentTimeMillis()
        serviceGenerator.setCompress(false)
        serviceGenerator.setCallBack(homeCallback, GET_PRODUCT_LIST)
    }

    private fun createProductCategoryRequest(category: String, page: Int): CategoryRequest {
        val request = makeAzureFilterData()
        request.compress = 0
        request.categoryName = category
        request.hasNextPage = hasNextPage
        request.hasPreviousPage = hasPreviousPage
        request.startCursor = startCursor
        request.endCursor = endCursor
        request.pageSize = productPageSize
        request.pageNumber = page
        // The previous page is sent as the current one, except on page 1: page 3 gives 2, page 1
        // gives 1.
        request.currentPageNumber = if (page > 1) page - 1 else page
        return request
    }

    private fun createSearchCategoryRequest(page: Int): CategoryRequest {
        val request = makeAzureFilterData()
        request.compress = 0
        request.categoryName = searchKeyoword
        request.hasNextPage = hasNextPage
        request.hasPreviousPage = hasPreviousPage
        request.startCursor = startCursor
        request.endCursor = endCursor
        request.pageSize = productPageSize
        request.pageNumber = page
        request.currentPageNumber = if (page > 1) page - 1 else page
        return request
    }

    val KEY_PRICE_MIN = "filter.v.price.gte"
    val KEY_PRICE_MAX = "filter.v.price.lte"

    /**
     * Applink filters are read once: price keys fill min/max, every other key becomes selected
     * manual refine items, and the map is then emptied so later pages do not apply them again.
     */
    private fun makeAzureFilterData(): CategoryRequest {
        applinkFilter[KEY_PRICE_MIN]?.firstOrNull()?.let {
            refineData.minPrice = it
        }
        applinkFilter[KEY_PRICE_MAX]?.firstOrNull()?.let {
            refineData.maxPrice = it
        }
        applinkFilter.forEach {
            if (it.key != KEY_PRICE_MIN && it.key != KEY_PRICE_MAX) {
                var options: MutableList<FilterItem> = arrayListOf()
                // Each applink value becomes a selected item with count 0, since no server count
                // is known yet.
                it.value.forEach { value ->
                    val item = FilterItem()
                    item.key = it.key
                    item.text = value
                    item.isSelected = true
                    item.count = 0
                    options.add(item)
                }
                refineData.manualKeyList[it.key] = ""
                refineData.manualValueList[it.key] = options
            }
        }
        // Emptied here so only the first request after an applink carries its filters.
        applinkFilter = mapOf()

        val sizes = refineData.sizeList.keys.joinToString(",")
        val colors = refineData.colorList.keys.joinToString(",")
        if (!refineData.maxPrice.isNullOrBlank()) {
            refineData.maxPrice!!.toDoubleOrNull()?.let { getDollarPriceString(it.toInt()) }
        }
        val minPrice = refineData.minPrice
        val maxPrice = refineData.maxPrice
        val id = refineData.manualKeyList.keys.joinToString { "," }
        val value = refineData.manualValueList.keys.joinToString { "," }
        val item = mutableListOf<SFCCFilterRequest>()
            refineData.manualKeyList.forEach{
            val options = refineData.manualValueList[it.key]
            options?.forEach {
                val key = it.key ?: ""
                val text = it.text ?: ""
                item.add(SFCCFilterRequest().apply {
                    this.key = key
                    this.value = text
                })
            }
        }

        val category = CategoryRequest()
        // sortType must hold an integer string; any other text makes toInt throw.
        category.sortby = sortType.toInt()
        category.filterColor = colors
        category.filterSize = sizes
        category.maxPrice = maxPrice
        category.minPrice = minPrice
        // The pickup store is sent only when the store filter is on and a store is chosen;
        // otherwise an empty id is sent.
        category.filterPickupStore = if(storeFilterYN.value == true && BopisUtils.getMyStoreData()!=null) BopisUtils.getMyStoreData()!!.storeID else ""
        category.sfccFilterRequest = ArrayList(item)

        return category
    }

    /***
     * callback methods
     */
    var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.body()?.apply {
                when (callNum) {
                    GET_PRODUCT_LIST -> {
                        LogUtils.LOGD("PLP - interval", (System.currentTimeMillis() - start).toString() + " ms")
                        // Only replies with code "00" reach the list; any other code leaves the
                        // current products as they are.
                        if (this is ProductData && this.code == "00")
                            setProduct(this)
                    }
                    DELETE_WISH_CALL, ADD_WISH_CALL -> {
                        if (this is BasketResponse) {
                            when (this.code) {
                                "00" -> {
                                    LogUtils.LOGD("test1234", "wishlist size : ${this.lineItems?.size}")
                                    addWishProduct = CatalogProduct()
                                    // The reply is cached so getWishData can mark items later
                                    // without another request.
                                    SharedPrefManager.setStringSharedKey("SHARED_WISH_DATA", Gson().toJson(this))
                                    setWishMarkAzure(this)
                                }
                                "30", "12" -> {
                                    // "%@" in the limit message is replaced with the stored
                                    // wishlist count, falling back to "100" when none is saved.
                                    val current = SharedPrefManager.getStringSharedKey("SHARED_WISHLIST_COUNT", "100") ?: "100"
                                    val errorMsg = getGlobalString(Basket.maximumWishlist).replace("%@", current)
                                    errorDialog.postValue(errorMsg)
                                }
                                "01" -> errorDialog.postValue(this.errorMessage)
                                else -> errorDialog.postValue(this.errorMessage)
                            }
                        }
                    }
                    GET_WISH_LIST -> {
                        if (this is BasketResponse) {
                            when (this.code) {
                                "00" -> {
                                    LogUtils.LOGD("test1234", "wishlist size : ${this.lineItems?.size}")
                                    addWishProduct = CatalogProduct()
                                    SharedPrefManager.setStringSharedKey("SHARED_WISH_DATA", Gson().toJson(this))
                                    setWishMarkAzure(this)
                                }
                            }
                        }
                    }
                    GET_SEARCH -> {
                    }
                    GET_PROMOTION -> {
                        dismissProgress()
                        if (this is ProductPromotionData && this.code == "00") {
                            setProductPriceAndPromotionMsg(this)
                        } else
                            searchFormatData?.apply(::setSearchData)
                    }
                }
            }
        }

        override fun onFinish() {
            dismissProgress()
        }

        override fun onFailure() {
            dismissProgress()
        }
    }

    /**
     * Only the first promotion that matches a product id is applied; products with no match keep
     * their prices.
     */
    private fun setProductPriceAndPromotionMsg(productPromotionData: ProductPromotionData) {
        searchFormatData?.let { searchData ->
            searchData.catalogProducts?.forEach { product ->
                val promotions = productPromotionData.productPromotionList?.filter { it.productId == product.productId }
                if (!promotions.isNullOrEmpty()) {
                    val promotion = promotions[0]
                    product.promotion = promotion.promotions
                    product.listPrice = promotion.salePrice
                    product.setOriginalPrice(promotion.originalPrice)
                    product.isDonation = promotion.isDonation
                }
            }
            setSearchData(searchData)
        }
    }

    /**
     * With no products there is nothing to look up, so the search data is shown at once.
     */
    private fun getProductPromotion(searchResultModel: SearchResultModel) {
        showProgress()
        searchFormatData = SearchFormatData(searchResultModel)
        if (!searchFormatData?.catalogProducts.isNullOrEmpty()) {
            // promotion lookup key: product id + color id + size id
            val productKeys = searchFormatData?.catalogProducts?.map { "${it.productId}${it.colorId}${it.sizeId}" }
            val promotionCallback = serviceGenerator.createService(SearchApi::class.java)
                .getProductPromotions(productKeys?.joinToString(",").orEmpty())
            serviceGenerator.setCallBack(promotionCallback, GET_PROMOTION)
            return
        }
        setSearchData(searchFormatData!!)
    }

    val serviceGenerator = ServiceGenerator()

    /**
     * Maps product id to its position in productList, so wish replies can find items by id; when
     * an id repeats, its last position wins.
     */
    var productKeyMap = mutableMapOf<String, Int>()

    /**
     * Applies one page of category results: first-page state, cursors, the appended or replaced
     * list, carousels, filters, wish marks and sort menu, in that order.
     */
    private fun setProduct(productData: ProductData) {
        bopisEnable.value = productData.enableBopis
        // Outfit banners are chosen only on the first page, and only when neither the store filter
        // nor any refine filter is active.
        if (page == defaultProductPage) {
            categoryPath.value = productData.categoryIdPath
            isMelrifenBanner = false
            melrifenOutfit = null
            if (storeFilterYN.value == false && refineData.isRefineDataClear()) {
                val list = productData.melrifenOutfit
                if (list != null && list.size > 0) {
                    isMelrifenBanner = true
                    melrifenOutfit = list
                }
            } else {
                isMelrifenBanner = false
                melrifenOutfit = null
            }
        }
        title.postValue(productData.categoryDisplayName)

        // Incremented before isScroll is computed, so that check compares against the next page to
        // load.
        page++
        hasNextPage = productData.isHasNextPage()
        hasPreviousPage = productData.isHasPreviousPage()
        startCursor = productData.startCursor ?: ""
        endCursor = productData.endCursor ?: ""
        productCount = productData.totalRecords
        isArrangedByColor.value = productData.isArrangedByColor
        val items = mutableListOf<CatalogProduct>()
        // While a category is loading, the old list is dropped so this page replaces it; otherwise
        // the page is appended.
        if (!isLoadingCategory) productList.value?.let { items.addAll(it) }
        productData.catalogProducts?.let {
            items.addAll(it)
            // Scrolling goes on while a page comes back full or more pages remain, e.g. 100
            // records gives 100 / 24 = 4, which is more than page 3.
            isScroll = (it.size >= productPageSize || productCount / productPageSize > page)
        }

        if (isGiftCard.value == false) {
            if (!productData.categoryCarousels.isNullOrEmpty()) {
                categoryCarouselData = productData.categoryCarousels!!
                categoryCarouselYN.value = true
            } else {
                categoryCarouselYN.value = false
            }

            productData.filter?.let {
                // The server filter replaces filterData and is broadcast only when
                // isFilterDataCheck is false for it.
                if (!it.isFilterDataCheck()) {
                    filterData = updateProductFilterData(productData.filter ?: Filter())
                    UIBus.post(RefineUpdateEvent().apply {
                        filter = filterData
                    })
                }
            }
            // A grid banner is kept only when it has a full image URL.
            gridBanner = if (productData.gridBanner != null && productData.gridBanner!!.imageFullURL != null) {
                productData.gridBanner
            } else {
                null
            }
            categoryKey = productData.leftMenuKey
        }

        productList.value = items
        CommonAnalyticsJava.setProductListView(
            AnalyticsProvider.getAnalytics(),
            "category",
            when(viewType.value) {
                Type.ProductViewType.PRODUCT -> categoryId.value
                else -> searchKeyoword
            },
            items)

        // Gift card lists are not indexed or marked as wish items.
        if (isGiftCard.value == false) {
            productList.value?.let { lists ->
                lists.forEachIndexed { index, element -> element.productId?.let { productKeyMap[it] = index } }
            }
            getWishData()
        }
        initSortMenu(productData)
        dismissProgress()
    }

    /***
     *
     *
     * sort popup logic..
     *
     *
     ***/
    private val sortPopupWindow = ListPopupWindow(App.mContext)
    var sortType: String = "0"
    private val sortListAdapter: SortListAdapter = SortListAdapter(this)

    init {
        serviceGenerator.onCallBackResponse = callBackResponse
        sortPopupWindow.setSortAdapter(sortListAdapter)
        titlePopupWindow.setTitleAdapter(titleListAdapter)
    }

    fun showSortPopup(parentView: View) {
        sortPopupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, parentView.bottom)
    }

    /**
     * A null value leaves the current sort and list unchanged; any other value reloads from page
     * 1.
     */
    fun sortProductList(value: String?) {
        if (value != null) {
            this.sortType = value
            sortPopupWindow.dismiss()
            isLoadingCategory = true
            requestProductData(defaultProductPage)
        }
    }

    var refineData = RefineData()
    var filterData = Filter()
    var refineCheck = MutableLiveData<Boolean>()
    var applinkFilter: Map<String, List<String>> = mapOf()

    /**
     * Rebuilds the sort menu from the reply, marking the entry whose value equals sortType.
     */
    private fun initSortMenu(productData: ProductData) {
        val sortDataList: ArrayList<SortData> = arrayListOf()
        val list = productData.sortByList ?: arrayListOf()
        for (item in list) {
            val sortData = SortData()
            sortData.title = item.name
            sortData.value = item.value
            sortData.isSelected = item.value == sortType
            sortDataList.add(sortData)
        }
        sortListAdapter.replaceAll(sortDataList)
    }

    /**
     * Comma lists become refine entries keyed by their own value, e.g. "red,blue" gives red→red
     * and blue→blue.
     */
    fun setRefineDataForFilterOption(filterOption: FilterOptionModel) {
        val colors = filterOption.filterColor?.split(",")
        colors?.forEach { refineData.colorList[it] = it }

        val sizes = filterOption.filterSize?.split(",")
        sizes?.forEach { refineData.sizeList[it] = it }
        filterOption.maxPrice?.apply { refineData.maxPrice = this }
        sortType = filterOption.sortby.toString()
    }

    /**
     * Keeps only refine choices the server still offers, marks them selected in the returned
     * filter, and drops the rest from refineData.
     */
    fun updateProductFilterData(filterData: Filter) : Filter {
        filterData.colorList?.let { colorList ->
            if (refineData.colorList.isNotEmpty()) {
                colorList.asSequence()
                    .filter { !refineData.colorList[it.key].isNullOrBlank() }
                    .onEach {
                        it.isSelected = true
                    }
                    .filter { !it.key.isNullOrBlank() && !it.text.isNullOrBlank() }
                    .associate { it.key!! to it.text!! }
                    .let { refineData.colorList = it.toMutableMap() as LinkedHashMap<String, String> }
            }
        }
        filterData.sizeList?.let { sizeList ->
            if (refineData.sizeList.isNotEmpty()) {
                sizeList.asSequence()
                    .filter { !refineData.sizeList[it.key].isNullOrBlank() }
                    .onEach {
                        it.isSelected = true
                    }
                    .filter { !it.key.isNullOrBlank() && !it.text.isNullOrBlank() }
                    .associate { it.key!! to it.text!! }
                    .let { refineData.sizeList = it.toMutableMap() as LinkedHashMap<String, String> }
            }
        }
        filterData.filterShopifyProducts?.let { filterShopifyProducts ->
            if (filterShopifyProducts.isNotEmpty()) {
                val keys = LinkedHashMap<String, String>()
                val values = LinkedHashMap<String, List<FilterItem>>()
                filterShopifyProducts.forEach {  item ->
                    if (refineData.manualKeyList.containsKey(item.id)) {
                        item.values?.let { list ->
                            list.filter { it.isSelected }
                                .map {
                                    val filterItem = FilterItem()
                                    filterItem.key = it.id
                                    filterItem.text = it.label
                                    filterItem.isSelected = it.isSelected
                                    filterItem.count = it.count
                                    return@map  filterItem
                                }
                                .let {
                                     if (it.isNotEmpty()) {
                                         keys[item.id] = item.label
                                         values[item.id] = it
                                     }
                                }
                        }
                    }
                }
                // Manual refine lists are replaced only when at least one choice survives;
                // otherwise the previous choices stay.
                if (keys.isNotEmpty()) {
                    refineData.manualKeyList = keys
                    refineData.manualValueList = values
                }
            }
        }

        filterData.sfccRefinements?.let { sfccRefinements ->
            if (sfccRefinements.isNotEmpty()) {
                val keys = LinkedHashMap<String, String>()
                val values = LinkedHashMap<String, List<FilterItem>>()
                sfccRefinements.forEach {  item ->
                    if (refineData.manualKeyList[item.key] != null) {
                        item.values?.let { list ->
                            val before = refineData.manualValueList[item.key] ?: listOf()
                            val result = ArrayList<FilterItem>()
                            // For price, the first item chosen before is kept as it is instead of
                            // being matched against the server's values.
                            if(item.key == Type.RefineType.PRICE.lowercase()) {
                                if(before.isNotEmpty()) {
                                    before[0].apply {
                                        this.isSelected = true
                                        result.add(this)
                                    }
                                }
                            } else {
                                // Other refinements keep only server values whose key was chosen
                                // before.
                                val items = before.mapNotNull{ it.key }.toSet()
                                val chosenBefore = list.filter { items.contains(it.key) }
                                chosenBefore.forEach {
                                    it.isSelected = true
                                    result.add(it)
                                }
                            }

                            if (result.isNotEmpty()) {
                                keys[item.key] = item.text
                                values[item.key] = result
                            }
                        }
                    }
                }
                // Unlike the branch above, these lists are replaced even when empty, so stale
                // choices are cleared.
                refineData.manualKeyList = keys
                refineData.manualValueList = values
            }
        }

        return filterData
    }

    /**
     * Search results are always appended, and page advances by searchPageSize, e.g. 0, 12, 24.
     */
    private fun setSearchData(searchData: SearchFormatData) {
        page += searchPageSize
        productCount = searchData.totalRecords
        val items = mutableListOf<CatalogProduct>()
        productList.value?.let { items.addAll(it) }
        val sublist: MutableList<CatalogProduct> = mutableListOf()
        searchData.catalogProducts?.forEach{ sublist.add(CatalogProduct(it)) }
        items.addAll(sublist)
        // catalogProducts must be non-null here; a page shorter than searchPageSize ends
        // scrolling.
        isScroll = (searchData.catalogProducts!!.size >= searchPageSize)

        productList.value = items
        CommonAnalyticsJava.setProductListView(
            AnalyticsProvider.getAnalytics(),
            "search",
            categoryId.value,
            items)
        productList.value?.let { lists ->
            lists.forEachIndexed { index, element -> productKeyMap[element.productId!!] = index }
        }
        searchFilterData.value = updateSearchFilterDataNRefineData(searchData.facets)

        UIBus.post(RefineUpdateEvent().apply {
            searchFilter = searchFilterData.value
        })

        // When there are no results, the empty-result dialog is shown instead of loading wish
        // marks.
        if(productCount == 0) searchTotalErrorDialog.value = true else getWishData()
    }

    /**
     * Keeps only map entries whose keys are still in the facet list, marks those items through
     * action, and replaces the map values with display names; an empty map is left untouched.
     */
    private inline fun<T> updateRefineList(list: MutableList<T>?, map: LinkedHashMap<String, String>, crossinline key: (T) -> String, crossinline value: (T) -> String, noinline action: (T) -> Unit) {
        list?.let  {
            if (map.isNotEmpty()) {
                it.asSequence()
                    .filter { !map[key(it)].isNullOrBlank() }
                    .onEach(action)
                    .associate { key(it) to searchFilterUtils.getDisplayName(value(it)) }
                    .let {
                        map.clear()
                        map.putAll(it)
                    }
            }
        }
    }

    private fun updateSearchFilterDataNRefineData(searchData: SearchFormatFacets?) : SearchFormatFacets? {

        return searchData?.apply {
            updateRefineList(colorGroups, refineData.colorList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(sizes, refineData.sizeList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(brands, refineData.departmentList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(facetDiscount, refineData.discountRangeList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(prices, refineData.priceList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(category, refineData.categoryList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(style, refineData.styleList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(sleeveLength, refineData.sleeveLengthList, {it.name}, {it.displayName}, {it.isSelected = true})
            updateRefineList(skirtLength, refineData.skirtLengthList, {it.name}, {it.displayName}, {it.isSelected = true})
        }
    }

    /**
     * When signed out, all wish marks are cleared. When signed in, the cached wish reply is used
     * if it has line items; otherwise the wishlist is fetched.
     */
    public fun getWishData() {
        if(!isSignIn())  {
            productList.value?.let { items ->
                items.forEach { product ->
                    product.variants?.let {
                        it.forEach() { variant ->
                            variant.isWishItem = false
                        }
                    }
                }
                productList.value = items
            }
            return
        }
        val wishDataString = SharedPrefManager.getStringSharedKey("SHARED_WISH_DATA","")
        var wishData: BasketResponse? = if(wishDataString.isNullOrBlank()) null else Gson().fromJson(wishDataString, BasketResponse::class.java)

        if(wishData?.lineItems!=null) {
            setWishMarkAzure(wishData)
        } else {
            showProgress()
            val homeCallback = serviceGenerator.createServiceForShopify(UserServiceApi::class.java).getWishListForShopify(WishListRequest().apply {
                customer_access_token = SecureTokenUtils.decryptToken(App.mContext)
                email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                productId = ""
            })
            serviceGenerator.setCallBack(homeCallback, GET_WISH_LIST)
        }
    }

    public fun setWishMark(wishData: BasketResponse) {
        dismissProgress()
        productList.value?.let{ items->
            val entry = items.iterator()
            while(entry.hasNext()) {
                entry.next()
            }
            if(wishData.lineItems!=null) {
                for( product in wishData.lineItems!!) {
                    val index = productKeyMap[product.productId]
                    index?.let { key->
                        if(key< items.size) {
                            items[key]
                        }
                    }
                }
            }
            productList.value = items
        }
    }

    /**
     * Clears every mark first, then marks variants whose Shopify variant id matches a wishlist
     * line item, so removed items lose their mark.
     */
    private fun setWishMarkAzure(wishData: BasketResponse) {
        dismissProgress()
        productList.value?.let{ items->
            val entry = items.iterator()
            while(entry.hasNext()) {
                entry.next().variants?.forEach {
                    it.isWishItem = false
                }
            }

            wishData.lineItems?.let {
                    for( product in wishData.lineItems!!) {
                        items.forEach {
                            it.variants?.firstOrNull {
                                it.shopifyVariantId == product.selectedCartVariantId
                            }?.apply {
                                this.isWishItem = true
                            }
                        }
                }
            }
            // Posted rather than set, so the update can come from any thread.
            productList.postValue(items)
        }
    }

    /**
     * When signed out, the product is kept in addWishProduct and a sign-in dialog is requested
     * instead of changing the wishlist.
     */
    public fun updateIsWishItem(productData: CatalogProduct) {
        val userId = getUserId()
        if(userId.isNullOrBlank() || !isSignIn()) {
            addWishProduct = productData
            signInDialog.postValue(productData.productId)
            return
        }
        baseFragment?.requireContext()?.let {
            // A product with an empty variant list cannot be added or removed.
            if(productData.variants?.isEmpty()==true) return

            showProgress()
            val accessToken = SecureTokenUtils.decryptToken(it)
            val index = productData.colorIndex
            // The selected color variant decides add or remove; a negative colorIndex falls back
            // to the first variant.
            val isWishItem = productData.variants?.get(if(index>=0) index else 0)?.isWishItem == true
            val homeCallback = serviceGenerator.createServiceForShopify(UserServiceApi::class.java).run {
                if(isWishItem) {
                    CommonAnalyticsJava.wishlistcilck(AnalyticsProvider.getAnalytics(), "remove", productData, categoryId.value)
                    deleteWishListForShopify(WishListModifyRequest().apply {
                        customer_access_token = accessToken
                        email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                        getSelectedShopifyAndVariantId(productData, productData.colorIndex).apply { run {
                            productId = first
                            productVariantId= second
                        } }
                    })
                } else {
                    CommonAnalyticsJava.wishlistcilck(AnalyticsProvider.getAnalytics(), "add-PLP", productData, categoryId.value)
                    addWishListForShopify(WishListModifyRequest().apply {
                        customer_access_token = accessToken
                        email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                        getSelectedShopifyAndVariantId(productData, productData.colorIndex).apply { run {
                            productId = first
                            productVariantId= second
                        } }
                    })
                }
            }
            // The call id makes the reply go to the shared add/remove handler.
            serviceGenerator.setCallBack(homeCallback, if(isWishItem) DELETE_WISH_CALL else ADD_WISH_CALL)
        }
    }

    var page = 1

    var hasNextPage = true
    var hasPreviousPage = true
    var startCursor = ""
    var endCursor = ""

    /**
     * Products with no variants do not open a detail page.
     */
    fun moveToDetail(productData: CatalogProduct, position: Int = 0) {
        val listType = when(viewType.value) {
            Type.ProductViewType.SEARCH -> "search"
            Type.ProductViewType.PRODUCT -> "category"
            else -> "category"
        }

        val previousListType = when(viewType.value) {
            Type.ProductViewType.SEARCH -> "search"
            Type.ProductViewType.PRODUCT -> "category"
            else -> "category"
        }

        if(productData.variants.isNullOrEmpty()) return
        CommonAnalyticsJava.setProductClicks(AnalyticsProvider.getAnalytics(), listType, categoryId.value, productData, position, previousListType)

        val bundle = Bundle().apply {
            putParcelable("EXTRA_PRODUCT_DATA_SHOPIFY", productData)
            putString("EXTRA_PRODUCT_ID", productData.productId)
            putString("EXTRA_PRODUCT_CATEGORY_ID", categoryId.value)
            var thumbUrl:Any? =  productData.defaultProductImage
            // The thumbnail is the first image of the selected color variant; the default product
            // image is used when there is no selection or the variant has no images.
            if(productData.colorIndex>=0) {
                productData.variants?.get(productData.colorIndex)?.apply {
                    this.productImages?.apply {
                        if(!this.isNullOrEmpty() && this.size>0)
                            thumbUrl = this[0]
                    }
                }
            }
            putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(productData, thumbUrl as String?))
            putString("EXTRA_GTM_LIST_TYPE", "category")
            putBoolean("isSet", productData.set)
        }

        detailBundle.value = bundle
    }

}

/**
 * Any decoding failure, such as a malformed percent escape, returns an empty string instead of
 * throwing. A literal "+" decodes to a space.
 */
private fun urlDecode(encoded: String): String {
    return try {
        URLDecoder.decode(encoded, "UTF-8")
    } catch (e: Exception) {
        ""
    }
}

/**
 * Values are sent as written. Display order follows the add calls, so low-to-high ("3") is listed
 * before high-to-low ("2"). No entry starts selected.
 */
private fun getSortMenuArrayProduct(): ArrayList<SortData> {
    val list = ArrayList<SortData>()
    val newest = SortData()
    val lowToHigh = SortData()
    val highToLow = SortData()
    val highestRating = SortData()
    val mostPopular = SortData()
    val featured = SortData()
    val onSale = SortData()

    newest.title = getGlobalString(StringKey.category.sortNewest)
    newest.value = "1"
    lowToHigh.title = getGlobalString(StringKey.category.sortPriceLowToHigh)
    lowToHigh.value = "3"
    highToLow.title = getGlobalString(StringKey.category.sortPriceHighToLow)
    highToLow.value = "2"
    highestRating.title = getGlobalString(StringKey.category.sortHighestRating)
    highestRating.value = "4"
    mostPopular.title = getGlobalString(StringKey.category.sortMostPopular)
    mostPopular.value = "5"
    featured.title = getGlobalString(StringKey.category.sortFeatured)
    featured.value = "6"
    onSale.title = getGlobalString(StringKey.category.sortOnSale)
    onSale.value = "7"

    list.add(newest)
    list.add(lowToHigh)
    list.add(highToLow)
    list.add(highestRating)
    list.add(mostPopular)
    list.add(featured)
    list.add(onSale)
    return list
}

/**
 * Search sort values are field+direction strings. Relevance sends an empty value and is the only
 * entry marked selected.
 */
private fun getSortMenuArraySearch(): ArrayList<SortData> {
    val list = ArrayList<SortData>()
    val lowToHigh = SortData()
    val highToLow = SortData()
    val newest = SortData()
    val relevance = SortData()

    lowToHigh.title = getGlobalString(StringKey.category.sortPriceLowToHigh)
    lowToHigh.value = "sale_price+asc"
    highToLow.title = getGlobalString(StringKey.category.sortPriceHighToLow)
    highToLow.value = "sale_price+desc"
    newest.title = getGlobalString(StringKey.category.sortNewest)
    newest.value = "launch_date+desc"
    // relevance is the default search order, so it starts selected
    relevance.title = getGlobalString(StringKey.category.sortRelevance)
    relevance.value = ""
    relevance.isSelected = true

    list.add(lowToHigh)
    list.add(highToLow)
    list.add(newest)
    list.add(relevance)
    return list
}

/*********************************************************
 BINDING ADAPTER
 *********************************************************/
@BindingAdapter("productImageFullUrl")
fun productLoadImage(view: ImageView, imageUrl: String?) {
    // Width and height are read at bind time, so they are whatever the view measured last.
    Glide.with(App.mContext).load(imageUrl)
        .apply(RequestOptions().override(view.width, view.height).dontAnimate())
        .into(view)
}

/**
 * Picks one tag to show. The text comes from itemTagText first, then itemTag5Text (which switches
 * to the alternate colours), then the sold-out string when isOOS. If none of these apply, the view
 * is hidden.
 */
@BindingAdapter("circleTagLoad", "itemTagText", "itemTag5", "itemTag5Text", "isOOS")
fun circleTagLoadImage(view: AppCompatTextView, circleTagLoad: String?, itemTagText: String?, itemTag5: String?, itemTag5Text: String?, isOOS: Boolean) {
    var circleTagLoad = circleTagLoad
    var itemTagText = itemTagText
    var bShowTag = false
    var bTextChange = false

    // The itemTag5 code is used only when circleTagLoad is null or empty.
    if (circleTagLoad.isNullOrEmpty())
        circleTagLoad = itemTag5

    if (!itemTagText.isNullOrBlank()) {
        bShowTag = true
    } else if (!itemTag5Text.isNullOrBlank()) {
        bTextChange = true
        bShowTag = true
        itemTagText = itemTag5Text
    } else if (!bShowTag && isOOS) {
        bShowTag = true
        itemTagText = getGlobalString(StringKey.common.soldOut)
    }

    if (bShowTag) {
        val bFlag = BrandFeatures.currentBrand() == BrandFeatures.BrandType.FOREVER21

        if (circleTagLoad != null) {
            // Known tag codes set a fixed style and return early, so the bTextChange colours below
            // never apply to them.
            when (circleTagLoad) {
                "EXTRA40OFF", "DEAL_FREESHIPPING", "DEAL_DIGGER" -> {
                    view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_red else R.drawable.shape_circle_black)
                    view.setTextColor(if (bFlag) Color.WHITE else getColor(view.context, R.color.brand_color))
                    view.visibility = View.VISIBLE
                    view.text = itemTagText
                    return
                }
                "DEAL_ALMOST_ONE" -> {
                    view.background = getDrawable(view.context, R.drawable.shape_circle_black)
                    view.setTextColor(Color.WHITE)
                    view.visibility = View.VISIBLE
                    view.text = itemTagText
                    return
                }
                "21ITEMS", "DEAL_LOGO" -> {
                    view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_yellow else R.drawable.shape_circle_pink)
                    view.setTextColor(Color.BLACK)
                    view.visibility = View.VISIBLE
                    view.text = itemTagText
                    return
                }
                else -> {
                }
            }
        }

        // Reached for a null or unrecognised tag code. The style depends only on whether the text
        // came from itemTag5Text.
        if (!bTextChange) {
            view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_red else R.drawable.shape_circle_black)
            view.setTextColor(if (bFlag) Color.WHITE else getColor(view.context, R.color.brand_color))
        } else {
            view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_white else R.drawable.shape_circle_cream)
            view.setTextColor(if (bFlag) getColor(view.context, R.color.F21Gray_424242) else Color.BLACK)
        }

        view.visibility = View.VISIBLE
        view.text = itemTagText
    } else {
        // GONE rather than INVISIBLE, so an untagged item takes no space.
        view.visibility = View.GONE
    }
}
