package com.obsavio.forever21.ui.search

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.SearchApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.common.RecentSearchEvent
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.product.ProductResponse
import com.obsavio.forever21.model.azure.search.SearchFormatData
import com.obsavio.forever21.model.azure.search.SuggestionData
import com.obsavio.forever21.model.azure.search.SuggestionItem
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import retrofit2.Response

class SearchBarViewModel : BaseViewModel() {

    companion object {
        val AUTO_SUGFESTION = 0
        val SEARCH = 1
        val VALID_PRODUCT  = 2
    }

    lateinit var searchApi : SearchApi
    var searchType = 0
    var searchEnable : MutableLiveData<Boolean> = MutableLiveData()
    var suggestionDataList : MutableLiveData<ArrayList<String>> = MutableLiveData()
    var searchKeyword: MutableLiveData<String> = MutableLiveData()
    var productBundle : MutableLiveData<Bundle> = MutableLiveData()
    var detailBundle : MutableLiveData<Bundle> = MutableLiveData()
    var recentDataList : MutableLiveData<ArrayList<String>> = MutableLiveData(ArrayList())
    var inputOrNot : MutableLiveData<Boolean> = MutableLiveData(false)
    var commonStringMap = StringKey.common
    var suggestionText = ""
    var barcode = MutableLiveData<Boolean>()
    var setting = MutableLiveData<Boolean>()
    var voiceSearch : MutableLiveData<Boolean>  = MutableLiveData()
    var errorDialog : MutableLiveData<String> = MutableLiveData()
    var searchResultKeyword = ""

    val searchUtils = SearchUtils()
    var commonStringKey  = StringKey.common
    var homeStringKey = StringKey.home

    fun setSearchEnable(isEnable : Boolean){
        searchEnable.postValue(isEnable)
    }

    fun showCameraDialog(context : Context){
        val dialog = CommonDialog(context, true)
        // Allow only signals observers through setting; the dialog grants nothing itself.
        dialog.setPositiveBtn(context.resources.getString(R.string.allow)){
            dialog.dismiss()
            setting.postValue(true)
        }
        dialog.setNegativeBtn(context.resources.getString(R.string.dont_allow)){
            dialog.dismiss()
        }

        dialog.setTitle(context.resources.getString(R.string.camera_permission))
        dialog.setDesc(context.resources.getString(R.string.camera_permission_desc))
        dialog.show()
    }

    fun clearEditText(){
        searchKeyword.postValue("")
    }

    var callBackResponse = object : ServiceGenerator.OnCallBackResponse{
        override fun onFinish() {
          //Not using this method
        }

        override fun onFailure() {
            dismissProgress()
        }

        override fun onResponse(responseResult: Response<*>?, callNum : Int) {
            responseResult?.let{response ->
                if(response.body() == null){
                    return
                }

                // callNum selects how the body is cast, so a call must be made with the constant
                // that matches its response type: VALID_PRODUCT with ProductResponse,
                // AUTO_SUGFESTION with SuggestionData.
                if(callNum == VALID_PRODUCT){
                    val productResponse = response.body() as ProductResponse
                    if(productResponse.product != null && productResponse.product?.productId != null){
                        moveToDetailPage(productResponse.product!!)
                    }
                }else if(callNum == AUTO_SUGFESTION){
                    val suggestionData = response.body() as SuggestionData
                    setAutoSuggestionData(suggestionData)
                }else if(callNum == SEARCH){
                    dismissProgress()
                }
            }
        }

    }

    /**
     * Lazy, so the callback is attached once, on first use.
     */
    val serviceGenerator by lazy{
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    private fun setAutoSuggestionData(suggestionData: SuggestionData){
        if(suggestionData.spellcheck?.suggestions != null){
            // Spell-check suggestions: the word list is the second entry
            val suggestion = suggestionData.spellcheck?.suggestions!!
            if(!suggestion.isNullOrEmpty()){
                // Spell-check suggestions are posted only when a second entry exists; otherwise
                // the previous list stays.
                if(suggestion.size > 1){
                    suggestionDataList.postValue(suggestion.get(1) as ArrayList<String>)
                }
            }
        }else if(suggestionData.response == null){
            // With neither spell-check nor response data, an empty list clears any shown
            // suggestions.
            suggestionDataList.postValue(ArrayList())
        }else{
            var suggestionString = ArrayList<String>()
            if(suggestionData.response?.suggestions != null){
                val suggestions : ArrayList<SuggestionItem> = suggestionData.response?.suggestions!!

                suggestions.forEach {
                    it.q?.let{ stringValue ->
                        suggestionString.add(stringValue)
                    }
                }
                suggestionDataList.postValue(suggestionString)
            }
        }
    }

    fun searchByKeywords(keyword : String, pSearchType : Int){
        // Stored so later responses and moveToProductPage(SearchFormatData) use the keyword that
        // was searched.
        searchResultKeyword = keyword
        searchType = pSearchType
        val recentSearchEvent = RecentSearchEvent().apply {
            setKeyword(keyword)
        }
        UIBus.post(recentSearchEvent)
        setSearchEnable(false)
        hideKeyboard()
        moveToProductPage(keyword)
    }

    /**
     * Keeps at most five entries with no duplicates, newest last. An existing copy is removed
     * first and the oldest is dropped only if five remain. [a,b,c,d,e] plus c gives [a,b,d,e,c];
     * plus f gives [b,c,d,e,f].
     */
    fun updateRecentData(keyword : String){
        var recentArray : ArrayList<String> = recentDataList.value ?: arrayListOf<String>()

        val index = recentDataList.value?.indexOf(keyword)
        if(index != null){
            if(index > -1){
                // This edits the list held by the LiveData in place; observers are only notified
                // by the assignment at the end.
                recentDataList.value?.removeAt(index)
            }
            if(recentDataList.value?.size!! >= 5){
                recentDataList.value?.removeFirstOrNull()
            }
            recentDataList.value?.let {
                recentArray = it
            }
        }

        recentArray.add(keyword)
        SharedPrefManager.setStringArrayPref("SHARED_RECENT_SEARCH", recentArray)
        recentDataList.value = recentArray
    }

    private fun moveToDetailPage(product : CatalogProduct){
        setSearchEnable(false)

        Bundle().apply {
            putString("EXTRA_PRODUCT_ID",product.productId)

            // Only a keyword longer than ten characters carries a variant id, taken from index 10
            // onward. A 14-character keyword yields its last 4 characters.
            if(searchResultKeyword.length > 10){
                putString("EXTRA_VARIANTS_ID",
                    searchResultKeyword.substring(10, searchResultKeyword.length))
            }

            putString("EXTRA_GTM_LIST_TYPE", "search")
            putParcelable("EXTRA_PRODUCT_DATA",
                DetailSimpleData(product))
        }.run{
            // setValue, unlike postValue, must run on the main thread.
            detailBundle.value = this
        }
    }

    fun moveToProductPage(keyword : String){

        Bundle().apply{
            putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.SEARCH)
            putString("EXTRA_SEARCH_KEYWORD", keyword)
        }.run{
            productBundle.postValue(this)
        }
    }


    fun moveToProductPage(searchResultData : SearchFormatData){
        // A redirect takes precedence over search results. If otherFields exists but the URL is
        // blank, nothing is posted and no analytics event is sent.
        if(searchResultData.keywordRedirect?.otherFields != null){
            if(!searchResultData.keywordRedirect?.otherFields?.redirectUrl.isNullOrBlank()){
                setSearchEnable(false)

                val redirectUrlData = searchResultData.keywordRedirect!!.otherFields!!.redirectUrl!!
                // The category id is the text after the last '/' (the whole string if there is
                // none). Any "#filter" suffix is cut and hyphens become underscores, so
                // ".../women-tops#filter=x" gives "women_tops".
                val categoryId = redirectUrlData
                    .substring(redirectUrlData.lastIndexOf('/') + 1)

                val title = searchResultData.keywordRedirect!!.otherFields!!.redirectQuery

                var newCategoryId = categoryId

                if(categoryId.contains("#filter")){
                    var safeIndex = newCategoryId.indexOf("#filter")
                    newCategoryId = categoryId.substring(0, safeIndex)
                }

                newCategoryId = newCategoryId.replace("-","_")


                Bundle().apply{
                    putString("EXTRA_PRODUCT_TITLE", title)
                    putString("EXTRA_PRODUCT_CATEGORY_ID", newCategoryId)
                    putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
                }.run {
                    productBundle.postValue(this)
                }
            }
        }else{
            val totalRecords = searchResultData.totalRecords
            // The search event is logged before the count check, so searches with zero results are
            // recorded too.
            CommonAnalyticsJava.setSearchEvents(AnalyticsProvider.getAnalytics(),
                searchResultKeyword, totalRecords, searchType)
            if(totalRecords > 0){
                setSearchEnable(false)

                val facets = searchResultData.facets

                Bundle().apply{
                    putString("EXTRA_PRODUCT_TITLE", searchResultKeyword)
                    putString("EXTRA_PRODUCT_CATEGORY_ID", searchResultKeyword)
                    putParcelable("EXTRA_PRODUCT_SEARCH_FILTER", facets)
                    putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.SEARCH)
                    putString("EXTRA_SEARCH_KEYWORD", searchResultKeyword)
                }.run{
                    productBundle.postValue(this)
                }
            }else{
                // With no results, observers get the keyword to show in an error dialog instead of
                // navigating.
                errorDialog.postValue(searchResultKeyword)
            }
        }
    }

    /**
     * Clears only the in-memory list; stored data is untouched.
     */
    fun clearRecentlyDataByPage(){
        recentDataList.value = arrayListOf()
    }

    /**
     * Clears stored data and notifies listeners, but leaves recentDataList as it is.
     */
    fun clearRecentlyData(){
        SharedPrefManager.setStringSharedKey("SHARED_RECENT_SEARCH","")

        //Clear event
        val recentSearchEvent = RecentSearchEvent().apply{
            setClearEvent(true)
        }
        UIBus.post(recentSearchEvent)
    }

    fun setRecentData(){
        val recentData : ArrayList<String>? =
            SharedPrefManager.getStringArrayPref("SHARED_RECENT_SEARCH")
        // An empty or missing stored list leaves the current value in place.
        if(!recentData.isNullOrEmpty()){
            recentDataList.value = recentData
        }
    }

}
