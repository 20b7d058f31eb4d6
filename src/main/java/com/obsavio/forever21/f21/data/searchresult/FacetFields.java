package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Each list is null, not empty, when its facet key is absent.
 */
public class FacetFields {
    /**
     * Category facets use the richer Category type. The other facets are plain name and count
     * pairs.
     */
    @SerializedName("category")
    private ArrayList<Category> category;
    @SerializedName("brand")
    private ArrayList<SearchItem> brand;
    @SerializedName("gender")
    private ArrayList<SearchItem> gender;
    @SerializedName("color_groups")
    private ArrayList<SearchItem> colorGroups;
    @SerializedName("colors")
    private ArrayList<SearchItem> colors;
    @SerializedName("sizes")
    private ArrayList<SearchItem> sizes;

    public ArrayList<Category> getCategory() {
        return category;
    }

    public ArrayList<SearchItem> getBrand() {
        return brand;
    }

    public ArrayList<SearchItem> getGender() {
        return gender;
    }

    public ArrayList<SearchItem> getColorGroups() {
        return colorGroups;
    }

    public ArrayList<SearchItem> getColors() {
        return colors;
    }

    public ArrayList<SearchItem> getSizes() {
        return sizes;
    }
}
