package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;

/**
 * Either address is null when its key is absent from the reply, so test both before reading their
 * fields.
 */
public class F21AddressInfoResultModel extends F21ReturnInfoModel {

    @SerializedName("SuggestedAddress")
    private F21AddressInformationModel suggestedAddress;

    @SerializedName("AddressInformation")
    private F21AddressInformationModel addressInformation;

    public F21AddressInformationModel getAddressInformation() {
        return addressInformation;
    }

    public F21AddressInformationModel getSuggestedAddress() {
        return suggestedAddress;
    }
}
