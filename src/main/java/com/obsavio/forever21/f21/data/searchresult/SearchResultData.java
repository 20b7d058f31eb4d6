package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.search.ResponseHeader;

import java.util.ArrayList;

/**
 * Top-level search payload. Every member is null when its key is missing.
 */
public class SearchResultData {

    /**
     * Elements are typed Object, so inspect each runtime type before casting.
     */
    @SerializedName("did_you_mean")
    private ArrayList<Object> didYouMean;

    /**
     * Shares the ResponseHeader type with the suggestion payload in the search package.
     */
    @SerializedName("responseHeader")
    private ResponseHeader responseHeader;

    @SerializedName("response")
    private Response response;

    @SerializedName("facet_counts")
    private FacetCounts facetCounts;

    @SerializedName("sort_fields")
    private ArrayList<String> sortFields;

    public ArrayList<Object> getDidYouMean() {
        return didYouMean;
    }

    public ResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public Response getResponse() {
        return response;
    }

    public FacetCounts getFacetCounts() {
        return facetCounts;
    }

    public ArrayList<String> getSortFields() {
        return sortFields;
    }
}
