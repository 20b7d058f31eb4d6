package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

/**
 * The five item tags are copied one by one into F21SearchProductModel. Each defaults to "" only
 * when its key is absent.
 */
public class F21SearchResultJsonModelFlags {

    @SerializedName("itemtag1")
    private String itemtag1 = "";
    @SerializedName("itemtag2")
    private String itemtag2 = "";
    @SerializedName("itemtag3")
    private String itemtag3 = "";
    @SerializedName("itemtag4")
    private String itemtag4 = "";
    @SerializedName("itemtag5")
    private String itemtag5 = "";

    public String getItemtag1() {
        return itemtag1;
    }

    public String getItemtag2() {
        return itemtag2;
    }

    public String getItemtag3() {
        return itemtag3;
    }

    public String getItemtag4() {
        return itemtag4;
    }

    public String getItemtag5() {
        return itemtag5;
    }

}
