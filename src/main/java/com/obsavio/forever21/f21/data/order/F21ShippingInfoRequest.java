package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying user, email, shipping method and shipping address IDs. Unset fields are
 * null and Gson omits them by default, so only set values appear in the JSON.
 */
public class F21ShippingInfoRequest {

    @SerializedName("Userid")
    private String userId;

    @SerializedName("Email")
    private String email;

    @SerializedName("ShippingMethodID")
    private String shippingMethodId;

    @SerializedName("ShippingAddressID")
    private String shippingAddressId;

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public String getShippingAddressId() {
        return shippingAddressId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }


}
