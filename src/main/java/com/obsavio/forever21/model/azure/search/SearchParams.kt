package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Request parameters keyed by their wire names. Several keys contain dots, so they map to fields
 * only through SerializedName. All values are strings, even counts and flags, and default to null.
 */
class SearchParams {
    @SerializedName("start")
    val start: String? = null
    @SerializedName("user_has_profile")
    val userHasProfile: String? = null
    @SerializedName("timeAllowed")
    val timeAllowed: String? = null
    @SerializedName("rows")
    val rows: String? = null
    @SerializedName("query.startState")
    val queryStartState: String? = null
    @SerializedName("q")
    val q: String? = null
    @SerializedName("psearch")
    val psearch: String? = null
    @SerializedName("keywordRedirect.enabled")
    val keywordRedirectEnabled: String? = null
    @SerializedName("f.facet_dynamic_attr.facet.mincount")
    val facetDynamicMincount: String? = null
    @SerializedName("f.facet_dynamic_attr.facet.limit")
    val facetDynamicLimit: String? = null
    @SerializedName("facetRequestRewrite.enabled")
    val facetRequestRewriteEnabled: String? = null
    @SerializedName("facet.limit")
    val facetLimit: String? = null
    @SerializedName("new_release")
    val new_release: String? = null
    /**
     * These two are lists, so Gson writes each one as a JSON array under its single key, not as
     * one string.
     */
    @SerializedName("facet.query")
    val facetQuery: ArrayList<String>? = null
    @SerializedName("facet.field")
    val facetField: ArrayList<String>? = null
    @SerializedName("fl")
    val fl: String? = null
    @SerializedName("dominant_categories")
    val dominantCategories: String? = null
    @SerializedName("bluto")
    val bluto: String? = null
    @SerializedName("CachedDominantCategory.enabled")
    val cachedDominantCategoryEnabled: String? = null
    @SerializedName("bannerCampaign.enabled")
    val bannerCampaignEnabled: String? = null
    @SerializedName("attributes")
    val attributes: String? = null
    @SerializedName("wt")
    val wt: String? = null
}
