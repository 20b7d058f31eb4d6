package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

/**
 * Either member stays null when its key is missing from the response.
 */
public class FacetCounts {

    @SerializedName("facet_fields")
    private FacetFields facetFields;
    @SerializedName("facet_queries")
    private FacetQueries facetQueries;

}
