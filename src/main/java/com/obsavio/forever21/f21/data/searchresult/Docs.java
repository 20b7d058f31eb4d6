package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One search hit. The sale_price and thumb_image field names keep the JSON snake case.
 */
public class Docs {
    /**
     * Both prices are primitive floats, so an absent value reads as 0.0 and looks like a real
     * price of zero.
     */
    @SerializedName("sale_price")
    private float sale_price;
    @SerializedName("price")
    private float price;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("brand")
    private String brand;
    @SerializedName("pid")
    private String pid;
    @SerializedName("thumb_image")
    private String thumb_image;
    /**
     * Null when the flags object is absent, so check it before reading any tag.
     */
    @SerializedName("flags")
    private Flags flags;
    @SerializedName("variants")
    private ArrayList<SearchVariants> variants;

    public float getSale_price() {
        return sale_price;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getBrand() {
        return brand;
    }

    public String getPid() {
        return pid;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public Flags getFlags() {
        return flags;
    }

    public ArrayList<SearchVariants> getVariants() {
        return variants;
    }
}
