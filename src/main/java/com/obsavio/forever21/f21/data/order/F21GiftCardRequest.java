package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;

/**
 * Gift card request body for Gson. Unset fields stay null and are left out of the JSON under
 * Gson's default settings.
 */
public class F21GiftCardRequest {

    @SerializedName("Userid")
    private String userId;

    @SerializedName("CardNumber")
    private String cardNumber;

    @SerializedName("PassNumber")
    private String passNumber;

    public String getUserId() {
        return userId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getPassNumber() {
        return passNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPassNumber(String passNumber) {
        this.passNumber = passNumber;
    }
}
