package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * brand uses the Brand subclass so its codes get display labels. Colors and sizes use the base
 * item. A list missing from the JSON stays null.
 */
public class F21SearchResultJsonModelFacetFields {

    @SerializedName("color_groups")
    private List<F21SearchResultJsonModelFacetFieldsItems> colorGroups;

    @SerializedName("brand")
    private List<F21SearchResultJsonModelFacetFieldsBrand> brands;

    @SerializedName("sizes")
    private List<F21SearchResultJsonModelFacetFieldsItems> sizes;



    public List<F21SearchResultJsonModelFacetFieldsBrand> getBrands() {
        return brands;
    }

    public List<F21SearchResultJsonModelFacetFieldsItems> getColorGroups() {
        return colorGroups;
    }

    public List<F21SearchResultJsonModelFacetFieldsItems> getSizes() {
        return sizes;
    }

}
