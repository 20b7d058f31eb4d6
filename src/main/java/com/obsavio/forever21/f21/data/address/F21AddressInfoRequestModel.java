package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;

/**
 * Request body that pairs a user id with one address.
 */
public class F21AddressInfoRequestModel extends F21ReturnInfoModel {

    @SerializedName("UserId")
    String userId;

    /**
     * This key is lower camel case, unlike its neighbours. Gson matches names exactly, so the
     * spelling must stay as it is.
     */
    @SerializedName("useSuggestion")
    boolean useSuggestion;

    @SerializedName("AddressInformation")
    F21AddressInformationModel addressInformation;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isUseSuggestion() {
        return useSuggestion;
    }

    public F21AddressInformationModel getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(F21AddressInformationModel addressInformation) {
        this.addressInformation = addressInformation;
    }

    public void setUseSuggestion(boolean useSuggestion) {
        this.useSuggestion = useSuggestion;
    }
}
