package com.obsavio.forever21.f21.data.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Related products response. It has no setters, so its fields are filled only by Gson
 * deserialization.
 */
public class RelatedData {

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("RelatedProductList")
    private ArrayList<CatalogProducts> relatedProductList;

    @SerializedName("ReturnCode")
    private String returnCode;

    public RelatedData() {

    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<CatalogProducts> getRelatedProductList() {
        return relatedProductList;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
