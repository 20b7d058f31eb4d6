package com.obsavio.forever21.ui.offer

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.offers.OfferData
import com.obsavio.forever21.model.azure.offers.SpecialOffers
import com.obsavio.forever21.ui.base.BaseViewModel
import retrofit2.Response

class OffersViewModel : BaseViewModel() {

    var offersData: LinkedHashMap<String, List<OfferData>> = LinkedHashMap()
    var offerPromoTypeList: MutableLiveData<List<String>> = MutableLiveData()
    var selectPromoType: String = getGlobalString(StringKey.common.allOffers)
    var selectedOfferDataList = MutableLiveData<List<OfferData>>()
    var plpBundle: MutableLiveData<Bundle> = MutableLiveData()
    /***
     * Error
     */
    var erroView: MutableLiveData<Boolean> = MutableLiveData()

    private val callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                // Bodies other than SpecialOffers change neither the tabs nor the error flag.
                when (responseResult?.body()) {
                    is SpecialOffers -> {
                        val offersResult = responseResult?.body() as SpecialOffers

                        // Only code "00" with a non-null list counts as success.
                        if (offersResult.code == "00" && offersResult.specialOffers != null) {
                            // Init Tag List
                            offersData.clear()
                            // LinkedHashMap keeps insertion order, so the all-offers entry is
                            // always the first key and the first tab.
                            offersData[getGlobalString(StringKey.common.allOffers)] =
                                offersResult.specialOffers!!
                            // Every offer needs a non-null promoType or this throws. groupBy keeps
                            // first-seen order, so offers of types A, B, A give keys [all, A, B].
                            offersData.putAll(offersResult.specialOffers!!.groupBy { it.promoType!! })

                            offerPromoTypeList.value = offersData.keys.toList()
                            erroView.value = false
                        } else {
                            erroView.value = true
                        }
                    }
                }
            }

            override fun onFailure() {
                erroView.value = true
            }

            override fun onFinish() {
                // Runs after both success and failure, closing the progress opened in
                // getSpecialOffersData.
                dismissProgress()
            }
        }

    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply { this.onCallBackResponse = callBackResponse }
    }

    /**
     * Built during construction, which runs the lazy block, so callBackResponse has to stay
     * declared above this.
     */
    private val productServiceApi
            = serviceGenerator.createService(ProductApi::class.java)

    fun getSpecialOffersData() {
        showProgress()
        val facetsCall = productServiceApi.getSpecialOffers()
        serviceGenerator.setCallBack(facetsCall, 0)
    }

    fun moveToCategoryPage(categoryKey : String) {
        val data = Bundle().apply {
            putString("EXTRA_PRODUCT_CATEGORY_ID", categoryKey)
            putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
        }
        // postValue lets this run off the main thread.
        plpBundle.postValue(data)
    }
}
