package com.obsavio.forever21.f21.data.checkout;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;

/**
 * Saved-card record returned by Gson. The Boolean wrapper fields are null when their key is
 * absent, so unboxing them directly can throw.
 */
public class ChaseResponseData {

    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("CardType")
    private String cardType;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("CardHolder")
    private String cardHolder;
    @SerializedName("CardNumber")
    private String cardNumber;
    /**
     * Expiration year and month are kept as strings exactly as sent, not as numbers.
     */
    @SerializedName("ExpirationYear")
    private String expirationYear;
    @SerializedName("ExpirationMonth")
    private String expirationMonth;
    @SerializedName("IsDefault")
    private Boolean isDefault;
    @SerializedName("CreditCardId")
    private String creditCardId;
    @SerializedName("SaveYN")
    private Boolean saveYN;
    @SerializedName("TokenNumber")
    private String tokenNumber;
    @SerializedName("Email")
    private String email;
    /**
     * The key string is matched literally against the JSON, so changing its spelling breaks the
     * mapping.
     */
    @SerializedName("isEncrpyted")
    private Boolean isEncrpyted;
    @SerializedName("BillingAddressId")
    private String billingAddressId;
    @SerializedName("BillingAddress")
    private F21AddressInformationModel billingAddress;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBillingAddressId() {
        return billingAddressId;
    }

    public F21AddressInformationModel getBillingAddress() {
        return billingAddress;
    }

    /**
     * This returns the wrapper, which may be null. Check for null before using it as a primitive
     * boolean.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public String getTokenNumber() {
        return tokenNumber;
    }
    public String getCustomerName() {
        return customerName;
    }

    public String getCardType() {
        return cardType;
    }
}
