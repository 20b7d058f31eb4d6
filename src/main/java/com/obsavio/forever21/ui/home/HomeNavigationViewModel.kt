package com.obsavio.forever21.ui.home

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.category.F21MenuItem
import com.obsavio.forever21.model.azure.category.SFCCMenuResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.utils.SharedPrefManager
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

class HomeNavigationViewModel : ViewModel() {
    var metadataRV: Metadata? = null

    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onFailure() {
        }

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A null response posts nothing, so brandList keeps whatever value it already had.
            responseResult?.let { it ->
                val categoryList = (it.body() as SFCCMenuResponse).menuItemList
                val tempList = arrayListOf<F21MenuItem>()

                // Depth-1 menus are replaced by their children
                for (item in categoryList) {
                    // Only one level is flattened: the children of a depth "1" item take its place
                    // in order, so [A(depth 1: a1, a2), B] becomes [a1, a2, B].
                    if (TextUtils.equals(item.depth, "1")) {
                        tempList.addAll(item.childMenus)
                    } else {
                        tempList.add(item)
                    }
                }

                var finalList: ArrayList<F21MenuItem> = tempList

                // An empty result falls back to the cached list. If nothing is cached, the empty
                // list is still posted.
                if (finalList.isNullOrEmpty()) {
                    // Fall back to the last cached brand list
                    val savedBrandList = SharedPrefManager.getNotNullStringSharedKey(
                        "SHARED_BRAND_LIST", ""
                    )
                    if (!savedBrandList.isNullOrBlank()) {
                        finalList = Gson().fromJson<ArrayList<F21MenuItem>>(
                            savedBrandList,
                            object : TypeToken<ArrayList<F21MenuItem?>?>() {}.type
                        )
                    }
                } else {
                    // The cache is only overwritten by a non-empty result, so an empty response
                    // never clears the last good list.
                    SharedPrefManager.setStringSharedKey(
                        "SHARED_BRAND_LIST", Gson().toJson(finalList)
                    )
                }

                // postValue lets the callback deliver from a background thread.
                brandList?.postValue(finalList)
            }
        }

        override fun onFinish() {
        }

    }

    var brandList: MutableLiveData<ArrayList<F21MenuItem>?> = MutableLiveData()
    var categoryList: MutableLiveData<ArrayList<F21MenuItem>?> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()
    var titleIcon: MutableLiveData<Boolean> = MutableLiveData()
    var drawerView: MutableLiveData<Boolean> = MutableLiveData()
    var selectedBrand: MutableLiveData<F21MenuItem?> = MutableLiveData()
    var categoryListType = Type.HamburgerMenu.SHOP_CATEGORY
    var productListBundle: MutableLiveData<Bundle?> = MutableLiveData()
    var detailBundle: MutableLiveData<Bundle?> = MutableLiveData()

    var recentlyViewData: MutableLiveData<List<CatalogProduct>?> =
        MutableLiveData()
    val recommendationEmailTitle = MutableLiveData<String>()
    var recommendationViewData: MutableLiveData<List<CatalogProduct>?> =
        MutableLiveData()

    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    /**
     * This is built during construction, which forces the lazy serviceGenerator. callBackResponse
     * must be declared above it so it is already set when it is registered.
     */
    private val categoryServiceApi =
        serviceGenerator.createServiceForShopify(CategoryApi::class.java)

    val commonStringMap = StringKey.common
    val homeStringMap = StringKey.home

    fun showCategoryList(brand: F21MenuItem) {
        title.postValue(brand.name.uppercase(Locale.getDefault()))
        // This is set synchronously, unlike the posted values, so the call must be on the main
        // thread, and observers see it before title and categoryList.
        selectedBrand.value = brand

        if (TextUtils.equals(brand.key, "beauty_main")) {
            titleIcon.postValue(true)
        } else {
            titleIcon.postValue(false)
        }

        categoryList?.postValue(brand.childMenus)
    }

    /**
     * The menu comes back through callBackResponse and is posted to brandList, not categoryList.
     */
    fun getLeftMenu() {
        val call: Call<SFCCMenuResponse>
        categoryListType = Type.HamburgerMenu.CATEGORY
        call = categoryServiceApi.getShopByCategorySF()
        serviceGenerator.setCallBack(call, 0)
    }

    fun getCategoryList(childMenus: ArrayList<F21MenuItem>) {
        categoryListType = Type.HamburgerMenu.SHOP_CATEGORY
        categoryList?.postValue(childMenus)
    }

    fun moveToDetailPage(product: CatalogProduct, listType: String?, itemListId: String) {
        val bundle = Bundle()
        bundle.putString("EXTRA_PRODUCT_ID", product.productId)
        bundle.putString("EXTRA_VARIANTS_ID", product.variantId)
        bundle.putString("EXTRA_GTM_LIST_TYPE", listType)
        bundle.putString("EXTRA_GTM_LIST_ID", itemListId)
        bundle.putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(product))
        bundle.putBoolean("EXTRA_IS_DONATION", product.isDonation)
        bundle.putBoolean("EXTRA_IS_PRODUCT_SET", product.set)
        // Assigning value rather than posting means this must be called on the main thread.
        detailBundle.value = bundle
    }
}
