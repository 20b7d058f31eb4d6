package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

public class F21SettingStringModel extends F21CommonStringModel {

    /**
     * This runs on every construction, including when Gson builds the object through this no-arg
     * constructor, so the shared map is refilled before any getter is used. Both a null map and an
     * empty map trigger the reload; a populated map is left as it is.
     */
    public F21SettingStringModel() {

        // 데이터가 없으면 다시 가져오는 부분을 추가하자.
        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    /**
     * Gson assigns a field only when its key is present in the JSON, so a missing key keeps the
     * English default given here.
     */
    @SerializedName(Setting.Settings)
    private String Settings = "SETTINGS";
    @SerializedName(Setting.Language)
    private String Language = "LANGUAGE";
    @SerializedName(Setting.Currency)
    private String Currency = "CURRENCY";
    @SerializedName(Setting.ShopPreference)
    private String ShopPreference = "SHOP PREFERENCE";
    @SerializedName(Setting.Notifications)
    private String Notifications = "NOTIFICATIONS";
    /**
     * The trailing space and the line break are part of the text; trimming them changes how it
     * reads when other text follows it.
     */
    @SerializedName(Setting.SettingNotiText)
    private String SettingNotiText = "To turn on/turn off Forever21 notifications,\ngo to device ";
    @SerializedName(Setting.SettingNotiDetail)
    private String SettingNotiDetail = "[Settings] > [Notifications] > On/Off";
    @SerializedName(Setting.TurnOn)
    private String TurnOn = "Turn on";
    @SerializedName(Setting.TurnOff)
    private String TurnOff = "Turn off";
    @SerializedName(Setting.TouchIDSignIn)
    private String TouchIDSignIn = "TOUCH ID AT SIGN IN";
    @SerializedName(Setting.PleaseWait)
    private String PleaseWait = "Please Wait...";
    @SerializedName(Setting.OnboardingShop)
    private String OnboardingShop = "SHOP IN";
    @SerializedName(Setting.OnboardingChange)
    private String OnboardingChange = "CHANGE";
    @SerializedName(Setting.MaybeLaterUpper)
    private String MaybeLaterUpper = "MAYBE LATER";
    @SerializedName(Setting.NewVersion)
    private String NewVersion = "NEW VERSION AVAILABLE";
    @SerializedName(Setting.NewVersionDetail)
    private String NewVersionDetail = "There is a newer version available for download! \nPlease update the app by visiting the App Store.";
    @SerializedName(Setting.MobileDataAndWifiConnection)
    private String MobileDataAndWifiConnection = "On Mobile Data + Wi-Fi";
    @SerializedName(Setting.NeverAutoPlay)
    private String NeverAutoPlay = "Never Autoplay Videos";
    @SerializedName(Setting.OnlyWifiConnection)
    private String OnlyWifiConnection = "On Wi-Fi Connections Only";
    @SerializedName(Setting.VideoAutoplay)
    private String VideoAutoplay = "VIDEO AUTOPLAY";

    /**
     * Localizing 할 부분을 추가하자.
     */
    private static class Setting {
        /**
         * These must stay compile-time constants, because annotation values in Java accept only
         * constant expressions. Changing a value renames the JSON key and the lookup key together.
         */
        private static final String Settings = "Settings";
        private static final String Language = "Language";
        private static final String Currency = "Currency";
        private static final String ShopPreference = "ShopPreference";
        private static final String Notifications = "Notifications";
        private static final String SettingNotiText = "SettingNotiText";
        private static final String SettingNotiDetail = "SettingNotiDetail";
        private static final String TurnOn = "TurnOn";
        private static final String TurnOff = "TurnOff";
        private static final String TouchIDSignIn = "TouchIDSignIn";
        private static final String PleaseWait = "PleaseWait";
        private static final String OnboardingShop = "OnboardingShop";
        private static final String OnboardingChange = "OnboardingChange";
        private static final String MaybeLaterUpper = "MaybeLaterUpper";
        private static final String NewVersion = "NewVersion";
        private static final String NewVersionDetail = "NewVersionDetail";
        private static final String MobileDataAndWifiConnection = "MobileDataAndWifiConnection";
        private static final String NeverAutoPlay = "NeverAutoPlay";
        private static final String OnlyWifiConnection = "OnlyWifiConnection";
        private static final String VideoAutoplay = "VideoAutoplay";
    }

    /**
     * The lookup key comes first and the English field value second, and every getter below keeps
     * this pairing. A new text needs a constant, an annotated field and a getter, all using the
     * same constant.
     */
    public String getSettings() {
        return Utils.getLocalizeString(Setting.Settings, Settings);
    }

    public String getLanguage() {
        return Utils.getLocalizeString(Setting.Language, Language);
    }

    public String getCurrency() {
        return Utils.getLocalizeString(Setting.Currency, Currency);
    }

    public String getShopPreference() {
        return Utils.getLocalizeString(Setting.ShopPreference, ShopPreference);
    }

    public String getNotifications() {
        return Utils.getLocalizeString(Setting.Notifications, Notifications);
    }

    public String getSettingNotiText() {
        return Utils.getLocalizeString(Setting.SettingNotiText, SettingNotiText);
    }

    public String getSettingNotiDetail() {
        return Utils.getLocalizeString(Setting.SettingNotiDetail, SettingNotiDetail);
    }

    public String getTurnOn() {
        return Utils.getLocalizeString(Setting.TurnOn, TurnOn);
    }

    public String getTurnOff() {
        return Utils.getLocalizeString(Setting.TurnOff, TurnOff);
    }

    public String getTouchIDSignIn() {
        return Utils.getLocalizeString(Setting.TouchIDSignIn, TouchIDSignIn);
    }

    public String getPleaseWait() {
        return Utils.getLocalizeString(Setting.PleaseWait, PleaseWait);
    }

    public String getOnboardingShop() {
        return Utils.getLocalizeString(Setting.OnboardingShop, OnboardingShop);
    }

    public String getOnboardingChange() {
        return Utils.getLocalizeString(Setting.OnboardingChange, OnboardingChange);
    }

    public String getMaybeLaterUpper() {
        return Utils.getLocalizeString(Setting.MaybeLaterUpper, MaybeLaterUpper);
    }

    public String getNewVersion() {
        return Utils.getLocalizeString(Setting.NewVersion, NewVersion);
    }

    public String getNewVersionDetail() {
        return Utils.getLocalizeString(Setting.NewVersionDetail, NewVersionDetail);
    }

    public String getMobileDataAndWifiConnection() {
        return Utils.getLocalizeString(Setting.MobileDataAndWifiConnection, MobileDataAndWifiConnection);
    }

    public String getNeverAutoPlay() {
        return Utils.getLocalizeString(Setting.NeverAutoPlay, NeverAutoPlay);
    }

    public String getOnlyWifiConnection() {
        return Utils.getLocalizeString(Setting.OnlyWifiConnection, OnlyWifiConnection);
    }

    public String getVideoAutoplay() {
        return Utils.getLocalizeString(Setting.VideoAutoplay, VideoAutoplay);
    }
}
