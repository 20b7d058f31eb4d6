package com.obsavio.forever21.ui.f21xme

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.obsavio.forever21.api.F21XmeApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.f21xme.F21xMeFormatResult
import com.obsavio.forever21.model.azure.f21xme.F21xMeInfoResult
import com.obsavio.forever21.model.azure.f21xme.F21xMeItem
import com.obsavio.forever21.model.azure.f21xme.F21xMeModel
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager

import retrofit2.Call
import retrofit2.Response

class F21XmeLandingViewModel : BaseViewModel() {

    private var F21XME_INFO_CALL = 0
    private val F21XME_CALL_IN_HOUSE = 1
    private val F21XME_CALL = 2
    private val QUERY_LIMIT = "?limit=20"

    var defaultKey: String = "women_main"
    var defaultTitle :String = ""
    var defaultPosition:Int = 0
    var pageCount: Int = 0

    var f21XMeData = MutableLiveData<ArrayList<F21xMeItem>>()
    var f21XmeFormatModel: F21xMeFormatResult = F21xMeFormatResult()

    var f21xmeInfoResult = MutableLiveData<F21xMeInfoResult>()
    var f21xmeDetailBundle = MutableLiveData<Bundle>()

    /** call server */

    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    /**
     * One callback serves every request; callNum tells which response arrived, and a null response
     * or body is ignored.
     */
    private var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.body()?.let { response ->

                if (callNum == F21XME_INFO_CALL) {
                    f21xmeInfoResult.postValue(response as F21xMeInfoResult)
                } else if (callNum == F21XME_CALL || callNum == F21XME_CALL_IN_HOUSE) {
                    setF21XmeData(
                            if (F21XME_CALL_IN_HOUSE == callNum) {

                                // The in-house call is typed Call<String>, so its body is raw JSON
                                // text parsed here into the same result type.
                                val gson = Gson()
                                gson.fromJson(response.toString(), F21xMeFormatResult::class.java)

                            } else {
                                response as F21xMeFormatResult
                            })
                }
            }

        }

        // Progress is dismissed here and again in onFinish.
        override fun onFailure() {
            dismissProgress()
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    private fun setF21XmeData(result: F21xMeFormatResult?) {
        result?.let {

            f21XmeFormatModel = it

            val newData: ArrayList<F21xMeItem> = ArrayList()
            val oldData = f21XMeData.value
            oldData?.let { f21xme ->
                newData.apply { addAll(f21xme) }
            }
            it.items?.let { items ->
                newData.apply {
                    addAll(items)
                }
            }
            // This uses setValue, so it must run on the main thread. Each page is appended after
            // the items already held.
            f21XMeData.value = newData
        }
    }

    fun requestF21xmeProducts() {

        showProgress()

        serviceGenerator.apply {
            val f21XmeApi = createService(F21XmeApi::class.java)
            setCallBack(f21XmeApi.getF21XMeInfo(), F21XME_INFO_CALL)
        }
    }

    fun getF21MeData(f21xmeItem: F21xMeModel, init: Boolean) {

        showProgress()
        var queryStrings = QUERY_LIMIT

        // A fresh load restarts at page 1 and empties the list so the first response is not
        // appended to old items.
        if (init) {
            pageCount = 1
            f21XMeData.value?.clear()
        } else {
            // Later pages reuse requestId and bookmark from the last response, giving
            // "?limit=20&rid=<id>&bookmark=<mark>".
            queryStrings = queryStrings + "&rid=" + f21XmeFormatModel.requestId + "&bookmark=" + f21XmeFormatModel.bookmark
            pageCount++
        }

        serviceGenerator.let {
            val f21meService = it.createService(F21XmeApi::class.java)

            if (TextUtils.isEmpty(f21xmeItem.apiUrl)) {
                var lan = SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "en-US")
                // Keeps the part before the hyphen, so "en-US" becomes "en"; a code with no hyphen
                // stays whole.
                lan = lan.substringBefore("-")

                // This path pages by pageCount and defaultKey; queryStrings is not sent.
                f21meService.getF21XMeListForCuralate(pageCount, lan, defaultKey)
                        .let { call: Call<String> ->
                            it.setCallBack(call, F21XME_CALL_IN_HOUSE)
                        }

            } else {

                var apiUrl = f21xmeItem.apiUrl + queryStrings
                (if (TextUtils.equals(f21xmeItem.key, "women_main")) {
                    // Only the women_main key carries the saved filter; an empty setting still
                    // appends "&filters=".
                    apiUrl + "&filters=" + SharedPrefManager.getNotNullStringSharedKey("SHARED_F21XME_FILTER", "")
                } else {
                    apiUrl
                }).let { url ->
                    f21meService.getF21XMeList(url)
                            .let { call: Call<F21xMeFormatResult> ->
                                it.setCallBack(call, F21XME_CALL)
                            }
                }
            }
        }
    }

    fun moveToF21XmeDatail(item: F21xMeItem) {

        // postValue lets this be called from any thread.
        f21xmeDetailBundle.postValue(Bundle().apply {
            putParcelableArrayList("EXTRA_F21XME_PRODUCT", item.products)
            putParcelable("EXTRA_F21XME_HEADER", F21xMeProductHeader().apply {
                desc = item.caption
                item.timestamp?.let { timeMillis = it.toLong() }
                name = item.user?.username
                thumbUrl = item.user?.largeSquare?.url ?: ""
                imgUrl = "http:/" + item.photo?.largeSquare?.url
            })
        })
    }
}
