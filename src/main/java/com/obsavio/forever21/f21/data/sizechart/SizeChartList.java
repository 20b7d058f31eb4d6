package com.obsavio.forever21.f21.data.sizechart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SizeChartList {

    @SerializedName("Brand")
    private String brand;

    /**
     * The key keeps the exact JSON spelling with its extra l. Changing it stops this list from
     * being read.
     */
    @SerializedName("SubSizeChartlList")
    private ArrayList<SubSizeChartlList> subSizeChartlList;

    public String getBrand() {
        return brand;
    }

    public ArrayList<SubSizeChartlList> getSubSizeChartlList() {
        return subSizeChartlList;
    }
}
