package com.obsavio.forever21.ui.shop

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.Common
import com.obsavio.forever21.Home
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.category.F21MenuItem
import com.obsavio.forever21.model.azure.category.SFCCMenuResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.recently.RecentlyViewRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import retrofit2.Response

class ShopViewModel : BaseViewModel() {

    /**
     * Both requests share one callback, so these ids tell their responses apart in onResponse.
     */
    companion object {
        private const val SHOP_MENU_CALL = 0
        private const val RECENTLY_VIEW_CALL = 1
    }

    // <editor-fold defaultstate="collapsed" desc="    Properties    ">

    // for brand list in dialog
    val brandList = MutableLiveData<ArrayList<F21MenuItem>>()

    // for current selected brand position
    var currentBrandPosition: Int = 0

    // for store recently view data
    val recommendationEmailTitle = MutableLiveData(getGlobalString(StringKey.home.recentlyView))
    var recommendationViewData = MutableLiveData<List<CatalogProduct>>()
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="    API Call   ">

    // <editor-fold defaultstate="collapsed" desc="    Brand List Menu API    ">
    fun requestBrandList() {
        serviceGenerator.setCallBack(categoryServiceApi.getShopByCategorySF(), SHOP_MENU_CALL)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="    Recommendation Viewed List API   ">
    fun getRecentlyView() {
        // Without a fragment context, no token can be decrypted, so no request is made and no
        // progress is shown.
        baseFragment?.context?.let {
            showProgress()
            val service: UserServiceApi = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
            val request = RecentlyViewRequest()
            request.customer_access_token = SecureTokenUtils.decryptToken(it)
            // Falls back to an empty email when none is stored.
            request.email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            request.productId = ""
            serviceGenerator.setCallBack(service.getRecentlyView(request), RECENTLY_VIEW_CALL)
        }
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="    API Callback    ">
    private val callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onFinish() {
            dismissProgress()
        }
        override fun onFailure() {

        }

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A null response or body stops here, so a failed menu call never triggers the
            // recently viewed call.
            if (responseResult == null || responseResult.body() == null) {
                return
            }

            when (callNum) {
                SHOP_MENU_CALL -> {
                    val res = responseResult.body() as SFCCMenuResponse
                    var list = arrayListOf<F21MenuItem>()
                    for (item in res.menuItemList) {
                        // Depth "1" entries are replaced by their children; entries at any other
                        // depth are kept as they are.
                        if (TextUtils.equals(item.depth, "1")) {
                            list.addAll(item.childMenus)
                        } else {
                            list.add(item)
                        }
                    }
                    // An empty menu falls back to the last cached list; with no cache, an empty
                    // list is posted.
                    if (list.isEmpty()) {
                        // get the list from cache
                        val gson = Gson()
                        val json = SharedPrefManager.getNotNullStringSharedKey("SHARED_BRAND_LIST", "")
                        if (json.isNotBlank()) {
                            list = gson.fromJson(json, object : TypeToken<ArrayList<F21MenuItem>>() {}.type)
                        }
                    } else {
                        // keep the list to cache
                        val gson = Gson()
                        // Only a non-empty list is cached, so an empty response never wipes the
                        // previous cache.
                        SharedPrefManager.setStringSharedKey("SHARED_BRAND_LIST", gson.toJson(list))
                    }
                    // postValue can be called from any thread.
                    brandList.postValue(list)

                    // add call for recently
                    getRecentlyView()   // get the recently view data for present
                }
                // Reached only after a menu response, since getRecentlyView is chained from
                // SHOP_MENU_CALL.
                RECENTLY_VIEW_CALL -> {
                    val data = responseResult.body() as BasketResponse
                    // Only code "00" posts an event; any other code leaves the recently viewed
                    // data unchanged.
                    if (data.code == "00") {
                        val event = RecentlyEvent()
                        event.brScreenId = "RV-DISCOVER"
                        // Reverses the server order; a null lineItems gives a null list.
                        event.recentlyList = data.lineItems?.reversed()?.let { ArrayList(it) }
                        event.title = getGlobalString(StringKey.home.recentlyView)
                        UIBus.postOnNonUIThread(event)
                    }
                }
            }
        }
    }

    /**
     * The initializer reads callBackResponse, which is declared above and so already set when
     * categoryServiceApi forces this delegate.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        val serviceGenerator = ServiceGenerator()
        serviceGenerator.onCallBackResponse = callBackResponse
        serviceGenerator
    }

    // created after the lazy generator delegate so that it is available here
    private val categoryServiceApi: CategoryApi =
        serviceGenerator.createServiceForShopify(CategoryApi::class.java)
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="    event from activity    ">
    var searchEnable = MutableLiveData<Boolean>(false)

    var homeStringMap: Home.Companion = StringKey.home
    var commonStringMap: Common.Companion = StringKey.common
}
