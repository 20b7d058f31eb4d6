package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.model.azure.localizing.F21GlobalResourceItemModel;

import java.util.ArrayList;

/**
 * Response holding the localized strings.
 */
public class F21GlobalResource extends F21ReturnInfoModel {

    /**
     * Stays null if "LocalizedStringList" is absent from the JSON.
     */
    @SerializedName("LocalizedStringList")
    private ArrayList<F21GlobalResourceItemModel> list;

    public ArrayList<F21GlobalResourceItemModel> getList() {
        return list;
    }

    /**
     * Kept as the raw string; it is not parsed.
     */
    @SerializedName("LastModifiedDate")
    private String date;

    public String getDate() {
        return date;
    }



}
