package com.obsavio.forever21.ui.main

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.ServiceGenerator.OnCallBackResponse
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.home.ProductListAtHomeEvent
import com.obsavio.forever21.model.azure.product.CategoryRequest
import com.obsavio.forever21.model.azure.product.ProductData
import com.obsavio.forever21.model.azure.product.SFCCFilterRequest
import com.obsavio.forever21.model.azure.update.F21AppUpdateInfoModel
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import retrofit2.Response

/**
 * Runs the app update check and probes a deep-linked category for products before sending the user
 * to it.
 */
class MainViewModel : BaseViewModel() {
    var needToUpdate: MutableLiveData<String> = MutableLiveData()
    var productId = ""
    var categoryId = ""
    var categoryTitle = ""
    var sort: String? = null
    var applinkFilter: Map<String, List<String>> = mapOf()
    var sizeId = ""
    var colorId = ""

    companion object {
        /**
         * callNum values that tell the shared callback which request a response belongs to.
         */
        const val GET_UPDATE_CHECK = 0
        const val GET_PRODUCT_COUNT_CHECK = 1
    }

    /**
     * Lazy so callBackResponse, declared below, is already initialised when the generator is first
     * built.
     */
    val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    var callBackResponse: OnCallBackResponse = object : OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            val model = this@MainViewModel
            // Responses without a body are ignored for both request types.
            if (responseResult?.body() == null) return

            when (callNum) {
                GET_UPDATE_CHECK -> {
                    val upDatInfoModel = responseResult.body() as F21AppUpdateInfoModel
                    // Only code "00" is applied: a blank checkUpdate posts nothing, and the
                    // feature flags are stored only on this path.
                    if (upDatInfoModel.code == "00") {
                        upDatInfoModel.checkUpdate?.let {
                            if (it.isNotBlank()) {
                                model.needToUpdate.postValue(it)
                            }
                        }
                        SharedPrefManager.setBooleanSharedKey("SHARED_BOPIS_ENABLE", upDatInfoModel.enableBOPIS)
                        SharedPrefManager.setBooleanSharedKey("SHARED_BOPIS_ENABLE_WITH_BR", upDatInfoModel.enableBOPISWithBR)
                        SharedPrefManager.setBooleanSharedKey("SHARED_ENABLE_NARVAR_EDD", upDatInfoModel.enableNarvarEDD)
                        SharedPrefManager.setBooleanSharedKey("SHARED_ENABLE_IDME", upDatInfoModel.enableIdMe)
                    }
                }

                GET_PRODUCT_COUNT_CHECK -> {
                    // Any other body type just clears the deep-link fields.
                    if (responseResult.body() is ProductData) {
                        val productData = responseResult.body() as ProductData
                        LogUtils.LOGE("DeepLink ProductListAtHomeEvent: " + productData.catalogProducts?.size)
                        // The event is posted only when the category has at least one product; a
                        // blank title falls back to "PROMOTION".
                        if (productData.catalogProducts?.isNullOrEmpty() == false) {
                            LogUtils.LOGE("DeepLink ProductListAtHomeEvent: " + model.categoryId)
                            UIBus.post(ProductListAtHomeEvent(
                                if (categoryTitle.isBlank().not()) model.categoryTitle else "PROMOTION",
                                model.categoryId,
                                model.applinkFilter,
                                model.sort ?: "")
                            )
                        }
                        // Title, category id and product id are cleared after every check, posted
                        // or not; sort, filter, size and color are kept.
                        model.resetAppLinkStrings()
                    } else {
                        model.resetAppLinkStrings()
                    }
                }
            }
        }

        override fun onFinish() {
            this@MainViewModel.dismissProgress()
        }

        override fun onFailure() = Unit
    }

    fun checkUpdate(version: String) {
        val userServiceApi = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
        val networkRequest = userServiceApi.updateCheckSF("android", version)
        serviceGenerator.setCallBack(networkRequest, GET_UPDATE_CHECK)
    }

    /**
     * Each filter value becomes its own key/value entry, e.g. {"color": ["red", "blue"]} yields
     * two requests with key "color".
     */
    fun checkProduct(categoryId: String) {
        val appLinkFilters = mutableListOf<SFCCFilterRequest>()
        if (applinkFilter.isNotEmpty()) {
            for ((key, value) in applinkFilter) {
                for (string in value) {
                    appLinkFilters.add(SFCCFilterRequest().apply {
                        this.key = key
                        this.value = string
                    })
                }
            }
        }
        val categoryApi: CategoryApi =
            serviceGenerator.createServiceForShopify(CategoryApi::class.java)
        val requestBody = CategoryRequest()
        // Asks for the first page of 24 products; only whether the list is empty is used.
        requestBody.compress = 0
        requestBody.categoryName = categoryId
        requestBody.hasNextPage = true
        requestBody.hasPreviousPage = true
        requestBody.startCursor = ""
        requestBody.endCursor = ""
        requestBody.pageSize = 24
        requestBody.pageNumber = 1
        requestBody.currentPageNumber = 1
        requestBody.sfccFilterRequest = ArrayList(appLinkFilters)
        // Set on the shared generator before the call is built, so later requests through it
        // inherit this setting.
        serviceGenerator.setCompress(false)
        val networkRequest = categoryApi.getProductListSF(requestBody)
        serviceGenerator.setCallBack(networkRequest, GET_PRODUCT_COUNT_CHECK)
    }

    fun resetAppLinkStrings() {
        this.categoryTitle = ""
        this.categoryId = ""
        this.productId = ""
    }

}
