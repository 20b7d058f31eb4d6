package com.obsavio.forever21.f21.data.payment;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21LocalizedStringModel;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

/**
 * Card as the server returns it. String fields start at "" for keys absent from the JSON, but an
 * explicit JSON null still overwrites them with null. For that reason some getters substitute
 * their own fallback.
 */
public class F21CreditCardInformationModel {

    @SerializedName("UserId")
    private String UserId = "";

    @SerializedName("CreditCardId")
    private String CreditCardId = "";

    @SerializedName("ListName")
    private String ListName = "";

    @SerializedName("DisplayName")
    private String DisplayName = "";

    @SerializedName("CardNumber")
    private String CardNumber = "";

    @SerializedName("CardHolder")
    private String CardHolder = "";

    @SerializedName("ExpirationMonth")
    private String ExpirationMonth = "";

    @SerializedName("ExpirationYear")
    private String ExpirationYear = "";

    @SerializedName("CardType")
    private String CardType = "";

    @SerializedName("NameByUser")
    private String NameByUser = "";

    @SerializedName("Default")
    private String Default = "";

    @SerializedName("BillingAddressId")
    private String BillingAddressId = "";

    /**
     * Primitive, so a missing or null FailCnt stays 0.
     */
    @SerializedName("FailCnt")
    private int FailCnt = 0;

    @SerializedName("UseFlag")
    private String UseFlag = "";

    @SerializedName("TokenNumber")
    private String TokenNumber = "";

    @SerializedName("BillingAddress")
    private F21AddressInformationModel BillingAddress = null;

    @SerializedName("SubscriptionId")
    private String SubscriptionId = null;

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setBillingAddress(F21AddressInformationModel billingAddress) {
        BillingAddress = billingAddress;
    }

    public void setBillingAddressId(String billingAddressId) {
        BillingAddressId = billingAddressId;
    }

    @SerializedName("Etc")
    private String Etc = null;

    public String getUserId() {
        return UserId;
    }

    public String getCreditCardId() {
        return CreditCardId;
    }

    public String getListName() {
        return ListName;
    }

    public String getDisplayName() {
        return DisplayName == null ? "" : DisplayName;
    }

    public String getCardNumber() {
        return CardNumber == null ? "" : CardNumber;
    }

    public String getCardHolder() {
        return CardHolder;
    }

    public String getExpirationMonth() {
        // A null month reads as "12" and a null year as "1999"; an empty string is returned
        // unchanged.
        return ExpirationMonth == null ? "12" : ExpirationMonth;
    }

    public String getExpirationYear() {
        return ExpirationYear == null ? "1999" : ExpirationYear;
    }

    public String getCardType() {
        return CardType;
    }

    public String getNameByUser() {
        return NameByUser;
    }

    public String getDefaultString() {
        return Default;
    }

    public String getBillingAddressId() {
        return BillingAddressId;
    }

    public int getFailCnt() {
        return FailCnt;
    }

    public String getUseFlag() {
        return UseFlag;
    }

    public String getEtc() {
        return Etc;
    }

    public F21AddressInformationModel getBillingAddress() {
        return BillingAddress;
    }

    public String getSubscriptionId() {
        return SubscriptionId;
    }

    public String getTokenNumber() {
        return TokenNumber;
    }

    /**
     * Return Card string
     */
    public String getCardString(Context context) {
        // The language code comes from preferences and falls back to "en" when it is missing or
        // empty.
        String countryCode = SharedPrefManager.getInstance(context).getStringSharedKey("CLANGUAGE_CODE", null);
        if (countryCode == null || countryCode.equals(""))
            countryCode = "en";

        F21LocalizedStringModel localizedStringModel = SharedPrefManager.getInstance(context).getLocalizedStringData(countryCode);
        // Build an empty localized model when none is cached, so the label lookups below have an
        // object to call.
        if (localizedStringModel == null) {
            localizedStringModel = new F21LocalizedStringModel();
        }

        // display name
        String displayText = localizedStringModel.getCheckoutLocalized().getEndingIn();
        // Only names longer than 8 characters get their last four characters appended. For
        // example, "VISA 123456789" adds "6789", and shorter names show the label alone.
        if (getDisplayName().length() > 8)
            displayText += getDisplayName().substring(getDisplayName().length() - 4);

        // exp date
        String expDateString = localizedStringModel.getCheckoutLocalized().getExpDate() + "N/A";
        // A null month or "99" leaves just the expiry label followed by "N/A".
        if (ExpirationMonth != null && !ExpirationMonth.equals("99"))
            expDateString = localizedStringModel.getCheckoutLocalized().getExpDate() + ExpirationMonth + "/" + ExpirationYear.substring(ExpirationYear.length() - 2);

        return displayText + "\n" + expDateString + "\n" + CardHolder;
    }
}
