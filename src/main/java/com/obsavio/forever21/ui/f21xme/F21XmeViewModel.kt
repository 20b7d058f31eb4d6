package com.obsavio.forever21.ui.f21xme

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.F21XmeApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.f21xme.F21xMeFormatResult
import com.obsavio.forever21.model.azure.f21xme.F21xMeItem
import com.obsavio.forever21.model.azure.f21xme.F21xMeModel
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager

import retrofit2.Response

class F21XmeViewModel : BaseViewModel() {

    private var GET_F21XME = 0

    val commonStringKey = StringKey.common

    var data = MutableLiveData<F21xMeModel>()

    var itemData = MutableLiveData<ArrayList<F21xMeItem>>()

    var brandImage = MutableLiveData<Int>()

    var f21xmeDetailBundle = MutableLiveData<Bundle>()
    var f21xmeLandingBundle = MutableLiveData<Boolean>()


    /**
     * Lazy so that callBackResponse, declared below, is already set when the generator first
     * registers it; an eager initializer would run before it.
     */
    val serviceGenerator: ServiceGenerator by lazy {
        val serviceGenerator = ServiceGenerator()
        serviceGenerator.setOnCallBackResponse(callBackResponse)
        serviceGenerator
    }


    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onFailure() {

        }

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A null response or body posts nothing, so itemData keeps its previous list.
            val bodyResult = responseResult?.body() ?: return
            when (callNum) {
                // Bodies for this call number are cast to F21xMeFormatResult; any other type would
                // throw.
                GET_F21XME -> {
                    (bodyResult as F21xMeFormatResult).let { results ->
                        itemData.postValue(results.items)
                    }
                }
            }
        }


        override fun onFinish() {
            dismissProgress()
        }
    }


    /**
     * F21X ME LIST GET API
     */
    fun getF21xMeItems(key: String?, apiUrl: String) {
        val api = serviceGenerator.createService(F21XmeApi::class.java)
        var url = apiUrl + "?limit=4"
        if (TextUtils.equals("women_main", key)) {
            url += "&filters=" + SharedPrefManager.getNotNullStringSharedKey("SHARED_F21XME_FILTER", "")
        }

        val call = api.getF21XMeList(url)
        // The call number routes the reply to the GET_F21XME branch of callBackResponse.
        serviceGenerator.setCallBack(call, GET_F21XME)
    }


    /**
     * F21X ME Detail Page Move
     */
    fun moveToF21XmeDetailPage(header: F21xMeProductHeader, products: ArrayList<F21xMeProductItem>) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("EXTRA_F21XME_PRODUCT", products)
        bundle.putParcelable("EXTRA_F21XME_HEADER", header)
        // postValue works from any thread; if several bundles are posted before the main thread
        // runs, observers see only the last.
        f21xmeDetailBundle.postValue(bundle)
    }

}
