package com.obsavio.forever21.ui.search

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.search.SearchFormatFacets
import com.obsavio.forever21.utils.SharedPrefManager

class SearchUtils {

    private val searchProductSize = 12
    private val suggestionBaseUrl = App.mContext.getString(R.string.synorio_suggestion_url)
    private val searchResultBaseUrl = App.mContext.getString(R.string.synorio_search_result_url)
    /**
     * Prefs values are read once when the instance is created; a missing or null value becomes an
     * empty string.
     */
    private val accountId = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_ACCOUNT_ID", "") ?: ""
    private val authKey = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_AUTH_KEY", "") ?: ""
    private val domainKey = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_DOMAIN_KEY", "") ?: ""

    fun getAutoSuggesiton(keyword: String, serviceGenerator: ServiceGenerator, callNum: Int) {
    }

    fun getSearchResult(keyword: String, serviceGenerator: ServiceGenerator, callNum: Int, page: Int = 0, sortType: String? = null, searchFilter: SearchFormatFacets? = null) {
    }

}
