// Stand-in for the autosuggest request builder of the Synorio discovery SDK, which no registry
// serves: each call adds one query parameter of the suggest API call.
package com.synorio.discovery.api.request

class AutosuggestRequest {
    internal val params = ArrayList<Pair<String, String>>()

    fun catalogViews(views: String) = add("catalog_views", views)

    fun searchTerm(term: String) = add("q", term)

    private fun add(name: String, value: String): AutosuggestRequest {
        params.add(name to value)
        return this
    }
}
