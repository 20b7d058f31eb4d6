package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Places autocomplete reply. predictions is null when its key is absent, so check status and the
 * list first.
 */
public class GoogleAutoCompleteModel {
    @SerializedName("status")
    private String status;

    @SerializedName("predictions")
    private ArrayList<GoogleAutoCompletePredictionModel> predictions;

    public String getStatus() {
        return status;
    }

    public ArrayList<GoogleAutoCompletePredictionModel> getPredictions() {
        return predictions;
    }
}
