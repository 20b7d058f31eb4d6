package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * numFound counts all matches, while docs holds one page from offset start. For example, start 40
 * with 20 rows covers matches 41 to 60.
 */
public class Response {
    @SerializedName("numFound")
    private int numFound;
    @SerializedName("start")
    private int start;
    @SerializedName("docs")
    private ArrayList<Docs> docs;

    public int getNumFound() {
        return numFound;
    }

    public int getStart() {
        return start;
    }

    public ArrayList<Docs> getDocs() {
        return docs;
    }
}
