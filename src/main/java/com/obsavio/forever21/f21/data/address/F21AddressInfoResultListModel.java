package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;

import java.util.ArrayList;

/**
 * The list is null, not empty, when AddressInfoResults is absent, so check it before iterating.
 */
public class F21AddressInfoResultListModel extends F21ReturnInfoModel {

    @SerializedName("AddressInfoResults")
    private ArrayList<F21AddressInformationModel> addressInfoResults;

    @SerializedName("PreferredAddressId")
    private String preferredAddressId;

    public ArrayList<F21AddressInformationModel> getAddressInfoResults() {
        return addressInfoResults;
    }

    public String getPreferredAddressId() {
        return preferredAddressId;
    }
}
