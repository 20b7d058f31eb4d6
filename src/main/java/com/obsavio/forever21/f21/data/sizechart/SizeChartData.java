package com.obsavio.forever21.f21.data.sizechart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Root of the size chart. Brands hold categories, categories hold image groups, and image groups
 * hold per-unit image URLs.
 */
public class SizeChartData {

    @SerializedName("HowToMeasureTextImageUrl")
    private String howToMeasureTextImageUrl;

    @SerializedName("SizeChartList")
    private ArrayList<SizeChartList> sizeChartList;

    public String getHowToMeasureTextImageUrl() {
        return howToMeasureTextImageUrl;
    }

    public ArrayList<SizeChartList> getSizeChartList() {
        return sizeChartList;
    }
}
