package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Newsletter, preference and profile-edit texts. The annotation names the JSON member read, and
 * the initializer stands when the member is absent.
 */
public class F21ProfileStringModel extends F21CommonStringModel {

    /**
     * These constant keys are used both by the annotations and by the getters, so a key change
     * moves both together.
     */
    private static class Profile {
        private static final String NewsletterTitle = "NewsletterTitle";
        private static final String NewsletterText1 = "NewsletterText1";
        private static final String NewsletterText2 = "NewsletterText2";
        private static final String NewsletterText3 = "NewsletterText3";
        private static final String Subscribe = "Subscribe";
        private static final String NewsletterDescription = "NewsletterDescription";
        private static final String MaybeLater = "MaybeLater";
        private static final String Update = "Update";
        private static final String Preference = "Preference";
        private static final String ZipCodeDescription = "ZipCodeDescription";
        private static final String BrandPreference = "BrandPreference";
        private static final String Women = "Women";
        private static final String Men = "Men";
        private static final String PlusSize = "PlusSize";
        private static final String Kids = "Kids";
        private static final String MyProfile = "MyProfile";
        private static final String ConfirmPassword = "ConfirmPassword";
        private static final String UpdatePreference = "UpdatePreference";
    }

    @SerializedName(value = Profile.NewsletterTitle)
    private String NewsletterTitle = "Sign up for our emails and get:";
    @SerializedName(value = Profile.NewsletterText1)
    private String NewsletterText1 = "Welcome promotion code";
    @SerializedName(value = Profile.NewsletterText2)
    private String NewsletterText2 = "Exclusive offers";
    @SerializedName(value = Profile.NewsletterText3)
    private String NewsletterText3 = "The latest fashion news!";
    @SerializedName(value = Profile.Subscribe)
    private String Subscribe = "SUBSCRIBE";
    /**
     * 'SUBSCRIBE' is quoted here as plain text. It is a separate key from Subscribe, so changing
     * the Subscribe value does not update the word quoted in this sentence.
     */
    @SerializedName(value = Profile.NewsletterDescription)
    private String NewsletterDescription = "By clicking 'SUBSCRIBE' I accept the Privacy Policy and Terms & Conditions. You may unsubscribe at any time.";
    @SerializedName(value = Profile.MaybeLater)
    private String MaybeLater = "Maybe Later";
    @SerializedName(value = Profile.Update)
    private String Update = "Update";
    @SerializedName(value = Profile.Preference)
    private String Preference = "PREFERENCE";
    @SerializedName(value = Profile.ZipCodeDescription)
    private String ZipCodeDescription = "(What's happening around you)";
    @SerializedName(value = Profile.BrandPreference)
    private String BrandPreference = "BRAND PREFERENCE";
    /**
     * Women, Men and Kids are short, generic keys. Their getters pass them without a "profile"
     * prefix.
     */
    @SerializedName(value = Profile.Women)
    private String Women = "Women";
    @SerializedName(value = Profile.Men)
    private String Men = "Men";
    @SerializedName(value = Profile.PlusSize)
    private String PlusSize = "Plus Size";
    @SerializedName(value = Profile.Kids)
    private String Kids = "Kids";
    @SerializedName(value = Profile.MyProfile)
    private String MyProfile = "MY PROFILE";
    @SerializedName(value = Profile.ConfirmPassword)
    private String ConfirmPassword = "CONFIRM PASSWORD";
    @SerializedName(value = Profile.UpdatePreference)
    private String UpdatePreference = "UPDATE PREFERENCE?";

    /**
     * App.stringMap is replaced only when it is null or empty. This check runs for each instance
     * Gson creates for the "profile" section.
     */
    public F21ProfileStringModel() {

        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    /**
     * Each getter passes the bare key plus the current field value. The key must match the field's
     * annotation.
     */
    public String getNewsletterTitle() {
        return Utils.getLocalizeString(Profile.NewsletterTitle, NewsletterTitle);
    }

    public String getNewsletterText1() {
        return Utils.getLocalizeString(Profile.NewsletterText1, NewsletterText1);
    }

    public String getNewsletterText2() {
        return Utils.getLocalizeString(Profile.NewsletterText2, NewsletterText2);
    }

    public String getNewsletterText3() {
        return Utils.getLocalizeString(Profile.NewsletterText3, NewsletterText3);
    }

    public String getSubscribe() {
        return Utils.getLocalizeString(Profile.Subscribe, Subscribe);
    }

    public String getNewsletterDescription() {
        return Utils.getLocalizeString(Profile.NewsletterDescription, NewsletterDescription);
    }

    public String getMaybeLater() {
        return Utils.getLocalizeString(Profile.MaybeLater, MaybeLater);
    }

    public String getUpdate() {
        return Utils.getLocalizeString(Profile.Update, Update);
    }

    public String getPreference() {
        return Utils.getLocalizeString(Profile.Preference, Preference);
    }

    public String getZipCodeDescription() {
        return Utils.getLocalizeString(Profile.ZipCodeDescription, ZipCodeDescription);
    }

    public String getBrandPreference() {
        return Utils.getLocalizeString(Profile.BrandPreference, BrandPreference);
    }

    public String getWomen() {
        return Utils.getLocalizeString(Profile.Women, Women);
    }

    public String getMen() {
        return Utils.getLocalizeString(Profile.Men, Men);
    }

    /**
     * This overrides the F21CommonStringModel getter. Calls through the base type resolve here, to
     * the "PlusSize" key and this class's field.
     */
    @Override
    public String getPlusSize() {
        return Utils.getLocalizeString(Profile.PlusSize, PlusSize);
    }

    public String getKids() {
        return Utils.getLocalizeString(Profile.Kids, Kids);
    }

    public String getMyProfile() {
        return Utils.getLocalizeString(Profile.MyProfile, MyProfile);
    }

    public String getConfirmPassword() {
        return Utils.getLocalizeString(Profile.ConfirmPassword, ConfirmPassword);
    }

    public String getUpdatePreference() {
        return Utils.getLocalizeString(Profile.UpdatePreference, UpdatePreference);
    }
}
