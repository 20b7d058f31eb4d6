package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

/**
 * Each tag is its own key. Absent tags read as null, and declaration order has no effect on
 * mapping.
 */
public class Flags {
    @SerializedName("itemtag5")
    private String itemtag5;
    @SerializedName("itemtag4")
    private String itemtag4;
    @SerializedName("itemtag1")
    private String itemtag1;
    @SerializedName("itemtag3")
    private String itemtag3;
    @SerializedName("itemtag2")
    private String itemtag2;

    public String getItemtag5() {
        return itemtag5;
    }

    public String getItemtag4() {
        return itemtag4;
    }

    public String getItemtag1() {
        return itemtag1;
    }

    public String getItemtag3() {
        return itemtag3;
    }

    public String getItemtag2() {
        return itemtag2;
    }
}
