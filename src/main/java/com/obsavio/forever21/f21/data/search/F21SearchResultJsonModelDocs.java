package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product in the response. The "" and 0 defaults apply only when a key is absent. An explicit
 * JSON null sets an object field to null.
 */
public class F21SearchResultJsonModelDocs {

    @SerializedName("brand")
    private String brand = "";

    /**
     * flags and variants have no default. F21SearchProductModel dereferences both without a null
     * check.
     */
    @SerializedName("flags")
    private F21SearchResultJsonModelFlags flags;

    @SerializedName("pid")
    private String pid = "";
    @SerializedName("price")
    private float price = 0f;
    @SerializedName("sale_price")
    private float sale_price = 0f;
    @SerializedName("thumb_image")
    private String thumb_image = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("url")
    private String url = "";

    @SerializedName("variants")
    private List<F21SearchResultJsonModelVariants> variants;

    public String getBrand() {
        return brand;
    }

    public F21SearchResultJsonModelFlags getFlags() {
        return flags;
    }

    public String getPid() {
        return pid;
    }

    public float getPrice() {
        return price;
    }

    public float getSale_price() {
        return sale_price;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<F21SearchResultJsonModelVariants> getVariants() {
        return variants;
    }

}
