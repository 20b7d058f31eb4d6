package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Each field holds an English default that Gson may overwrite from the JSON key named by the
 * matching Account constant. Each getter passes that key and the field's current text to
 * Utils.getLocalizeString.
 */
public class F21AccountStringModel extends F21CommonStringModel {

    // Account
    @SerializedName(value = Account.MyAccount)
    private String MyAccount = "MY ACCOUNT";

    @SerializedName(value = Account.AccountSignIn)
    private String AccountSignIn = "Sign in to save, shop and view orders.";

    @SerializedName(value = Account.TrackOrderText)
    private String TrackOrderText = "Trace order and view details";

    @SerializedName(value = Account.Notifications)
    private String Notifications = "NOTIFICATIONS";

    @SerializedName(value = Account.NotificationsText)
    private String NotificationsText = "View events and promotions";

    @SerializedName(value = Account.HelpSupport)
    private String HelpSupport = "HELP & SUPPORT";

    @SerializedName(value = Account.HelloMsg)
    private String HelloMsg = "Hello, ";

    @SerializedName(value = Account.MyOrdersText)
    private String MyOrdersText = "Order Status, History and Tracking";

    @SerializedName(value = Account.Profile)
    private String Profile = "PROFILE";

    @SerializedName(value = Account.ProfileText)
    private String ProfileText = "Manage name, email, password";

    @SerializedName(value = Account.AddressBookText)
    private String AddressBookText = "Manage shipping and billing address";

    @SerializedName(value = Account.WalletText)
    private String WalletText = "Manage payment type methods";

    @SerializedName(value = Account.SignOut)
    private String SignOut = "SIGN OUT";

    @SerializedName(value = Account.CareerF21)
    private String CareerF21 = "CAREERS AT FOREVER 21";

    @SerializedName(value = Account.ShippingInfo)
    private String ShippingInfo = "SHIPPING INFO";

    /**
     * The default here is the key name itself, not readable text.
     */
    @SerializedName(value = Account.ShippingInfoURL)
    private String ShippingInfoURL = "ShippingInfoURL";

    /**
     * Fills the shared static App.stringMap. An empty map counts as not loaded, so it is fetched
     * again on the next construction.
     */
    public F21AccountStringModel() {
        if(App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    public String getMyAccount() {
        return Utils.getLocalizeString(Account.MyAccount, MyAccount);
    }

    public String getAccountSignIn() {
        return Utils.getLocalizeString(Account.AccountSignIn, AccountSignIn);
    }

    public String getTrackOrderText() {
        return Utils.getLocalizeString(Account.TrackOrderText, TrackOrderText);
    }

    public String getNotifications() {
        return Utils.getLocalizeString(Account.Notifications, Notifications);
    }

    public String getNotificationsText() {
        return Utils.getLocalizeString(Account.NotificationsText, NotificationsText);
    }

    public String getHelpSupport() {
        return Utils.getLocalizeString(Account.HelpSupport, HelpSupport);
    }

    public String getHelloMsg() {
        return Utils.getLocalizeString(Account.HelloMsg, HelloMsg);
    }

    public String getMyOrdersText() {
        return Utils.getLocalizeString(Account.MyOrdersText, MyOrdersText);
    }

    public String getProfile() {
        return Utils.getLocalizeString(Account.Profile, Profile);
    }

    public String getProfileText() {
        return Utils.getLocalizeString(Account.ProfileText, ProfileText);
    }

    public String getAddressBookText() {
        return Utils.getLocalizeString(Account.AddressBookText, AddressBookText);
    }

    public String getWalletText() {
        return Utils.getLocalizeString(Account.WalletText, WalletText);
    }

    public String getSignOut() {
        return Utils.getLocalizeString(Account.SignOut, SignOut);
    }

    public String getCareerF21() {
        return Utils.getLocalizeString(Account.CareerF21, CareerF21);
    }

    public String getShippingInfo() {
        return Utils.getLocalizeString(Account.ShippingInfo, ShippingInfo);
    }
    /**
     * Overrides the F21CommonStringModel getter so the Account key and default apply through a
     * base-class reference too.
     */
    @Override
    public String getShippingInfoURL() {
        return Utils.getLocalizeString(Account.ShippingInfoURL, ShippingInfoURL);
    }

    private static class Account {
        private static final String MyAccount 			= "MyAccount";
        private static final String AccountSignIn  		= "AccountSignIn";
        private static final String TrackOrderText    	= "TrackOrderText";
        private static final String Notifications   	= "Notifications";
        private static final String NotificationsText 	= "NotificationsText";
        private static final String HelpSupport  		= "HelpSupport";
        private static final String HelloMsg  			= "HelloMsg";
        private static final String MyOrdersText  		= "MyOrdersText";
        private static final String Profile  			= "Profile";
        private static final String ProfileText  		= "ProfileText";
        private static final String AddressBookText  	= "AddressBookText";
        private static final String WalletText  		= "WalletText";
        private static final String SignOut  			= "SignOut";
        private static final String CareerF21			= "CareerF21";
        private static final String ShippingInfo		= "ShippingInfo";
        private static final String ShippingInfoURL		= "ShippingInfoURL";
    }
}
