package com.obsavio.forever21.f21.data.f21xme;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of an F21xMe response. status is 0 and the other fields are null when their keys are
 * missing.
 */
public class F21xMeResultModel {

    @SerializedName("status")
    private int status;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("bookmark")
    private String bookmark;

    /**
     * Stays null, not empty, when absent.
     */
    @SerializedName("items")
    private ArrayList<F21xMeItem> items = null;

    /**
     *
     * @return
     * The status
     */
    public int getStatus() {
        return status;
    }

    /**
     *
     * @return
     * The items
     */
    public ArrayList<F21xMeItem> getItems() {
        return items;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getBookmark() {
        return bookmark;
    }
}
