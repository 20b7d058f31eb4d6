package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Request parameters echoed back in the response. Every scalar stays a String, even numeric ones
 * such as rows, start and timeAllowed, so parse them before use.
 */
public class Params {
    /**
     * Dotted keys are literal JSON names, not nested paths, and the annotation must keep them
     * intact.
     */
    @SerializedName("bannerCampaign.enabled")
    private String bannerCampaignEnabled;
    @SerializedName("dominant_categories")
    private String dominantCategories;
    /**
     * This one and facetQuery are lists because the parameter repeats once per field or query.
     */
    @SerializedName("facet.field")
    private ArrayList<String> facetField;
    @SerializedName("attributes")
    private String attributes;
    @SerializedName("timeAllowed")
    private String timeAllowed;
    @SerializedName("q")
    private String q;
    @SerializedName("query.startState")
    private String queryStartState;
    @SerializedName("start")
    private String start;
    /**
     * In the Solr response each entry reappears as a key under facet_queries. FacetQueries reads
     * only four fixed keys.
     */
    @SerializedName("facet.query")
    private ArrayList<String> facetQuery;
    @SerializedName("fl")
    private String fl;
    @SerializedName("facetRequestRewrite.enabled")
    private String facetRequestRewriteEnabled;
    /**
     * Page size as text. Together with start, it fixes which slice of matches Response.docs holds.
     */
    @SerializedName("rows")
    private String rows;
    @SerializedName("CachedDominantCategory.enabled")
    private String cachedDominantCategoryEnabled;
    @SerializedName("wt")
    private String wt;
    @SerializedName("bluto")
    private String bluto;
    @SerializedName("facet.limit")
    private String facetLimit;
    @SerializedName("keywordRedirect.enabled")
    private String keywordRedirectEnabled;
    @SerializedName("f.facet_dynamic_attr.facet.mincount")
    private String facetDynamicMincount;
    @SerializedName("user_has_profile")
    private String userHasProfile;
    @SerializedName("f.facet_dynamic_attr.facet.limit")
    private String facetDynamicLimit;
    @SerializedName("psearch")
    private String psearch;
    @SerializedName("new_release")
    private String new_release;

    public String getNew_release() {
        return new_release;
    }

    public String getPsearch() {
        return psearch;
    }

    public String getFacetDynamicLimit() {
        return facetDynamicLimit;
    }

    public String getUserHasProfile() {
        return userHasProfile;
    }

    public String getFacetDynamicMincount() {
        return facetDynamicMincount;
    }

    public String getKeywordRedirectEnabled() {
        return keywordRedirectEnabled;
    }

    public String getFacetLimit() {
        return facetLimit;
    }

    public String getBluto() {
        return bluto;
    }

    public String getWt() {
        return wt;
    }

    public String getCachedDominantCategoryEnabled() {
        return cachedDominantCategoryEnabled;
    }

    public String getRows() {
        return rows;
    }

    public String getFacetRequestRewriteEnabled() {
        return facetRequestRewriteEnabled;
    }

    public String getFl() {
        return fl;
    }

    public ArrayList<String> getFacetQuery() {
        return facetQuery;
    }

    public String getStart() {
        return start;
    }

    public String getQueryStartState() {
        return queryStartState;
    }

    public String getQ() {
        return q;
    }

    public String getTimeAllowed() {
        return timeAllowed;
    }

    public String getAttributes() {
        return attributes;
    }

    public ArrayList<String> getFacetField() {
        return facetField;
    }

    public String getDominantCategories() {
        return dominantCategories;
    }

    public String getBannerCampaignEnabled() {
        return bannerCampaignEnabled;
    }
}
