package com.obsavio.forever21.f21.data.sizechart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Per-category entry under a brand. Its HowToMeasureImageUrl is separate from the root
 * HowToMeasureTextImageUrl.
 */
public class SubSizeChartlList {

    @SerializedName("Category")
    private String category;

    @SerializedName("HowToMeasureImageUrl")
    private String howToMeasureImageUrl;

    /**
     * Null when absent, so check it before iterating.
     */
    @SerializedName("ImageList")
    private ArrayList<ImageList> imageList;

    public String getCategory() {
        return category;
    }

    public String getHowToMeasureImageUrl() {
        return howToMeasureImageUrl;
    }

    public ArrayList<ImageList> getImageList() {
        return imageList;
    }
}
