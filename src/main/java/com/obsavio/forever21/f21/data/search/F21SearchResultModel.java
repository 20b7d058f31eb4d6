package com.obsavio.forever21.f21.data.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the parsed JSON into the values the search screen reads.
 */
public class F21SearchResultModel {
    private int totalRecords;
    private String errorMessage;
    private List<F21SearchProductModel> catalogProducts;
    private F21SearchFacetsModel facets;
    private F21SearchResultJsonModelKeywordRedirect keywordRedirect;

    /**
     * response must be non-null. facets and keywordRedirect stay null when their JSON parts are
     * absent.
     */
    public F21SearchResultModel (F21SearchResultJsonModel json) {

        if(json.getFacetCounts() != null)
        {
            this.facets = new F21SearchFacetsModel(json.getFacetCounts());
        }

        if(json.getKeywordRedirect() != null)
        {
            this.keywordRedirect = json.getKeywordRedirect();
        }

        this.totalRecords = json.getResponse().getNumFound();
        // responseHeader is read only when numFound is 0. A zero count gives a message with the
        // query, and catalogProducts then stays null.
        this.errorMessage = this.totalRecords == 0 ?   "No matches found for\"" +
                json.getResponseHeader().getQ() +
                "\"\nPlease try again with different keyword." : "";

        if(this.errorMessage.equals(""))
        {
            this.catalogProducts = new ArrayList<F21SearchProductModel>();

            for(int i =0 ; i < json.getResponse().getDocs().size() ; i++) {
                F21SearchResultJsonModelDocs doc =  json.getResponse().getDocs().get(i) ;
                F21SearchProductModel product = new F21SearchProductModel(doc);
                this.catalogProducts.add(product);
            }
        }
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<F21SearchProductModel> getCatalogProducts() {
        return catalogProducts;
    }

    public F21SearchFacetsModel getFacets() {
        return facets;
    }

    public F21SearchResultJsonModelKeywordRedirect getKeywordRedirect() {
        return keywordRedirect;
    }
}
