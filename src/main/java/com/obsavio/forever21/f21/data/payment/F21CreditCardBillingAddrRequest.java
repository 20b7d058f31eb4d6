package com.obsavio.forever21.f21.data.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that links a saved card to a billing address by id. Fields left unset stay null,
 * and Gson leaves null fields out of the JSON by default.
 */
public class F21CreditCardBillingAddrRequest {

    @SerializedName("UserId")
    private String UserId;

    @SerializedName("CreditCardId")
    private String CreditCardId;

    @SerializedName("BillingAddressId")
    private String BillingAddressId;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setCreditCardId(String creditCardId) {
        CreditCardId = creditCardId;
    }

    public void setBillingAddressId(String billingAddressId) {
        BillingAddressId = billingAddressId;
    }

    public String getUserId() {
        return UserId;
    }

    public String getCreditCardId() {
        return CreditCardId;
    }

    public String getBillingAddressId() {
        return BillingAddressId;
    }
}
