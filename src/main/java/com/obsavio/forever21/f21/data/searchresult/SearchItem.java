package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

/**
 * One facet value and its hit count. The count reads as 0 when absent.
 */
public class SearchItem {
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private int count;
}
