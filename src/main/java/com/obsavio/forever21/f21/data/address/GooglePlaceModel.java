package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;

/**
 * Place details reply. result is null when its key is absent.
 */
public class GooglePlaceModel {
    @SerializedName("result")
    private GooglePlaceResultModel result;

    @SerializedName("status")
    private String status;

    public GooglePlaceResultModel getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
