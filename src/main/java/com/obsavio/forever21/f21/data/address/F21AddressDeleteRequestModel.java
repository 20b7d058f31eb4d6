package com.obsavio.forever21.f21.data.address;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that deletes one saved address of a user.
 */
public class F21AddressDeleteRequestModel {

    @SerializedName("UserId")
    String userId;

    @SerializedName("AddressId")
    String addressId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
