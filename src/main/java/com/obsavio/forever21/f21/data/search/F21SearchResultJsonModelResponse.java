package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * numFound becomes totalRecords and decides whether docs are turned into products. docs is null if
 * absent.
 */
public class F21SearchResultJsonModelResponse {

    @SerializedName("numFound")
    private int numFound;

    @SerializedName("start")
    private int start;

    @SerializedName("docs")
    private List<F21SearchResultJsonModelDocs> docs;

    public List<F21SearchResultJsonModelDocs> getDocs() {
        return docs;
    }

    public int getNumFound() {
        return numFound;
    }

    public int getStart() {
        return start;
    }

}
