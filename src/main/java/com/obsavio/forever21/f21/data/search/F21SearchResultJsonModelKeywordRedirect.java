package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

/**
 * These JSON keys contain spaces, so the SerializedName strings must match them exactly.
 */
public class F21SearchResultJsonModelKeywordRedirect {

    @SerializedName("redirected url")
    private String redirectUrl;

    @SerializedName("redirected query")
    private String redirectQuery;

    @SerializedName("original query")
    private String originalQuery;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getRedirectQuery() {
        return redirectQuery;
    }

    public String getOriginalQuery() {
        return originalQuery;
    }
}
