// Stand-in for the API entry point of the Synorio discovery SDK, which no registry serves: sends
// product search and autosuggest calls to the API host of the chosen environment.
package com.synorio.discovery.api

import android.net.Uri
import com.synorio.discovery.api.listener.BrApiCompletionListener
import com.synorio.discovery.api.model.BrApiError
import com.synorio.discovery.api.network.ApiType
import com.synorio.discovery.api.network.RestClientApi
import com.synorio.discovery.api.request.AutosuggestRequest
import com.synorio.discovery.api.request.ProductSearchRequest
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BrApi {
    /** Set by init; every call reads the account settings from it. */
    lateinit var brApiRequest: BrApiRequest

    private val restClientApi = RestClientApi()

    fun init(request: BrApiRequest) {
        brApiRequest = request
    }

    fun productSearchApi(request: ProductSearchRequest, listener: BrApiCompletionListener) {
        call(ApiType.CORE, request.params, listener)
    }

    fun autoSuggestApi(request: AutosuggestRequest, listener: BrApiCompletionListener) {
        call(ApiType.SUGGEST, request.params, listener)
    }

    /**
     * The account parameters come first, then the request's own, in the order they were added.
     * The call and the listener run on the IO dispatcher.
     */
    private fun call(type: ApiType, params: List<Pair<String, String>>, listener: BrApiCompletionListener) {
        val account = brApiRequest
        val builder = Uri.parse(account.env.host + type.path).buildUpon()
            .appendQueryParameter("account_id", account.accountId)
            .appendQueryParameter("domain_key", account.domainKey)
            .appendQueryParameter("uid", account.uuid)
            .appendQueryParameter("visitor_type", account.visitorType.value)
        params.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        val url = URL(builder.build().toString())
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = restClientApi.doApiCall(url, type)) {
                is BrApiError -> listener.onBrApiFailure(result)
                else -> listener.onBrApiSuccess(result)
            }
        }
    }
}
