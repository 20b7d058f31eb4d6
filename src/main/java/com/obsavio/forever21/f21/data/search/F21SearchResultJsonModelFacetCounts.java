package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * facet_fields becomes typed lists. facet_queries maps each query string to its hit count.
 */
public class F21SearchResultJsonModelFacetCounts {

    @SerializedName("facet_fields")
    private F21SearchResultJsonModelFacetFields facetFields;

    @SerializedName("facet_queries")
    private Map<String, Integer> queries;

    public F21SearchResultJsonModelFacetFields getFacetFields() {
        return facetFields;
    }

    public Map<String, Integer> getQueries() {
        return queries;
    }
}
