package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Gson root of the search response. Any key missing from the JSON leaves its field null.
 */
public class F21SearchResultJsonModel {

    @SerializedName("response")
    private F21SearchResultJsonModelResponse response;

    @SerializedName("did_you_mean")
    private List<String> didYouMean;

    @SerializedName("keywordRedirect")
    private F21SearchResultJsonModelKeywordRedirect keywordRedirect;

    @SerializedName("facet_counts")
    private F21SearchResultJsonModelFacetCounts facetCounts;

    @SerializedName("responseHeader")
    private F21SearchResultJsonModelResponseHeader responseHeader;

    @SerializedName("sort_fields")
    private List<String> sortFields;

    /**
     * This field is not read from JSON. The caller sets it after parsing.
     */
    private Map<String, String> categoryMap;

    public void setCategoryMap(Map<String, String> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public Map<String, String> getCategoryMap() {
        return this.categoryMap;
    }

    public List<String> getDidYouMean() {
        return didYouMean;
    }
    public F21SearchResultJsonModelKeywordRedirect getKeywordRedirect() {
        return keywordRedirect;
    }

    public F21SearchResultJsonModelFacetCounts getFacetCounts() {
        return facetCounts;
    }

    public F21SearchResultJsonModelResponse getResponse() {
        return response;
    }

    public F21SearchResultJsonModelResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public List<String> getSortFields() {
        return sortFields;
    }
}
