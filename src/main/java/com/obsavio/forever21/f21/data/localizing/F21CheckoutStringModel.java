package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Checkout screen text. Every entry is a key and an English default. A getter hands both to
 * Utils.getLocalizeString, so callers read text through the getters and never from the fields
 * directly.
 */
public class F21CheckoutStringModel extends F21CommonStringModel {



    private static class CheckOut {
        private static final String ShipppingAddress = "ShipppingAddress";
        private static final String AddAddress = "AddAddress";
        private static final String ShippingMethod = "ShippingMethod";
        private static final String Payment = "Payment";
        private static final String SecurityCode = "SecurityCode";
        private static final String CVV = "CVV";
        private static final String CVVRequired = "CVVRequired";
        private static final String PaymentType = "PaymentType";
        private static final String ExpirationDate = "ExpirationDate";
        private static final String NameOnCard = "NameOnCard";
        private static final String BillingAddress = "BillingAddress";
        private static final String AddBillingAddress = "AddBillingAddress";
        private static final String CheckOutGiftEgift = "CheckOutGiftEgift";
        private static final String Redeem = "Redeem";
        private static final String RedemptionDetail = "RedemptionDetail";
        private static final String RedemptionDescription = "RedemptionDescription";
        private static final String TBD = "TBD";
        private static final String CodeNumber = "CodeNumber";
        private static final String ApplyCode = "ApplyCode";
        private static final String PromotionDescription = "PromotionDescription";

        private static final String MyBag = "MyBag";
        private static final String MyBagItems = "MyBagItems";
        private static final String InternationalTitle = "InternationalTitle";
        private static final String InternationalDetail = "InternationalDetail";
        private static final String InternationalCheckBox = "InternationalCheckBox";
        private static final String PlaceOrder = "PlaceOrder";
        private static final String PlaceOrderPayPal = "PlaceOrderPayPal";
        private static final String PlaceOrderDescription = "PlaceOrderDescription";
        private static final String PayPalFailAlertText = "PayPalFailAlertText";
        private static final String ExitAlertTitle = "ExitAlertTitle";
        private static final String ExitAlertText = "ExitAlertText";
        private static final String PermissionMap = "PermissionMap";
        private static final String SelectStore = "SelectStore";
        private static final String StoreDetail = "StoreDetail";
        private static final String SelectThisStore = "SelectThisStore";
        private static final String StoreDistance = "StoreDistance";
        private static final String FindStoreList = "FindStoreList";
        private static final String SearchByZipCodeState = "SearchByZipCodeState";
        private static final String SearchedBy = "SearchedBy";
        private static final String FindStoreCallUpper = "FindStoreCallUpper";
        private static final String GetDirection = "GetDirection";
        private static final String FindStoreCall = "FindStoreCall";
        private static final String SelectShippipngAddress = "SelectShippipngAddress";
        private static final String SelectShippingMethod = "SelectShippingMethod";
        private static final String SelectPayMethod = "SelectPayMethod";
        private static final String IsOrderable = "IsOrderable";
        private static final String CannotUseGiftForGiftOrEGiftProuct = "CannotUseGiftForGiftOrEGiftProuct";
        private static final String CardScan = "CardScan";
        private static final String CardMonthYear = "CardMonthYear";
        private static final String PayPalUpper = "PayPalUpper";
        private static final String PayPal = "PayPal";
        private static final String PayPalDescription = "PayPalDescription";
        private static final String CheckOutLoading = "CheckOutLoading";
        private static final String OrderComplete = "OrderComplete";
        private static final String ThankYouShopping = "ThankYouShopping";
        private static final String YourOrderNumber = "YourOrderNumber";
        private static final String CheckOutResultDescription = "CheckOutResultDescription";
        private static final String FasterCheckoutAgreement = "FasterCheckoutAgreement";
        private static final String FasterCheckoutDescription = "FasterCheckoutDescription";
        private static final String FasterCheckoutTitle = "FasterCheckoutTitle";
        private static final String AppleMaps = "AppleMaps";
        private static final String GoogleMaps = "GoogleMaps";


        private static final String SameShipping = "SameShipping";
        private static final String SaveCreditCard = "SaveCreditCard";
        private static final String SelectBillingAddress = "SelectBillingAddress";
    }

    /**
     * Instance fields follow one pattern: the JSON name comes from CheckOut, and the initializer
     * holds the built-in English text. Gson runs the no-argument constructor first, so the
     * initializers apply before any JSON values are set. A key absent from the JSON keeps its
     * default.
     */
    @SerializedName(CheckOut.ShipppingAddress)
    private String ShipppingAddress = "SHIPPING ADDRESS";
    @SerializedName(CheckOut.AddAddress)
    private String AddAddress = "ADD ADDRESS";
    @SerializedName(CheckOut.ShippingMethod)
    private String ShippingMethod = "SHIPPING METHOD";
    @SerializedName(CheckOut.Payment)
    private String Payment = "PAYMENT";
    @SerializedName(CheckOut.SecurityCode)
    private String SecurityCode = "SECURITY CODE (CVV)";
    @SerializedName(CheckOut.CVV)
    private String CVV = "CVV";
    @SerializedName(CheckOut.CVVRequired)
    private String CVVRequired = "Please enter CVV number";
    @SerializedName(CheckOut.PaymentType)
    private String PaymentType = "PAYMENT TYPE";
    @SerializedName(CheckOut.ExpirationDate)
    private String ExpirationDate = "EXPIRATION DATE";
    @SerializedName(CheckOut.NameOnCard)
    private String NameOnCard = "NAME ON CARD";
    @SerializedName(CheckOut.BillingAddress)
    private String BillingAddress = "BILLING ADDRESS";
    @SerializedName(CheckOut.AddBillingAddress)
    private String AddBillingAddress = "ADD BILLING ADDRESS";
    @SerializedName(CheckOut.CheckOutGiftEgift)
    private String CheckOutGiftEgift = "GIFT/E-GIFT/STORE CREDIT";
    @SerializedName(CheckOut.Redeem)
    private String Redeem = "REDEEM";
    @SerializedName(CheckOut.RedemptionDetail)
    private String RedemptionDetail = "REDEMPTION DETAILS";
    /**
     * The "\n \n" sequence separates the two paragraphs with a line holding a single space.
     * Translations that keep this layout must carry the same break.
     */
    @SerializedName(CheckOut.RedemptionDescription)
    private String RedemptionDescription = "There are a number of states that allow a gift card holder to redeem gift cards for cash when the value of the gift card falls below a certain amount. As of June 15, 2011, these states include: California, Colorado, Maine, Massachusetts, Montana, Oregon, Rhode Island, Vermont, and Washington. The laws of every state are subject to change, and Example Outfitters does not guarantee the accuracy of information regarding the individual laws of each state. Please consult the law of your own state for more information regarding gift card redemption laws.\n \nIf you believe your gift card is eligible for a cash redemption, please contact Example Outfitters Customer Service, and be sure to mention the state in which you live, where you purchased your gift card, the Gift Card product code, and value remaining.";
    @SerializedName(CheckOut.TBD)
    private String TBD = "TBD";
    @SerializedName(CheckOut.CodeNumber)
    private String CodeNumber = "CODE NUMBER";
    @SerializedName(CheckOut.ApplyCode)
    private String ApplyCode = "APPLY CODE";
    @SerializedName(CheckOut.PromotionDescription)
    private String PromotionDescription = "Example Outfitters only accepts one promotion code at a time. If you add new one, the previous one will be removed from checkout.";

    @SerializedName(CheckOut.MyBag)
    private String MyBag = "MY BAG";
    /**
     * Singular and plural in one label, so a single string serves any item count.
     */
    @SerializedName(CheckOut.MyBagItems)
    private String MyBagItems = "Item(s)";

    @SerializedName(CheckOut.InternationalTitle)
    private String InternationalTitle = "International Taxes, Duties and Customs Fees";
    @SerializedName(CheckOut.InternationalDetail)
    private String InternationalDetail = "Example Outfitters ships your package DDU, “duties and taxes unpaid, and does not collect VAT, duties and/or taxes and cannot predict what your particular charges may be. For more information regarding your country’s custom policies please contact your local customs office. USPS’s local country affiliates will charge the recipient all applicable duty, taxes, and/or brokerage fees C.O.D. in the local currency at the time of delivery. All taxes, duties and customs fees are the responsibility of the recipient of the package. Your local post office or carrier can give you information on the method of payment accepted for the duties, taxes and other fees collected upon delivery.";
    @SerializedName(CheckOut.InternationalCheckBox)
    private String InternationalCheckBox = "I have read the policy above.";

    /**
     * PlaceOrder and PlaceOrderPayPal are separate keys, so each button label can be localized
     * independently.
     */
    @SerializedName(CheckOut.PlaceOrder)
    private String PlaceOrder = "PLACE ORDER";
    @SerializedName(CheckOut.PlaceOrderPayPal)
    private String PlaceOrderPayPal = "CONTINUE WITH PAYPAL";
    @SerializedName(CheckOut.PlaceOrderDescription)
    private String PlaceOrderDescription = "By placing your order you agree to our Privacy Policy and Terms & Conditions. and consent to some of your data being stored by Example Outfitters which may be used to make future shopping experiences better for you.";

    @SerializedName(CheckOut.PayPalFailAlertText)
    private String PayPalFailAlertText = "We were unable to process your payment.";

    @SerializedName(CheckOut.ExitAlertTitle)
    private String ExitAlertTitle = "Exit checkout?";
    @SerializedName(CheckOut.ExitAlertText)
    private String ExitAlertText = "Are you sure you want to exit checkout?";

    @SerializedName(CheckOut.PermissionMap)
    private String PermissionMap = "Location Services aren’t enabled for this application. If you’d like to use your current location, please open the Settings app and enable location services.";

    @SerializedName(CheckOut.SelectStore)
    private String SelectStore = "SELECT STORE";
    @SerializedName(CheckOut.StoreDetail)
    private String StoreDetail = "STORE DETAILS";
    @SerializedName(CheckOut.SelectThisStore)
    private String SelectThisStore = "SELECT THIS STORE";
    /**
     * The leading space is part of the text, so it reads as a suffix. Appended to "2.5", it gives
     * "2.5 mi" with no extra separator.
     */
    @SerializedName(CheckOut.StoreDistance)
    private String StoreDistance = " mi";
    @SerializedName(CheckOut.FindStoreList)
    private String FindStoreList = "LIST";
    @SerializedName(CheckOut.SearchByZipCodeState)
    private String SearchByZipCodeState = "SEARCH BY ZIP CODE OR STATE";
    @SerializedName(CheckOut.SearchedBy)
    private String SearchedBy = "SEARCHED BY";
    @SerializedName(CheckOut.FindStoreCallUpper)
    private String FindStoreCallUpper = "CALL";
    @SerializedName(CheckOut.GetDirection)
    private String GetDirection = "Get Directions";
    @SerializedName(CheckOut.FindStoreCall)
    private String FindStoreCall = "Call";

    /**
     * SelectShippipngAddress, SelectShippingMethod and SelectPayMethod are validation messages,
     * one for each checkout step left unfilled.
     */
    @SerializedName(CheckOut.SelectShippipngAddress)
    private String SelectShippipngAddress = "Please select shipping address";
    @SerializedName(CheckOut.SelectShippingMethod)
    private String SelectShippingMethod = "Please select shipping method";
    @SerializedName(CheckOut.SelectPayMethod)
    private String SelectPayMethod = "No payment information has been entered";

    @SerializedName(CheckOut.IsOrderable)
    private String IsOrderable = "There is no items to proceed checkout";
    @SerializedName(CheckOut.CannotUseGiftForGiftOrEGiftProuct)
    private String CannotUseGiftForGiftOrEGiftProuct = "We can accept only credit cards as payment for orders of Gift Card or E-Gift Certificates";

    @SerializedName(CheckOut.CardScan)
    private String CardScan = "CARD SCAN";
    /**
     * Placeholder showing the expected order: a two-digit month, a slash, then a four-digit year,
     * as in "08/2027".
     */
    @SerializedName(CheckOut.CardMonthYear)
    private String CardMonthYear = "MM/YYYY";

    @SerializedName(CheckOut.PayPalUpper)
    private String PayPalUpper = "PAYPAL";
    @SerializedName(CheckOut.PayPal)
    private String PayPal = "PayPal";
    @SerializedName(CheckOut.PayPalDescription)
    private String PayPalDescription = "Tap “Continue with PayPal” below to sign in to PayPal and confirm your payment";

    @SerializedName(CheckOut.CheckOutLoading)
    private String CheckOutLoading = "PLEASE WAIT WHILE YOUR ORDER IS BEING PROCESSED...";

    @SerializedName(CheckOut.OrderComplete)
    private String OrderComplete = "ORDER COMPLETE";
    /**
     * The embedded "\n" splits the text into two lines, "THANK YOU " and "FOR SHOPPING!". Any
     * replacement text needs its own line break to keep that layout.
     */
    @SerializedName(CheckOut.ThankYouShopping)
    private String ThankYouShopping = "THANK YOU \nFOR SHOPPING!";
    /**
     * Ends with a space so a following value joins cleanly. For example, with 12345 appended, the
     * result is "Your order number is 12345".
     */
    @SerializedName(CheckOut.YourOrderNumber)
    private String YourOrderNumber = "Your order number is ";
    @SerializedName(CheckOut.CheckOutResultDescription)
    private String CheckOutResultDescription = "You can also view the order details at My Orders under My Account.";

    @SerializedName(CheckOut.FasterCheckoutAgreement)
    private String FasterCheckoutAgreement = "I accept the Privacy Policy and Terms & Conditions.";
    @SerializedName(CheckOut.FasterCheckoutDescription)
    private String FasterCheckoutDescription = "Create a password to enjoy faster checkout next time.";
    @SerializedName(CheckOut.FasterCheckoutTitle)
    private String FasterCheckoutTitle = "FASTER CHECKOUT LATER";

    /**
     * These three are static final compile-time constants. Deserialization cannot replace them,
     * and every instance shares them. Their getters therefore always pass this exact text,
     * whatever the JSON holds under the same names.
     */
    @SerializedName(CheckOut.SameShipping)
    private static final String SameShipping = "Same as shipping";
    @SerializedName(CheckOut.SaveCreditCard)
    private static final String SaveCreditCard = "Save Credit Card";
    @SerializedName(CheckOut.SelectBillingAddress)
    private static final String SelectBillingAddress = "Please select billing address";


    /**
     * Fills the shared App.stringMap only when it is null or empty. A map that already has entries
     * is never replaced, so building another instance never reloads or overwrites it. Gson uses
     * this no-argument constructor when it deserializes, so the same check also runs when the
     * model is built from JSON.
     */
    public F21CheckoutStringModel() {
        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    /**
     * Each getter passes its CheckOut key plus the current field value. The field value is the
     * deserialized text if the key was present, otherwise the initializer text. A new entry needs
     * all three pieces: a CheckOut key, an annotated field and a getter.
     */
    public String getShipppingAddress() {
        return Utils.getLocalizeString(CheckOut.ShipppingAddress, ShipppingAddress);
    }

    public String getAddAddress() {
        return Utils.getLocalizeString(CheckOut.AddAddress, AddAddress);
    }

    public String getShippingMethod() {
        return Utils.getLocalizeString(CheckOut.ShippingMethod, ShippingMethod);
    }

    public String getPayment() {
        return Utils.getLocalizeString(CheckOut.Payment, Payment);
    }

    public String getSecurityCode() {
        return Utils.getLocalizeString(CheckOut.SecurityCode, SecurityCode);
    }

    public String getCVV() {
        return Utils.getLocalizeString(CheckOut.CVV, CVV);
    }

    public String getCVVRequired() {
        return Utils.getLocalizeString(CheckOut.CVVRequired, CVVRequired);
    }

    public String getPaymentType() {
        return Utils.getLocalizeString(CheckOut.PaymentType, PaymentType);
    }

    public String getExpirationDate() {
        return Utils.getLocalizeString(CheckOut.ExpirationDate, ExpirationDate);
    }

    public String getNameOnCard() {
        return Utils.getLocalizeString(CheckOut.NameOnCard, NameOnCard);
    }

    public String getBillingAddress() {
        return Utils.getLocalizeString(CheckOut.BillingAddress, BillingAddress);
    }

    public String getAddBillingAddress() {
        return Utils.getLocalizeString(CheckOut.AddBillingAddress, AddBillingAddress);
    }

    public String getCheckOutGiftEgift() {
        return Utils.getLocalizeString(CheckOut.CheckOutGiftEgift, CheckOutGiftEgift);
    }

    public String getRedeem() {
        return Utils.getLocalizeString(CheckOut.Redeem, Redeem);
    }

    public String getRedemptionDetail() {
        return Utils.getLocalizeString(CheckOut.RedemptionDetail, RedemptionDetail);
    }

    public String getRedemptionDescription() {
        return Utils.getLocalizeString(CheckOut.RedemptionDescription, RedemptionDescription);
    }

    public String getTBD() {
        return Utils.getLocalizeString(CheckOut.TBD, TBD);
    }

    public String getCodeNumber() {
        return Utils.getLocalizeString(CheckOut.CodeNumber, CodeNumber);
    }

    public String getApplyCode() {
        return Utils.getLocalizeString(CheckOut.ApplyCode, ApplyCode);
    }

    public String getPromotionDescription() {
        return Utils.getLocalizeString(CheckOut.PromotionDescription, PromotionDescription);
    }

    public String getMyBag() {
        return Utils.getLocalizeString(CheckOut.MyBag, MyBag);
    }

    public String getMyBagItems() {
        return Utils.getLocalizeString(CheckOut.MyBagItems, MyBagItems);
    }

    public String getInternationalTitle() {
        return Utils.getLocalizeString(CheckOut.InternationalTitle, InternationalTitle);
    }

    public String getInternationalDetail() {
        return Utils.getLocalizeString(CheckOut.InternationalDetail, InternationalDetail);
    }

    public String getInternationalCheckBox() {
        return Utils.getLocalizeString(CheckOut.InternationalCheckBox, InternationalCheckBox);
    }

    public String getPlaceOrder() {
        return Utils.getLocalizeString(CheckOut.PlaceOrder, PlaceOrder);
    }

    public String getPlaceOrderPayPal() {
        return Utils.getLocalizeString(CheckOut.PlaceOrderPayPal, PlaceOrderPayPal);
    }

    public String getPlaceOrderDescription() {
        return Utils.getLocalizeString(CheckOut.PlaceOrderDescription, PlaceOrderDescription);
    }

    public String getPayPalFailAlertText() {
        return Utils.getLocalizeString(CheckOut.PayPalFailAlertText, PayPalFailAlertText);
    }

    public String getExitAlertTitle() {
        return Utils.getLocalizeString(CheckOut.ExitAlertTitle, ExitAlertTitle);
    }

    public String getExitAlertText() {
        return Utils.getLocalizeString(CheckOut.ExitAlertText, ExitAlertText);
    }

    public String getPermissionMap() {
        return Utils.getLocalizeString(CheckOut.PermissionMap, PermissionMap);
    }

    public String getSelectStore() {
        return Utils.getLocalizeString(CheckOut.SelectStore, SelectStore);
    }

    public String getStoreDetail() {
        return Utils.getLocalizeString(CheckOut.StoreDetail, StoreDetail);
    }

    public String getSelectThisStore() {
        return Utils.getLocalizeString(CheckOut.SelectThisStore, SelectThisStore);
    }

    public String getStoreDistance() {
        return Utils.getLocalizeString(CheckOut.StoreDistance, StoreDistance);
    }

    public String getFindStoreList() {
        return Utils.getLocalizeString(CheckOut.FindStoreList, FindStoreList);
    }

    public String getSearchByZipCodeState() {
        return Utils.getLocalizeString(CheckOut.SearchByZipCodeState, SearchByZipCodeState);
    }

    public String getSearchedBy() {
        return Utils.getLocalizeString(CheckOut.SearchedBy, SearchedBy);
    }

    public String getFindStoreCallUpper() {
        return Utils.getLocalizeString(CheckOut.FindStoreCallUpper, FindStoreCallUpper);
    }

    public String getGetDirection() {
        return Utils.getLocalizeString(CheckOut.GetDirection, GetDirection);
    }

    public String getFindStoreCall() {
        return Utils.getLocalizeString(CheckOut.FindStoreCall, FindStoreCall);
    }

    public String getSelectShippipngAddress() {
        return Utils.getLocalizeString(CheckOut.SelectShippipngAddress, SelectShippipngAddress);
    }

    public String getSelectShippingMethod() {
        return Utils.getLocalizeString(CheckOut.SelectShippingMethod, SelectShippingMethod);
    }

    public String getSelectPayMethod() {
        return Utils.getLocalizeString(CheckOut.SelectPayMethod, SelectPayMethod);
    }

    public String getIsOrderable() {
        return Utils.getLocalizeString(CheckOut.IsOrderable, IsOrderable);
    }

    public String getCannotUseGiftForGiftOrEGiftProuct() {
        return Utils.getLocalizeString(CheckOut.CannotUseGiftForGiftOrEGiftProuct, CannotUseGiftForGiftOrEGiftProuct);
    }

    public String getCardScan() {
        return Utils.getLocalizeString(CheckOut.CardScan, CardScan);
    }

    public String getCardMonthYear() {
        return Utils.getLocalizeString(CheckOut.CardMonthYear, CardMonthYear);
    }

    public String getPayPalUpper() {
        return Utils.getLocalizeString(CheckOut.PayPalUpper, PayPalUpper);
    }

    public String getPayPal() {
        return Utils.getLocalizeString(CheckOut.PayPal, PayPal);
    }

    public String getPayPalDescription() {
        return Utils.getLocalizeString(CheckOut.PayPalDescription, PayPalDescription);
    }

    public String getCheckOutLoading() {
        return Utils.getLocalizeString(CheckOut.CheckOutLoading, CheckOutLoading);
    }

    public String getOrderComplete() {
        return Utils.getLocalizeString(CheckOut.OrderComplete, OrderComplete);
    }

    public String getThankYouShopping() {
        return Utils.getLocalizeString(CheckOut.ThankYouShopping, ThankYouShopping);
    }

    public String getYourOrderNumber() {
        return Utils.getLocalizeString(CheckOut.YourOrderNumber, YourOrderNumber);
    }

    public String getCheckOutResultDescription() {
        return Utils.getLocalizeString(CheckOut.CheckOutResultDescription, CheckOutResultDescription);
    }

    public String getFasterCheckoutAgreement() {
        return Utils.getLocalizeString(CheckOut.FasterCheckoutAgreement, FasterCheckoutAgreement);
    }

    public String getFasterCheckoutDescription() {
        return Utils.getLocalizeString(CheckOut.FasterCheckoutDescription, FasterCheckoutDescription);
    }

    public String getFasterCheckoutTitle() {
        return Utils.getLocalizeString(CheckOut.FasterCheckoutTitle, FasterCheckoutTitle);
    }

    /**
     * The second argument here is the static constant above, not a deserialized value.
     */
    public String getSameShipping() {
        return Utils.getLocalizeString(CheckOut.SameShipping, SameShipping);
    }

    public String getSaveCreditCard() {
        return Utils.getLocalizeString(CheckOut.SaveCreditCard, SaveCreditCard);
    }

    public String getSelectBillingAddress() {
        return Utils.getLocalizeString(CheckOut.SelectBillingAddress, SelectBillingAddress);
    }

}
