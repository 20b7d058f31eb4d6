package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

/**
 * q is echoed in the no-match message when nothing is found.
 */
public class F21SearchResultJsonModelResponseHeader {

    @SerializedName("q")
    private String q = "";

    public String getQ() {
        return q;
    }
}
