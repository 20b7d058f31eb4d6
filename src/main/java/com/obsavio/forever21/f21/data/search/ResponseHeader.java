package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.searchresult.Params;

/**
 * Gson mapping for a header with status, QTime and params. The keys are case-sensitive, so "QTime"
 * must match the JSON.
 */
public class ResponseHeader {

    @SerializedName("status")
    private int status;

    @SerializedName("QTime")
    private int QTime;

    @SerializedName("params")
    private Params params;

    public int getStatus() {
        return status;
    }

    public int getQTime() {
        return QTime;
    }

    public Params getParams() {
        return params;
    }

}
