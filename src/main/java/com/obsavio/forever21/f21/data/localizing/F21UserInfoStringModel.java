package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Localized labels for the order, address, wallet and return screens. Each field holds the English
 * text and is mapped to the key of the same name in UserInfo. Because the class declares a
 * no-argument constructor, Gson builds instances through it. That means the field initializers and
 * the string-map check below both run before any JSON values are written in.
 */
public class F21UserInfoStringModel extends F21CommonStringModel {

    /**
     * Every field follows this pattern. The annotation key and the lookup key in the getter come
     * from the same UserInfo constant. If you rename a constant, both the JSON key and the lookup
     * key change together, but the field name can stay as it is. The annotation needs a
     * compile-time constant, which is why the keys are static final String literals.
     */
    @SerializedName(UserInfo.TrackOrderNumber)
    private String TrackOrderNumber = "ORDER NUMBER";

    @SerializedName(UserInfo.TrackOrderDescription)
    private String TrackOrderDescription = "It may take up to one business day for our tracking information to become available online.";

    @SerializedName(UserInfo.View)
    private String View = "VIEW";

    @SerializedName(UserInfo.MyOrderAlertTitle)
    private String MyOrderAlertTitle = "Oops! It's Empty";

    @SerializedName(UserInfo.MyOrderAlertText)
    private String MyOrderAlertText = "You have not placed any orders.";

    @SerializedName(UserInfo.OrderDate)
    private String OrderDate = "Order Date : ";

    @SerializedName(UserInfo.OrderNumber)
    private String OrderNumber = "Order number : ";

    @SerializedName(UserInfo.DeliveryStatus)
    private String DeliveryStatus = "Delivery status : ";

    @SerializedName(UserInfo.TrackYourOrder)
    private String TrackYourOrder = "TRACK YOUR ORDER";

    @SerializedName(UserInfo.AddNewAddress)
    private String AddNewAddress = "ADD NEW ADDRESS";

    /**
     * This default contains a real line break ("\n"), so it renders on two lines as written.
     */
    @SerializedName(UserInfo.AddressNoData)
    private String AddressNoData = "There’s no information in your address book.\n" +
            "To add a new address, tap ADD NEW ADDRESS.";

    @SerializedName(UserInfo.EditAddress)
    private String EditAddress = "EDIT ADDRESS";

    @SerializedName(UserInfo.PhoneNumber)
    private String PhoneNumber = "PHONE NUMBER";

    @SerializedName(UserInfo.Address)
    private String Address = "ADDRESS";

    @SerializedName(UserInfo.Address2)
    private String Address2 = "ADDRESS 2";

    @SerializedName(UserInfo.City)
    private String City = "CITY";

    @SerializedName(UserInfo.State)
    private String State = "STATE";

    @SerializedName(UserInfo.SelectState)
    private String SelectState = "Select State";

    @SerializedName(UserInfo.VerifyAddress)
    private String VerifyAddress = "VERIFY ADDRESS";

    @SerializedName(UserInfo.YouEntered)
    private String YouEntered = "YOU ENTERED";

    @SerializedName(UserInfo.Suggestion)
    private String Suggestion = "SUGGESTION";

    @SerializedName(UserInfo.PaymentType)
    private String PaymentType = "PAYMENT TYPE";

    /**
     * Like AddressNoData, this default uses a real line break between its two sentences.
     */
    @SerializedName(UserInfo.WalletNoData)
    private String WalletNoData = "There’s no payment type saved to your wallet.\n" +
            "To add a new card, tap ADD NEW CARD.";

    @SerializedName(UserInfo.CardDescription)
    private String CardDescription = "Forever 21 only accepts one credit card at a time. If you want to add new one, the previous one will be removed from our system.";

    @SerializedName(UserInfo.SelectSuggestedAddress)
    private String SelectSuggestedAddress = "Please select suggested address for shipping";

    @SerializedName(UserInfo.IncorrectAddress)
    private String IncorrectAddress = "Incorrect address";

    @SerializedName(UserInfo.SelectValidAddress)
    private String SelectValidAddress = "This address is either incomplete or incorrect. Please review and edit it.";

    @SerializedName(UserInfo.CancelOrder)
    private String CancelOrder = "Cancel Order";

    @SerializedName(UserInfo.CancelOrderText)
    private String CancelOrderText = "Are you sure you want to cancel this order?";

    @SerializedName(UserInfo.CustomId)
    private String CustomId = "CUSTOM ID";

    @SerializedName(UserInfo.DefaultBilling)
    private String DefaultBilling = "Default Billing Address";

    @SerializedName(UserInfo.DefaultShipping)
    private String DefaultShipping = "Default Shipping Address";

    @SerializedName(UserInfo.DefaultShippingBilling)
    private String DefaultShippingBilling = "Default Shipping & Billing Address";

    @SerializedName(UserInfo.EnterShippingAddressCN)
    private String EnterShippingAddressCN = "Please enter your shipping address in Chinese";

    @SerializedName(UserInfo.EnterShippingAddressEN)
    private String EnterShippingAddressEN = "Please enter your shipping address in English";

    @SerializedName(UserInfo.EnterShippingAddressJP)
    private String EnterShippingAddressJP = "Please enter your shipping address in Japanese";

    @SerializedName(UserInfo.EnterShippingAddressKR)
    private String EnterShippingAddressKR = "Please enter your shipping address in Korean";

    @SerializedName(UserInfo.HowReturn)
    private String HowReturn = "HOW TO RETURN";

    @SerializedName(UserInfo.MoreInfo)
    private String MoreInfo = "More Info.";

    @SerializedName(UserInfo.OrderCancellation)
    private String OrderCancellation = "ORDER CANCELLATION";

    @SerializedName(UserInfo.OrderCancellationText)
    private String OrderCancellationText = "Your order has been cancelled. The order status will be updated once we handle your request.";

    @SerializedName(UserInfo.Pickup)
    private String Pickup = "Pickup";

    @SerializedName(UserInfo.PickupAddress)
    private String PickupAddress = "Pickup address";

    @SerializedName(UserInfo.RequestReturn)
    private String RequestReturn = "REQUEST RETURN";

    /**
     * Here "\\n" puts the two characters backslash and n into the string, not line breaks. This
     * default therefore differs from AddressNoData and WalletNoData, which contain actual
     * newlines. Keep the escape form consistent with whatever the display code expects before
     * editing it.
     */
    @SerializedName(UserInfo.ReturnDescription)
    private String ReturnDescription = "1. Verify return items, quantities and reason to request return \\n" +
            "2. Print out the return label form, commercial invoice and complete the form \\n" +
            "3. Securely pack your merchandise and return form in a box or envelope of your choice (you may also use the original package if possible). \\n" +
            "4. Place the pre-printed return label on the outside of your package";

    @SerializedName(UserInfo.ReturnMethodDescription1)
    private String ReturnMethodDescription1 = "Hanjin Express or Sagawa will contact you to schedule for pick-up within one to two business days since you requested return on the website.";

    @SerializedName(UserInfo.ReturnMethodDescription2)
    private String ReturnMethodDescription2 = "Drop the return package in nearby FedEx offices or call FedEx to pick up your return package once you put the FedEx return label on the package. If you cannot print the FedEx return label, please contact Customer Service then we can send the PDF file to your email account.";

    @SerializedName(UserInfo.ReturnMethodTitle1)
    private String ReturnMethodTitle1 = "Japan/Taiwan/Korea: Pick-up";

    @SerializedName(UserInfo.ReturnMethodTitle2)
    private String ReturnMethodTitle2 = "Hong Kong, Singapore, Australia, Indonesia, Malaysia, New Zealand, Philippines, and Thailand: Contact FedEx and Forever 21 Customer Service";

    @SerializedName(UserInfo.ReturnNotice)
    private String ReturnNotice = "Learn more about Return Policy";

    @SerializedName(UserInfo.ReturnReasonUpper)
    private String ReturnReasonUpper = "RETURN REASON";

    @SerializedName(UserInfo.ReturnSelectedItems)
    private String ReturnSelectedItems = "RETURN SELECTED ITEMS";

    @SerializedName(UserInfo.ReturnSuccessMsg)
    private String ReturnSuccessMsg = "Your return request has been submitted. We've sent an e-mail confirmation to your e-mail address with details about your return. Please print the return mailing label below and send the items back with the return authorization form.";

    @SerializedName(UserInfo.ReturnSuccessTitle)
    private String ReturnSuccessTitle = "Completed!";

    @SerializedName(UserInfo.ReturnTitle)
    private String ReturnTitle = "You can return any item to us. Just drop it in the mail.";

    @SerializedName(UserInfo.SendEmail)
    private String SendEmail = "SEND EMAIL";

    @SerializedName(UserInfo.DuplicateAddressTitle)
    private String DuplicateAddressTitle = "Address Error";

    @SerializedName(UserInfo.DuplicateAddressMessage)
    private String DuplicateAddressMessage = "This address is already in your address book. Please enter new address.";


    /**
     * Makes sure the shared App.stringMap is loaded before any getter on this instance looks up a
     * key. The map is static and shared by every string model, so this is a one-time fill rather
     * than a per-instance copy.
     */
    public F21UserInfoStringModel() {
        // The map is reloaded when it is missing or empty, and left alone otherwise. An already
        // populated map is therefore never replaced here. If the map comes back empty, the next
        // construction tries to load it again.
        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    /**
     * Every getter has this shape. The first argument is the UserInfo key and the second is this
     * instance's field. The field is either the English initializer or a value Gson wrote under
     * the same key. Both share a name, so the qualified UserInfo.X is always the key and the bare
     * X is always the field. Dropping the qualifier would pass the field value as the key.
     */
    public String getTrackOrderNumber() {
        return Utils.getLocalizeString(UserInfo.TrackOrderNumber, TrackOrderNumber);
    }

    public String getTrackOrderDescription() {
        return Utils.getLocalizeString(UserInfo.TrackOrderDescription, TrackOrderDescription);
    }

    public String getView() {
        return Utils.getLocalizeString(UserInfo.View, View);
    }

    public String getMyOrderAlertTitle() {
        return Utils.getLocalizeString(UserInfo.MyOrderAlertTitle, MyOrderAlertTitle);
    }

    public String getMyOrderAlertText() {
        return Utils.getLocalizeString(UserInfo.MyOrderAlertText, MyOrderAlertText);
    }

    public String getOrderDate() {
        return Utils.getLocalizeString(UserInfo.OrderDate, OrderDate);
    }

    public String getOrderNumber() {
        return Utils.getLocalizeString(UserInfo.OrderNumber, OrderNumber);
    }

    public String getDeliveryStatus() {
        return Utils.getLocalizeString(UserInfo.DeliveryStatus, DeliveryStatus);
    }

    public String getTrackYourOrder() {
        return Utils.getLocalizeString(UserInfo.TrackYourOrder, TrackYourOrder);
    }

    public String getAddNewAddress() {
        return Utils.getLocalizeString(UserInfo.AddNewAddress, AddNewAddress);
    }

    /**
     * Returns the text shown when the address book has no entries. Its default spans two lines.
     */
    public String getAddressNoData() {
        return Utils.getLocalizeString(UserInfo.AddressNoData, AddressNoData);
    }

    public String getEditAddress() {
        return Utils.getLocalizeString(UserInfo.EditAddress, EditAddress);
    }

    public String getPhoneNumber() {
        return Utils.getLocalizeString(UserInfo.PhoneNumber, PhoneNumber);
    }

    public String getAddress() {
        return Utils.getLocalizeString(UserInfo.Address, Address);
    }

    public String getAddress2() {
        return Utils.getLocalizeString(UserInfo.Address2, Address2);
    }

    public String getCity() {
        return Utils.getLocalizeString(UserInfo.City, City);
    }

    public String getState() {
        return Utils.getLocalizeString(UserInfo.State, State);
    }

    public String getSelectState() {
        return Utils.getLocalizeString(UserInfo.SelectState, SelectState);
    }

    public String getVerifyAddress() {
        return Utils.getLocalizeString(UserInfo.VerifyAddress, VerifyAddress);
    }

    public String getYouEntered() {
        return Utils.getLocalizeString(UserInfo.YouEntered, YouEntered);
    }

    public String getSuggestion() {
        return Utils.getLocalizeString(UserInfo.Suggestion, Suggestion);
    }

    public String getPaymentType() {
        return Utils.getLocalizeString(UserInfo.PaymentType, PaymentType);
    }

    /**
     * Returns the text shown when no payment type is stored. Its default spans two lines.
     */
    public String getWalletNoData() {
        return Utils.getLocalizeString(UserInfo.WalletNoData, WalletNoData);
    }

    public String getCardDescription() {
        return Utils.getLocalizeString(UserInfo.CardDescription, CardDescription);
    }

    public String getSelectSuggestedAddress() {
        return Utils.getLocalizeString(UserInfo.SelectSuggestedAddress, SelectSuggestedAddress);
    }

    public String getIncorrectAddress() {
        return Utils.getLocalizeString(UserInfo.IncorrectAddress, IncorrectAddress);
    }

    public String getSelectValidAddress() {
        return Utils.getLocalizeString(UserInfo.SelectValidAddress, SelectValidAddress);
    }

    public String getCancelOrder() {
        return Utils.getLocalizeString(UserInfo.CancelOrder, CancelOrder);
    }

    public String getCancelOrderText() {
        return Utils.getLocalizeString(UserInfo.CancelOrderText, CancelOrderText);
    }

    public String getCustomId() {
        return Utils.getLocalizeString(UserInfo.CustomId, CustomId);
    }

    public String getDefaultBilling() {
        return Utils.getLocalizeString(UserInfo.DefaultBilling, DefaultBilling);
    }

    public String getDefaultShipping() {
        return Utils.getLocalizeString(UserInfo.DefaultShipping, DefaultShipping);
    }

    public String getDefaultShippingBilling() {
        return Utils.getLocalizeString(UserInfo.DefaultShippingBilling, DefaultShippingBilling);
    }

    public String getEnterShippingAddressCN() {
        return Utils.getLocalizeString(UserInfo.EnterShippingAddressCN, EnterShippingAddressCN);
    }

    public String getEnterShippingAddressEN() {
        return Utils.getLocalizeString(UserInfo.EnterShippingAddressEN, EnterShippingAddressEN);
    }

    public String getEnterShippingAddressJP() {
        return Utils.getLocalizeString(UserInfo.EnterShippingAddressJP, EnterShippingAddressJP);
    }

    public String getEnterShippingAddressKR() {
        return Utils.getLocalizeString(UserInfo.EnterShippingAddressKR, EnterShippingAddressKR);
    }

    public String getHowReturn() {
        return Utils.getLocalizeString(UserInfo.HowReturn, HowReturn);
    }

    public String getMoreInfo() {
        return Utils.getLocalizeString(UserInfo.MoreInfo, MoreInfo);
    }

    public String getOrderCancellation() {
        return Utils.getLocalizeString(UserInfo.OrderCancellation, OrderCancellation);
    }

    public String getOrderCancellationText() {
        return Utils.getLocalizeString(UserInfo.OrderCancellationText, OrderCancellationText);
    }

    public String getPickup() {
        return Utils.getLocalizeString(UserInfo.Pickup, Pickup);
    }

    public String getPickupAddress() {
        return Utils.getLocalizeString(UserInfo.PickupAddress, PickupAddress);
    }

    public String getRequestReturn() {
        return Utils.getLocalizeString(UserInfo.RequestReturn, RequestReturn);
    }

    /**
     * The field default passed here keeps its literal backslash-n sequences, as described at the
     * field declaration.
     */
    public String getReturnDescription() {
        return Utils.getLocalizeString(UserInfo.ReturnDescription, ReturnDescription);
    }

    public String getReturnMethodDescription1() {
        return Utils.getLocalizeString(UserInfo.ReturnMethodDescription1, ReturnMethodDescription1);
    }

    public String getReturnMethodDescription2() {
        return Utils.getLocalizeString(UserInfo.ReturnMethodDescription2, ReturnMethodDescription2);
    }

    public String getReturnMethodTitle1() {
        return Utils.getLocalizeString(UserInfo.ReturnMethodTitle1, ReturnMethodTitle1);
    }

    public String getReturnMethodTitle2() {
        return Utils.getLocalizeString(UserInfo.ReturnMethodTitle2, ReturnMethodTitle2);
    }

    public String getReturnNotice() {
        return Utils.getLocalizeString(UserInfo.ReturnNotice, ReturnNotice);
    }

    public String getReturnReasonUpper() {
        return Utils.getLocalizeString(UserInfo.ReturnReasonUpper, ReturnReasonUpper);
    }

    public String getReturnSelectedItems() {
        return Utils.getLocalizeString(UserInfo.ReturnSelectedItems, ReturnSelectedItems);
    }

    public String getReturnSuccessMsg() {
        return Utils.getLocalizeString(UserInfo.ReturnSuccessMsg, ReturnSuccessMsg);
    }

    public String getReturnSuccessTitle() {
        return Utils.getLocalizeString(UserInfo.ReturnSuccessTitle, ReturnSuccessTitle);
    }

    public String getReturnTitle() {
        return Utils.getLocalizeString(UserInfo.ReturnTitle, ReturnTitle);
    }

    public String getSendEmail() {
        return Utils.getLocalizeString(UserInfo.SendEmail, SendEmail);
    }

    public String getDuplicateAddressTitle() {
        return Utils.getLocalizeString(UserInfo.DuplicateAddressTitle, DuplicateAddressTitle);
    }

    public String getDuplicateAddressMessage() {
        return Utils.getLocalizeString(UserInfo.DuplicateAddressMessage, DuplicateAddressMessage);
    }

    /**
     * These are the key names shared by the JSON mapping and the localized lookups. Each value is
     * spelled exactly like its constant name, for example View maps to "View". A key used by two
     * fields would make Gson reject the class for duplicate names, so every entry must stay
     * unique. The class is private and nested, so these keys are reachable only from this model.
     */
    private static class UserInfo {
        private static final String TrackOrderNumber = "TrackOrderNumber";
        private static final String TrackOrderDescription = "TrackOrderDescription";
        private static final String View = "View";
        private static final String MyOrderAlertTitle = "MyOrderAlertTitle";
        private static final String MyOrderAlertText = "MyOrderAlertText";
        private static final String OrderDate = "OrderDate";
        private static final String OrderNumber = "OrderNumber";
        private static final String DeliveryStatus = "DeliveryStatus";
        private static final String TrackYourOrder = "TrackYourOrder";
        private static final String AddNewAddress = "AddNewAddress";
        private static final String AddressNoData = "AddressNoData";
        private static final String EditAddress = "EditAddress";
        private static final String PhoneNumber = "PhoneNumber";
        private static final String Address = "Address";
        private static final String Address2 = "Address2";
        private static final String City = "City";
        private static final String State = "State";
        private static final String SelectState = "SelectState";
        private static final String VerifyAddress = "VerifyAddress";
        private static final String YouEntered = "YouEntered";
        private static final String Suggestion = "Suggestion";
        private static final String PaymentType = "PaymentType";
        private static final String WalletNoData = "WalletNoData";
        private static final String CardDescription = "CardDescription";
        private static final String SelectSuggestedAddress = "SelectSuggestedAddress";
        private static final String IncorrectAddress = "IncorrectAddress";
        private static final String SelectValidAddress = "SelectValidAddress";
        private static final String CancelOrder = "CancelOrder";
        private static final String CancelOrderText = "CancelOrderText";
        private static final String CustomId = "CustomId";
        private static final String DefaultBilling = "DefaultBilling";
        private static final String DefaultShipping = "DefaultShipping";
        private static final String DefaultShippingBilling = "DefaultShippingBilling";
        private static final String EnterShippingAddressCN = "EnterShippingAddressCN";
        private static final String EnterShippingAddressEN = "EnterShippingAddressEN";
        private static final String EnterShippingAddressJP = "EnterShippingAddressJP";
        private static final String EnterShippingAddressKR = "EnterShippingAddressKR";
        private static final String HowReturn = "HowReturn";
        private static final String MoreInfo = "MoreInfo";
        private static final String OrderCancellation = "OrderCancellation";
        private static final String OrderCancellationText = "OrderCancellationText";
        private static final String Pickup = "Pickup";
        private static final String PickupAddress = "PickupAddress";
        private static final String RequestReturn = "RequestReturn";
        private static final String ReturnDescription = "ReturnDescription";
        private static final String ReturnMethodDescription1 = "ReturnMethodDescription1";
        private static final String ReturnMethodDescription2 = "ReturnMethodDescription2";
        private static final String ReturnMethodTitle1 = "ReturnMethodTitle1";
        private static final String ReturnMethodTitle2 = "ReturnMethodTitle2";
        private static final String ReturnNotice = "ReturnNotice";
        private static final String ReturnReasonUpper = "ReturnReasonUpper";
        private static final String ReturnSelectedItems = "ReturnSelectedItems";
        private static final String ReturnSuccessMsg = "ReturnSuccessMsg";
        private static final String ReturnSuccessTitle = "ReturnSuccessTitle";
        private static final String ReturnTitle = "ReturnTitle";
        private static final String SendEmail = "SendEmail";
        private static final String DuplicateAddressTitle = "DuplicateAddressTitle";
        private static final String DuplicateAddressMessage = "DuplicateAddressMessage";
    }
}
