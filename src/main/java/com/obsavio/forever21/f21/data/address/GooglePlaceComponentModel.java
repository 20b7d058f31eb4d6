package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One address component of a place details reply: its short name and its types (e.g.
 * "route", "locality", "postal_code").
 */
public class GooglePlaceComponentModel {
    @SerializedName("short_name")
    private String shortName;

    @SerializedName("types")
    private ArrayList<String> types;

    public String getShortName() {
        return shortName;
    }

    public ArrayList<String> getTypes() {
        return types;
    }
}
