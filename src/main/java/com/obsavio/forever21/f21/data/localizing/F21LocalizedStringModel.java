package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the localized-text JSON, with one object per app section plus metadata. These section
 * fields have no initializer, so a section whose member is missing stays null and callers of the
 * section getters must handle null.
 */
public class F21LocalizedStringModel {
    @SerializedName(value = "home")
    private F21HomeStringModel homeLocalized;
    @SerializedName(value = "category")
    private F21CategoryStringModel categoryLocalized;
    @SerializedName(value = "product")
    private F21ProductStringModel productLocalized;
    @SerializedName(value = "basket")
    private F21BasketStringModel basketLocalized;
    @SerializedName(value = "checkout")
    private F21CheckoutStringModel checkoutLocalized;
    @SerializedName(value = "account")
    private F21AccountStringModel accountLocalized;
    /**
     * The member read is "singin" exactly as written. Gson matches on the annotation value, not on
     * the field name.
     */
    @SerializedName(value = "singin")
    private F21SigninStringModel signinLocalized;
    @SerializedName(value = "profile")
    private F21ProfileStringModel profileLocalized;
    @SerializedName(value = "userinfo")
    private F21UserInfoStringModel userInfoLocalized;
    @SerializedName(value = "setting")
    private F21SettingStringModel settingLocalized;


    @SerializedName(value = "LastModifiedDate")
    private String LastModifiedDate;
    /**
     * This is read from the member "LanuguageCode" as written. "en" stays when that member is
     * absent.
     */
    @SerializedName(value = "LanuguageCode")
    private String LanguageCode = "en";

    public F21HomeStringModel getHomeLocalized() {
        return homeLocalized;
    }

    public F21CategoryStringModel getCategoryLocalized() {
        return categoryLocalized;
    }

    public F21ProductStringModel getProductLocalized() {
        return productLocalized;
    }

    public F21BasketStringModel getBasketLocalized() {
        return basketLocalized;
    }

    public F21CheckoutStringModel getCheckoutLocalized() {
        return checkoutLocalized;
    }

    public F21AccountStringModel getAccountLocalized() {
        return accountLocalized;
    }

    public F21SigninStringModel getSigninLocalized() {
        return signinLocalized;
    }

    public F21ProfileStringModel getProfileLocalized() {
        return profileLocalized;
    }

    public F21UserInfoStringModel getUserInfoLocalized() {
        return userInfoLocalized;
    }

    public F21SettingStringModel getSettingLocalized() {
        return settingLocalized;
    }

    public String getLastModifiedDate() {
        return LastModifiedDate;
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        LastModifiedDate = lastModifiedDate;
    }
}
