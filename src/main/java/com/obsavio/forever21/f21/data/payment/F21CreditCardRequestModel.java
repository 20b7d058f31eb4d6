package com.obsavio.forever21.f21.data.payment;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Outgoing card data. Card number, expiration month and year, and token are stored already
 * RSA-encrypted by their setters. Holder, type, email and ids are sent as given.
 */
public class F21CreditCardRequestModel {
    @SerializedName("UserId")
    private String UserId;

    @SerializedName("CreditCardId")
    private String CreditCardId;

    @SerializedName("CardType")
    private String CardType; // string

    @SerializedName("CardNumber")
    private String CardNumber;

    @SerializedName("CardHolder")
    private String CardHolder; // string

    @SerializedName("ExpirationMonth")
    private String ExpirationMonth;

    @SerializedName("ExpirationYear")
    private String ExpirationYear;

    /**
     * Primitive, so it is always serialized and defaults to false.
     */
    @SerializedName("SaveYN")
    private boolean SaveYN; // boolean

    @SerializedName("Email")
    private String Email; // string

    @SerializedName("BillingAddressId")
    private String BillingAddressId;

    /**
     * Boxed, so an unset value stays null and Gson omits it by default rather than sending false.
     */
    @SerializedName("IsDefault")
    private Boolean IsDefault;

    @SerializedName("isTokenize")
    private Boolean isTokenize;

    @SerializedName("TokenNumber")
    private String TokenNumber;

    @SerializedName("BillingAddress")
    private F21AddressInformationModel BillingAddress; // "Billing Address Information Model"

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setCreditCardId(String creditCardId) {
        CreditCardId = creditCardId;
    }

    public void setCardNumber(String cardNumber) {
        // The getter returns this encrypted form, not the input. Passing a getter's value back
        // into a setter encrypts it a second time.
        CardNumber = Utils.encryptRSAToString(cardNumber);
    }

    public void setCardHolder(String cardHolder) {
        CardHolder = cardHolder;
    }

    public void setExpirationMonth(String expirationMonth) {
        ExpirationMonth = Utils.encryptRSAToString(expirationMonth);
    }

    public void setExpirationYear(String expirationYear) {
        ExpirationYear = Utils.encryptRSAToString(expirationYear);
    }

    public String getUserId() {
        return UserId;
    }

    public String getCreditCardId() {
        return CreditCardId;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardHolder() {
        return CardHolder;
    }

    public String getExpirationMonth() {
        return ExpirationMonth;
    }

    public String getExpirationYear() {
        return ExpirationYear;
    }

    public void setSaveYn(boolean saveYN) {
        this.SaveYN = saveYN;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setBillingAddressId(String billingAddressId) {
        BillingAddressId = billingAddressId;
    }

    public void setDefault(Boolean isDefault) {
        this.IsDefault = isDefault;
    }

    public void setTokenNumber(String tokenNumber) {
        this.TokenNumber = Utils.encryptRSAToString(tokenNumber);
    }

    public void setBillingAddress(F21AddressInformationModel billingAddress) {
        BillingAddress = billingAddress;
    }

    public void setTokenize(Boolean tokenize) {
        isTokenize = tokenize;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }
}
