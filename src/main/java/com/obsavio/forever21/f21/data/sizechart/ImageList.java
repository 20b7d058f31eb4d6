package com.obsavio.forever21.f21.data.sizechart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One chart image group. The title image and the per-unit list may each be null when absent.
 */
public class ImageList {

    @SerializedName("TitleImageUrl")
    private String titleImageUrl;

    @SerializedName("ImageUrlList")
    private ArrayList<ImageUrlList> imageUrlList;

    public ArrayList<ImageUrlList> getImageUrlList() {
        return imageUrlList;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }
}
