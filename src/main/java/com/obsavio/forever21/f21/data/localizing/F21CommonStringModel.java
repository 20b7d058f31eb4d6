package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.utils.Utils;

public class F21CommonStringModel {

    // Keys used both for JSON field names and for localized string lookup.
    private static class Common {
        private static final String Optional = "Optional";
        private static final String GiftCardInfo = "GiftCardInfo";

        private static final String AddToCart = "AddToCart";
        private static final String AddToWishlist = "AddToWishlist";
        private static final String AddNewCard = "AddNewCard";
        private static final String AddressBook = "AddressBook";
        private static final String Apply = "Apply";
        private static final String Cancel = "Cancel";
        private static final String CardNumber = "CardNumber";
        private static final String Change = "Change";
        private static final String CheckBalance = "CheckBalance";
        private static final String CheckOut = "CheckOut";
        private static final String Clear = "Clear";
        private static final String Color = "Color";
        private static final String ColorLower = "ColorLower";
        /**
         * The lower-case first letter is part of the key. The getter is named getCommentsUpper,
         * but both the JSON and the lookup still use "commentsUpper".
         */
        private static final String commentsUpper = "commentsUpper";
        private static final String Continue = "Continue";
        private static final String Country = "Country";
        private static final String CreditCard = "CreditCard";
        private static final String BirthDate = "BirthDate";
        private static final String Date = "Date";
        private static final String Delete = "Delete";
        private static final String Discount = "Discount";
        private static final String Done = "Done";
        private static final String Edit = "Edit";
        private static final String EmailAddress = "EmailAddress";
        private static final String EmailSuggest1 = "EmailSuggest1";
        private static final String EmailSuggest2 = "EmailSuggest2";
        private static final String EmailSuggest3 = "EmailSuggest3";
        private static final String EndingIn = "EndingIn";
        private static final String ErrorMsg = "ErrorMsg";
        private static final String ExpDate = "ExpDate";
        private static final String Female = "Female";
        private static final String FindStore = "FindStore";
        private static final String FindStoreMap = "FindStoreMap";
        private static final String FirstName = "FirstName";
        private static final String Forever21 = "Forever21";
        private static final String Free = "Free";
        private static final String ProfileDescription = "ProfileDescription";
        private static final String CreditCardDescription = "CreditCardDescription";
        private static final String Gender = "Gender";
        private static final String GiftEgiftCard = "GiftEgiftCard";
        private static final String GuestSignInEmailPlaceHolder = "GuestSignInEmailPlaceHolder";
        private static final String GuestSignInMessage = "GuestSignInMessage";
        private static final String GuestSignInMessageDuplicatedEmail = "GuestSignInMessageDuplicatedEmail";
        private static final String GiftCard = "GiftCard";
        private static final String Hide = "Hide";
        private static final String Join = "Join";
        private static final String JoinF21 = "JoinF21";
        private static final String JoinErrorMsg = "JoinErrorMsg";
        private static final String LastName = "LastName";
        private static final String Later = "Later";
        private static final String Male = "Male";
        private static final String MenUpper = "MenUpper";
        private static final String Month = "Month";
        private static final String MyOrders = "MyOrders";
        private static final String NeedToKnow = "NeedToKnow";
        private static final String NewAndGuestUser = "NewAndGuestUser";
        private static final String Newsletter = "Newsletter";
        private static final String No = "No";
        private static final String Notification = "Notification";
        private static final String OhNo = "OhNo";
        private static final String Ok = "Ok";
        private static final String Password = "Password";
        private static final String PinNumber = "PinNumber";
        private static final String Plus = "Plus";
        private static final String PlusSize = "PlusSize";
        private static final String PlussizeUpper = "PlussizeUpper";
        private static final String PrivacyPolicy = "PrivacyPolicy";
        private static final String PrivacyPolicyUpper = "PrivacyPolicyUpper";
        private static final String PromotionCode = "PromotionCode";
        private static final String Qty = "Qty";
        private static final String Remove = "Remove";
        private static final String Required = "Required";
        private static final String ReturnOrderUpper = "ReturnOrderUpper";
        private static final String Search = "Search";
        private static final String SecureCheckoutMessage = "SecureCheckoutMessage";
        private static final String SecureCheckoutSignIn = "SecureCheckoutSignIn";
        private static final String SecureCheckoutTitle = "SecureCheckoutTitle";
        private static final String Select = "Select";
        private static final String Shipping = "Shipping";
        private static final String ShopNow = "ShopNow";
        private static final String ShopNowUpper = "ShopNowUpper";
        private static final String Show = "Show";
        private static final String SignIn = "SignIn";
        private static final String SignInTouchID = "SignInTouchID";
        private static final String UseTouchID = "UseTouchID";
        private static final String SoldOut = "SoldOut";
        private static final String Sorry = "Sorry";
        private static final String NoAvailable = "NoAvailable";
        private static final String Submit = "Submit";
        private static final String Subtotal = "Subtotal";
        private static final String Tax = "Tax";
        private static final String TermsCondition = "TermsCondition";
        private static final String TermsConditionUpper = "TermsConditionUpper";
        private static final String Total = "Total";
        private static final String TrackOrder = "TrackOrder";
        private static final String UpdateUpper = "UpdateUpper";
        private static final String ValidationMaxLengthRule = "ValidationMaxLengthRule";
        private static final String WaitList = "WaitList";
        private static final String Wallet = "Wallet";
        private static final String WeAccept = "WeAccept";
        private static final String WishList = "WishList";
        private static final String Year = "Year";
        private static final String ZipCode = "ZipCode";

        /**
         * These sit apart from the alphabetical run above. Position inside Common has no effect,
         * since Gson and the lookup match by name only.
         */
        private static final String WeSorry = "WeSorry";
        private static final String WomenUpper = "WomenUpper";
        private static final String Yes = "Yes";



        /**
         * Keys for form validation messages. Any limits or ranges their default texts mention
         * exist only as text. Nothing in this class checks them.
         */
        private static final String ValidRequire = "ValidRequire";
        private static final String ValidEmail = "ValidEmail";
        private static final String ValidFilterMaxPrice = "ValidFilterMaxPrice";
        private static final String ValidName = "ValidName";
        private static final String ValidPassword = "ValidPassword";
        private static final String ValidBirthDate = "ValidBirthDate";
        private static final String ValidCardDate = "ValidCardDate";
        private static final String ValidRegistered = "ValidRegistered";
        private static final String ValidNotFound = "ValidNotFound";
        private static final String ValidConfirmEmail = "ValidConfirmEmail";
        private static final String ValidConfirmPW = "ValidConfirmPW";
        private static final String ValidPhone = "ValidPhone";
        private static final String ValidPostalCode = "ValidPostalCode";
        private static final String ValidLetters = "ValidLetters";
        private static final String ValidSubscribed = "ValidSubscribed";
        private static final String ValidAllRequiredField = "ValidAllRequiredField";
        private static final String ViewMore = "ViewMore";
        private static final String DefaultPayment = "DefaultPayment";
        private static final String SaveDefaultPayment = "SaveDefaultPayment";
        private static final String AddNewF21Card = "AddNewF21Card";
        private static final String Agree = "Agree";
        private static final String Disagree = "Disagree";
        private static final String EditCreditCard = "EditCreditCard";


        //URL string.
        private static final String CareerF21URL = "CareerF21URL";
        /**
         * Keys for link targets. Each _Global variant is a separate key from its unsuffixed twin,
         * so each has its own default and can be overridden on its own.
         */
        private static final String CustomerServiceURL = "CustomerServiceURL";
        private static final String CustomIdURL = "CustomIdURL";
        /**
         * Despite sitting with the URL keys, this holds a path fragment rather than a full
         * address. Its default is a bare word, not a link.
         */
        private static final String GiftCardRedirectedUrlPathContainedString = "GiftCardRedirectedUrlPathContainedString";
        private static final String HelpSupportURL = "HelpSupportURL";
        private static final String HelpSupportURL_Global = "HelpSupportURL_Global";
        private static final String PrivacyPolicyURL = "PrivacyPolicyURL";
        private static final String PrivacyPolicyURL_Global = "PrivacyPolicyURL_Global";
        private static final String ReturnPolicyURL = "ReturnPolicyURL";
        private static final String ReviewURL = "ReviewURL";
        private static final String ShippingInfoURL = "ShippingInfoURL";
        private static final String ShippingInfoURL_Global = "ShippingInfoURL_Global";
        private static final String TermsConditionURL = "TermsConditionURL";
        private static final String TermsConditionURL_Global = "TermsConditionURL_Global";
        private static final String LandingImage = "LandingImage";

    }

    /**
     * Every initializer below is the fallback used when the JSON has no such key. A key present
     * with an explicit JSON null replaces the default with null, because Gson assigns null to
     * non-primitive fields. The leading space in this default is part of the text: it keeps a gap
     * when the value is placed right after a label.
     */
    @SerializedName(Common.Optional) private String Optional = " (Optional)";
    @SerializedName(Common.GiftCardInfo) private String GiftCardInfo = "* E-Gift card is redeemable at Store & Online.";

    @SerializedName(Common.AddToCart) private String AddToCart = "ADD TO CART";
    @SerializedName(Common.AddToWishlist) private String AddToWishlist = "ADD TO WISHLIST";
    @SerializedName(Common.AddNewCard) private String AddNewCard = "ADD NEW CARD";
    @SerializedName(Common.AddressBook) private String AddressBook = "ADDRESS BOOK";
    @SerializedName(Common.Apply) private String Apply = "APPLY";
    @SerializedName(Common.Cancel) private String Cancel = "Cancel";
    @SerializedName(Common.CardNumber) private String CardNumber = "CARD NUMBER";
    @SerializedName(Common.Change) private String Change = "CHANGE";
    @SerializedName(Common.CheckBalance) private String CheckBalance = "CHECK BALANCE";
    @SerializedName(Common.CheckOut) private String CheckOut = "CHECKOUT";
    @SerializedName(Common.Clear) private String Clear = "CLEAR";
    @SerializedName(Common.Color) private String Color = "COLOR";
    @SerializedName(Common.ColorLower) private String ColorLower = "Color";
    @SerializedName(Common.commentsUpper) private String commentsUpper = "COMMENTS";
    @SerializedName(Common.Continue) private String Continue = "Continue";
    @SerializedName(Common.Country) private String Country = "COUNTRY";
    @SerializedName(Common.CreditCard) private String CreditCard = "CREDIT CARD";
    @SerializedName(Common.BirthDate) private String BirthDate = "DATE OF BIRTH";
    /**
     * Date, Month and Year default to two-letter placeholders ("DD", "MM", "YY") rather than to
     * words.
     */
    @SerializedName(Common.Date) private String Date = "DD";
    @SerializedName(Common.Delete) private String Delete = "DELETE";
    @SerializedName(Common.Discount) private String Discount = "Discount";
    @SerializedName(Common.Done) private String Done = "DONE";
    @SerializedName(Common.Edit) private String Edit  = "EDIT";
    @SerializedName(Common.EmailAddress) private String EmailAddress  = "EMAIL ADDRESS";
    /**
     * The three suggestions are domain suffixes that begin with "@". They complete an address
     * after its local part instead of standing alone.
     */
    @SerializedName(Common.EmailSuggest1) private String EmailSuggest1  = "@gmail.com";
    @SerializedName(Common.EmailSuggest2) private String EmailSuggest2 = "@hotmail.com";
    @SerializedName(Common.EmailSuggest3) private String EmailSuggest3  = "@yahoo.com";
    /**
     * The trailing space here and in ExpDate and ZipCode is part of the text. Trimming it would
     * join the label directly to whatever follows it.
     */
    @SerializedName(Common.EndingIn) private String EndingIn  = "Ending in ";
    @SerializedName(Common.ErrorMsg) private String ErrorMsg  = "Error Has Occurred. Please Contact Customer Service.";
    @SerializedName(Common.ExpDate) private String ExpDate  = "Exp Date : ";
    @SerializedName(Common.Female) private String Female  = "Female";
    @SerializedName(Common.FindStore) private String FindStore  = "FIND A STORE";
    @SerializedName(Common.FindStoreMap) private String FindStoreMap  = "MAP";
    @SerializedName(Common.FirstName) private String FirstName  = "FIRST NAME";
    @SerializedName(Common.Forever21) private String Forever21  = "Maple Lane";
    @SerializedName(Common.Free) private String Free  = "FREE";
    @SerializedName(Common.CreditCardDescription) private String CreditCardDescription = "Maple Lane only accepts one credit card at a time. If you want to add new one, the previous one will be removed from our system.";
    @SerializedName(Common.ProfileDescription) private String ProfileDescription = "Maple Lane Inc. respects your privacy. Maple Lane Inc. does not share our customer information with anyone. Your information will be used exclusively for newsletter and promotions by Maple Lane Inc.";
    @SerializedName(Common.Gender) private String Gender  = "GENDER";
    @SerializedName(Common.GiftEgiftCard) private String GiftEgiftCard  = "GIFT & E-GIFT CARD";
    @SerializedName(Common.GuestSignInEmailPlaceHolder) private String GuestSignInEmailPlaceHolder  = "Email address";
    @SerializedName(Common.GuestSignInMessage) private String GuestSignInMessage  = "Please enter your email address to checkout.";
    @SerializedName(Common.GuestSignInMessageDuplicatedEmail) private String GuestSignInMessageDuplicatedEmail  = "This email is already registered. Please try again or sign in.";
    @SerializedName(Common.GiftCard) private String GiftCard  = "Gift Card";
    @SerializedName(Common.Hide) private String Hide  = "Hide";
    @SerializedName(Common.Join) private String Join  = "JOIN";
    @SerializedName(Common.JoinF21) private String JoinF21  = "JOIN MAPLE LANE";
    @SerializedName(Common.JoinErrorMsg) private String JoinErrorMsg = "There's a problem with our system now. Please try again a few minutes later. If you continue to get this message, call the Customer Service.";
    @SerializedName(Common.LastName) private String LastName  = "LAST NAME";
    @SerializedName(Common.Later) private String Later  = "Later";
    @SerializedName(Common.Male) private String Male  = "Male";
    @SerializedName(Common.MenUpper) private String MenUpper  = "MEN";
    @SerializedName(Common.Month) private String Month  = "MM";
    @SerializedName(Common.MyOrders) private String MyOrders  = "MY ORDERS";
    @SerializedName(Common.NeedToKnow) private String NeedToKnow  = "NEED TO KNOW";
    @SerializedName(Common.NewAndGuestUser) private String NewAndGuestUser  = "New & Guest User";
    @SerializedName(Common.Newsletter) private String Newsletter  = "NEWSLETTER";
    @SerializedName(Common.No) private String No  = "NO";
    @SerializedName(Common.Notification) private String Notification  = "NOTIFICATIONS";
    @SerializedName(Common.OhNo) private String OhNo  = "Oh no...";
    @SerializedName(Common.Ok) private String Ok  = "OK";
    @SerializedName(Common.Password) private String Password  = "PASSWORD";
    @SerializedName(Common.PinNumber) private String PinNumber  = "PIN NUMBER";
    @SerializedName(Common.Plus) private String Plus  = "Plus";
    @SerializedName(Common.PlusSize) private String PlusSize  = "Plus Size";
    @SerializedName(Common.PlussizeUpper) private String PlussizeUpper  = "PLUS SIZE";
    @SerializedName(Common.PrivacyPolicy) private String PrivacyPolicy  = "Privacy Policy";
    @SerializedName(Common.PrivacyPolicyUpper) private String PrivacyPolicyUpper  = "PRIVACY POLICY";
    @SerializedName(Common.PromotionCode) private String PromotionCode  = "PROMOTION CODE";
    @SerializedName(Common.Qty) private String Qty  = "QTY :";
    @SerializedName(Common.Remove) private String Remove  = "REMOVE";
    @SerializedName(Common.Required) private String Required = "Required";
    @SerializedName(Common.ReturnOrderUpper) private String ReturnOrderUpper  = "RETURN ORDER";
    @SerializedName(Common.Search) private String Search  = "Search";
    @SerializedName(Common.SecureCheckoutMessage) private String SecureCheckoutMessage  = "Please sign in to your MapleLane account. If you don't have an account, you can order as guest user.";
    @SerializedName(Common.SecureCheckoutSignIn) private String SecureCheckoutSignIn  = "Sign In";
    @SerializedName(Common.SecureCheckoutTitle) private String SecureCheckoutTitle  = "Secure Checkout";
    @SerializedName(Common.Select) private String Select  = "Select";
    @SerializedName(Common.Shipping) private String Shipping  = "Shipping";
    @SerializedName(Common.ShopNow) private String ShopNow  = "Shop Now";
    @SerializedName(Common.ShopNowUpper) private String ShopNowUpper  = "SHOP NOW";
    @SerializedName(Common.Show) private String Show  = "Show";
    @SerializedName(Common.SignIn) private String SignIn  = "SIGN IN";
    @SerializedName(Common.SignInTouchID) private String SignInTouchID = "Sign in with Touch ID";
    @SerializedName(Common.SoldOut) private String SoldOut  = "Sold Out";
    @SerializedName(Common.Sorry) private String Sorry  = "Sorry!";
    @SerializedName(Common.NoAvailable) private String NoAvailable  = "Sorry! This item is no longer available";
    @SerializedName(Common.Submit) private String Submit  = "SUBMIT";
    @SerializedName(Common.Subtotal) private String Subtotal  = "Subtotal";
    @SerializedName(Common.Tax) private String Tax  = "Tax";
    @SerializedName(Common.TermsCondition) private String TermsCondition  = "Terms & Conditions";
    @SerializedName(Common.TermsConditionUpper) private String TermsConditionUpper  = "TERMS & CONDITIONS";
    @SerializedName(Common.Total) private String Total  = "TOTAL";
    @SerializedName(Common.TrackOrder) private String TrackOrder  = "TRACK ORDER";
    @SerializedName(Common.UpdateUpper) private String UpdateUpper  = "UPDATE";
    @SerializedName(Common.UseTouchID) private String UseTouchID = "Use Touch ID to sign in next time";
    @SerializedName(Common.ValidationMaxLengthRule) private String ValidationMaxLengthRule  = "Must be at most %ld characters long";
    @SerializedName(Common.WaitList) private String WaitList  = "WAITLIST";
    @SerializedName(Common.Wallet) private String Wallet  = "WALLET";
    @SerializedName(Common.WeAccept) private String WeAccept  = "WE ACCEPT";
    @SerializedName(Common.WeSorry) private String WeSorry  = "We're so sorry!";
    @SerializedName(Common.WishList) private String WishList  = "WISHLIST";
    @SerializedName(Common.WomenUpper) private String WomenUpper  = "WOMEN";
    @SerializedName(Common.Year) private String Year  = "YY";
    @SerializedName(Common.Yes) private String Yes  = "YES";
    @SerializedName(Common.ZipCode) private String ZipCode  = "ZIP CODE ";

    @SerializedName(Common.ValidRequire) private String ValidRequire = "Required field";
    @SerializedName(Common.ValidEmail) private String ValidEmail = "Invalid email address";
    @SerializedName(Common.ValidFilterMaxPrice) private String ValidFilterMaxPrice = "Please input a numeric value between 1 - 250";
    @SerializedName(Common.ValidName) private String ValidName = "Minimum 3 characters";
    @SerializedName(Common.ValidPassword) private String ValidPassword = "Between 7 and 15 characters";
    @SerializedName(Common.ValidBirthDate) private String ValidBirthDate = "Invalid date";
    @SerializedName(Common.ValidCardDate) private String ValidCardDate = "Between 5 and 20 digits";
    @SerializedName(Common.ValidRegistered) private String ValidRegistered = "Email address already registered";
    @SerializedName(Common.ValidNotFound) private String ValidNotFound = "Email address cannot find";
    @SerializedName(Common.ValidConfirmEmail) private String ValidConfirmEmail = "Email does not match";
    @SerializedName(Common.ValidConfirmPW) private String ValidConfirmPW = "Passwords do not match";
    @SerializedName(Common.ValidPhone) private String ValidPhone = "Mininum 6 digits";
    @SerializedName(Common.ValidPostalCode) private String ValidPostalCode = "Cannot ship to postal code";
    @SerializedName(Common.ValidLetters) private String ValidLetters = "Letters only";
    @SerializedName(Common.ValidSubscribed) private String ValidSubscribed = "Email address already subscribed";
    @SerializedName(Common.ViewMore)  private String ViewMore = "VIEW MORE";
    @SerializedName(Common.ValidAllRequiredField)  private String ValidAllRequiredField = "Please complete all required fields.";

    @SerializedName(Common.DefaultPayment) private String DefaultPayment = "Default Payment";
    @SerializedName(Common.SaveDefaultPayment) private String SaveDefaultPayment = "Save & Default Payment";
    @SerializedName(Common.AddNewF21Card) private String AddNewF21Card = "ADD ML CREDIT CARD";
    @SerializedName(Common.Agree) private String Agree = "Agree";
    @SerializedName(Common.Disagree) private String Disagree = "Disagree";
    @SerializedName(Common.EditCreditCard) private String EditCreditCard = "Edit Credit Card";


    @SerializedName(Common.CareerF21URL) private String CareerF21URL = "https://careers.maplelane.example/hr/ats/JobSearch/index/searchType:quick";
    @SerializedName(Common.CustomerServiceURL) private String CustomerServiceURL = "https://www.maplelane.example/gl/shop/Info/ContactUs";
    @SerializedName(Common.CustomIdURL) private String CustomIdURL = "https://unipass.customs.go.kr/csp/persIndex.do";
    @SerializedName(Common.GiftCardRedirectedUrlPathContainedString) private String GiftCardRedirectedUrlPathContainedString = "GiftCard";
    @SerializedName(Common.HelpSupportURL) private String HelpSupportURL = "https://www.maplelane.example/us/shop/Info/FAQ";
    @SerializedName(Common.HelpSupportURL_Global) private String HelpSupportURL_Global = "https://www.maplelane.example/gl/Shop/Info/FAQ?";
    @SerializedName(Common.PrivacyPolicyURL) private String PrivacyPolicyURL = "http://www.maplelane.example/us/core/Htmls/CustomerService/en-US/privacypolicy.html?11/11/2015";
    @SerializedName(Common.PrivacyPolicyURL_Global) private String PrivacyPolicyURL_Global = "https://www.maplelane.example/gl/shop/Info/PrivacyMobile";
    @SerializedName(Common.ReturnPolicyURL) private String ReturnPolicyURL = "https://www.maplelane.example/gl/shop/Info/ReturnsInfo";
    @SerializedName(Common.ReviewURL) private String ReviewURL = "https://www.maplelane.example/us/shop/Catalog/ReviewListForApp/";
    @SerializedName(Common.ShippingInfoURL) private String ShippingInfoURL = "https://www.maplelane.example/us/shop/Info/ShippingInfo";
    @SerializedName(Common.ShippingInfoURL_Global) private String ShippingInfoURL_Global = "https://www.maplelane.example/gl/Shop/Info/ShippingInfo";
    @SerializedName(Common.TermsConditionURL) private String TermsConditionURL = "http://www.maplelane.example/us/core/mobile/terms/terms.aspx";
    @SerializedName(Common.TermsConditionURL_Global) private String TermsConditionURL_Global = "https://www.maplelane.example/gl/shop/Info/TermsMobile";
    @SerializedName(Common.LandingImage) private String LandingImage = "https://www.maplelane.example/images/ios-landing.jpg";



    /**
     * Every getter below has the same shape. It passes its Common key and the current field value
     * (the built-in default or the deserialized text) to Utils.getLocalizeString and returns that
     * result, never the field directly. The key argument must be the same constant the field is
     * annotated with; otherwise the JSON and the lookup would use different names for one string.
     * Nothing is cached in this class, so each call makes a fresh lookup.
     */
    public String getOptional() { return Utils.getLocalizeString(Common.Optional, Optional); }
    public String getGiftCardInfo() { return Utils.getLocalizeString(Common.GiftCardInfo, GiftCardInfo); }
    public String getAddToCart() { return Utils.getLocalizeString(Common.AddToCart, AddToCart); }
    public String getAddToWishlist() { return Utils.getLocalizeString(Common.AddToWishlist, AddToWishlist); }
    public String getAddNewCard() { return Utils.getLocalizeString(Common.AddNewCard, AddNewCard); }
    public String getAddressBook() { return Utils.getLocalizeString(Common.AddressBook, AddressBook); }
    public String getApply() { return Utils.getLocalizeString(Common.Apply, Apply); }
    public String getCancel() { return Utils.getLocalizeString(Common.Cancel, Cancel); }
    public String getCardNumber() { return Utils.getLocalizeString(Common.CardNumber, CardNumber); }
    public String getChange() { return Utils.getLocalizeString(Common.Change, Change); }
    public String getCheckBalance() { return Utils.getLocalizeString(Common.CheckBalance, CheckBalance); }
    public String getCheckOut() { return Utils.getLocalizeString(Common.CheckOut, CheckOut); }
    public String getClear() { return Utils.getLocalizeString(Common.Clear, Clear); }
    public String getColor() { return Utils.getLocalizeString(Common.Color, Color); }
    public String getColorLower() { return Utils.getLocalizeString(Common.ColorLower, ColorLower); }
    public String getCommentsUpper() { return Utils.getLocalizeString(Common.commentsUpper, commentsUpper); }
    public String getContinue() { return Utils.getLocalizeString(Common.Continue, Continue); }
    public String getCountry() { return Utils.getLocalizeString(Common.Country, Country); }
    public String getCreditCard() { return Utils.getLocalizeString(Common.CreditCard, CreditCard); }
    public String getBirthDate() { return Utils.getLocalizeString(Common.BirthDate, BirthDate); }
    public String getDate() { return Utils.getLocalizeString(Common.Date, Date); }
    public String getDelete() { return Utils.getLocalizeString(Common.Delete, Delete); }
    public String getDiscount() { return Utils.getLocalizeString(Common.Discount, Discount); }
    public String getDone() { return Utils.getLocalizeString(Common.Done, Done); }
    public String getEdit() { return Utils.getLocalizeString(Common.Edit, Edit); }
    public String getEmailAddress() { return Utils.getLocalizeString(Common.EmailAddress, EmailAddress); }
    public String getEmailSuggest1() { return Utils.getLocalizeString(Common.EmailSuggest1, EmailSuggest1); }
    public String getEmailSuggest2() { return Utils.getLocalizeString(Common.EmailSuggest2, EmailSuggest2); }
    public String getEmailSuggest3() { return Utils.getLocalizeString(Common.EmailSuggest3, EmailSuggest3); }
    public String getEndingIn() { return Utils.getLocalizeString(Common.EndingIn, EndingIn); }
    public String getErrorMsg() { return Utils.getLocalizeString(Common.ErrorMsg, ErrorMsg); }
    public String getExpDate() { return Utils.getLocalizeString(Common.ExpDate, ExpDate); }
    public String getFemale() { return Utils.getLocalizeString(Common.Female, Female); }
    public String getFindStore() { return Utils.getLocalizeString(Common.FindStore, FindStore); }
    public String getFindStoreMap() { return Utils.getLocalizeString(Common.FindStoreMap, FindStoreMap); }
    public String getFirstName() { return Utils.getLocalizeString(Common.FirstName, FirstName); }
    public String getForever21() { return Utils.getLocalizeString(Common.Forever21, Forever21); }
    public String getFree() { return Utils.getLocalizeString(Common.Free, Free); }
    public String getCreditCardDescription() { return Utils.getLocalizeString(Common.CreditCardDescription, CreditCardDescription); }
    public String getProfileDescription() { return Utils.getLocalizeString(Common.ProfileDescription, ProfileDescription); }
    public String getGender() { return Utils.getLocalizeString(Common.Gender, Gender); }
    public String getGiftEgiftCard() { return Utils.getLocalizeString(Common.GiftEgiftCard, GiftEgiftCard); }
    public String getGuestSignInEmailPlaceHolder() { return Utils.getLocalizeString(Common.GuestSignInEmailPlaceHolder, GuestSignInEmailPlaceHolder); }
    public String getGuestSignInMessage() { return Utils.getLocalizeString(Common.GuestSignInMessage, GuestSignInMessage); }
    public String getGuestSignInMessageDuplicatedEmail() { return Utils.getLocalizeString(Common.GuestSignInMessageDuplicatedEmail, GuestSignInMessageDuplicatedEmail); }
    public String getGiftCard() { return Utils.getLocalizeString(Common.GiftCard, GiftCard); }
    public String getHide() { return Utils.getLocalizeString(Common.Hide, Hide); }
    public String getJoin() { return Utils.getLocalizeString(Common.Join, Join); }
    public String getJoinF21() { return Utils.getLocalizeString(Common.JoinF21, JoinF21); }
    public String getJoinErrorMsg() { return Utils.getLocalizeString(Common.JoinErrorMsg, JoinErrorMsg); }
    public String getLastName() { return Utils.getLocalizeString(Common.LastName, LastName); }
    public String getLater() { return Utils.getLocalizeString(Common.Later, Later); }
    public String getMale() { return Utils.getLocalizeString(Common.Male, Male); }
    public String getMenUpper() { return Utils.getLocalizeString(Common.MenUpper, MenUpper); }
    public String getMonth() { return Utils.getLocalizeString(Common.Month, Month); }

    public String getMyOrders() { return Utils.getLocalizeString(Common.MyOrders, MyOrders); }
    public String getNeedToKnow() { return Utils.getLocalizeString(Common.NeedToKnow, NeedToKnow); }
    public String getNewAndGuestUser() { return Utils.getLocalizeString(Common.NewAndGuestUser, NewAndGuestUser); }
    public String getNewsletter() { return Utils.getLocalizeString(Common.Newsletter, Newsletter); }
    public String getNo() { return Utils.getLocalizeString(Common.No, No); }
    public String getNotification() { return Utils.getLocalizeString(Common.Notification, Notification); }
    public String getOhNo() { return Utils.getLocalizeString(Common.OhNo, OhNo); }
    public String getOk() { return Utils.getLocalizeString(Common.Ok, Ok); }
    public String getPassword() { return Utils.getLocalizeString(Common.Password, Password); }
    public String getPinNumber() { return Utils.getLocalizeString(Common.PinNumber, PinNumber); }
    public String getPlus() { return Utils.getLocalizeString(Common.Plus, Plus); }
    public String getPlusSize() { return Utils.getLocalizeString(Common.PlusSize, PlusSize); }
    public String getPlussizeUpper() { return Utils.getLocalizeString(Common.PlussizeUpper, PlussizeUpper); }
    public String getPrivacyPolicy() { return Utils.getLocalizeString(Common.PrivacyPolicy, PrivacyPolicy); }
    public String getPrivacyPolicyUpper() { return Utils.getLocalizeString(Common.PrivacyPolicyUpper, PrivacyPolicyUpper); }
    public String getPromotionCode() { return Utils.getLocalizeString(Common.PromotionCode, PromotionCode); }
    public String getQty() { return Utils.getLocalizeString(Common.Qty, Qty); }
    public String getRemove() { return Utils.getLocalizeString(Common.Remove, Remove); }
    public String getRequired() { return Utils.getLocalizeString(Common.Required, Required); }
    public String getReturnOrderUpper() { return Utils.getLocalizeString(Common.ReturnOrderUpper, ReturnOrderUpper); }
    public String getSearch() { return Utils.getLocalizeString(Common.Search, Search); }
    public String getSecureCheckoutMessage() { return Utils.getLocalizeString(Common.SecureCheckoutMessage, SecureCheckoutMessage); }
    public String getSecureCheckoutSignIn() { return Utils.getLocalizeString(Common.SecureCheckoutSignIn, SecureCheckoutSignIn); }
    public String getSecureCheckoutTitle() { return Utils.getLocalizeString(Common.SecureCheckoutTitle, SecureCheckoutTitle); }
    public String getSelect() { return Utils.getLocalizeString(Common.Select, Select); }
    public String getShipping() { return Utils.getLocalizeString(Common.Shipping, Shipping); }
    public String getShopNow() { return Utils.getLocalizeString(Common.ShopNow, ShopNow); }
    public String getShopNowUpper() { return Utils.getLocalizeString(Common.ShopNowUpper, ShopNowUpper); }
    public String getShow() { return Utils.getLocalizeString(Common.Show, Show); }
    public String getSignIn() { return Utils.getLocalizeString(Common.SignIn, SignIn); }
    public String getSignInTouchID() { return Utils.getLocalizeString(Common.SignInTouchID, SignInTouchID); }
    public String getSoldOut() { return Utils.getLocalizeString(Common.SoldOut, SoldOut); }
    public String getSorry() { return Utils.getLocalizeString(Common.Sorry, Sorry); }
    public String getNoAvailable() { return Utils.getLocalizeString(Common.NoAvailable, NoAvailable); }
    public String getSubmit() { return Utils.getLocalizeString(Common.Submit, Submit); }
    public String getSubtotal() { return Utils.getLocalizeString(Common.Subtotal, Subtotal); }
    public String getTax() { return Utils.getLocalizeString(Common.Tax, Tax); }
    public String getTermsCondition() { return Utils.getLocalizeString(Common.TermsCondition, TermsCondition); }
    public String getTermsConditionUpper() { return Utils.getLocalizeString(Common.TermsConditionUpper, TermsConditionUpper); }
    public String getTotal() { return Utils.getLocalizeString(Common.Total, Total); }
    public String getTrackOrder() { return Utils.getLocalizeString(Common.TrackOrder, TrackOrder); }
    public String getUpdateUpper() { return Utils.getLocalizeString(Common.UpdateUpper, UpdateUpper); }
    public String getUseTouchID() { return Utils.getLocalizeString(Common.UseTouchID, UseTouchID); }
    public String getValidationMaxLengthRule() { return Utils.getLocalizeString(Common.ValidationMaxLengthRule, ValidationMaxLengthRule); }
    public String getWaitList() { return Utils.getLocalizeString(Common.WaitList, WaitList); }
    public String getWallet() { return Utils.getLocalizeString(Common.Wallet, Wallet); }
    public String getWeAccept() { return Utils.getLocalizeString(Common.WeAccept, WeAccept); }
    public String getWishList() { return Utils.getLocalizeString(Common.WishList, WishList); }
    public String getYear() { return Utils.getLocalizeString(Common.Year, Year); }
    public String getZipCode() { return Utils.getLocalizeString(Common.ZipCode, ZipCode); }

    public String getValidRequire() { return Utils.getLocalizeString(Common.ValidRequire, ValidRequire); }
    public String getValidEmail() { return Utils.getLocalizeString(Common.ValidEmail, ValidEmail); }
    public String getValidFilterMaxPrice() { return Utils.getLocalizeString(Common.ValidFilterMaxPrice, ValidFilterMaxPrice); }
    public String getValidName() { return Utils.getLocalizeString(Common.ValidName, ValidName); }
    public String getValidPassword() { return Utils.getLocalizeString(Common.ValidPassword, ValidPassword); }
    public String getValidBirthDate() { return Utils.getLocalizeString(Common.ValidBirthDate, ValidBirthDate); }
    public String getValidCardDate() { return Utils.getLocalizeString(Common.ValidCardDate, ValidCardDate); }
    public String getValidRegistered() { return Utils.getLocalizeString(Common.ValidRegistered, ValidRegistered); }
    public String getValidNotFound() { return Utils.getLocalizeString(Common.ValidNotFound, ValidNotFound); }
    public String getValidConfirmEmail() { return Utils.getLocalizeString(Common.ValidConfirmEmail, ValidConfirmEmail); }
    public String getValidConfirmPW() { return Utils.getLocalizeString(Common.ValidConfirmPW, ValidConfirmPW); }
    public String getValidPhone() { return Utils.getLocalizeString(Common.ValidPhone, ValidPhone); }
    public String getValidPostalCode() { return Utils.getLocalizeString(Common.ValidPostalCode, ValidPostalCode); }
    public String getValidLetters() { return Utils.getLocalizeString(Common.ValidLetters, ValidLetters); }
    public String getValidSubscribed() { return Utils.getLocalizeString(Common.ValidSubscribed, ValidSubscribed); }
    public String getViewMore() { return Utils.getLocalizeString(Common.ViewMore, ViewMore); }
    public String getWeSorry() { return Utils.getLocalizeString(Common.WeSorry, WeSorry); }
    public String getWomenUpper() { return Utils.getLocalizeString(Common.WomenUpper, WomenUpper); }
    public String getYes() { return Utils.getLocalizeString(Common.Yes, Yes); }
    public String getValidAllRequiredField() { return Utils.getLocalizeString(Common.ValidAllRequiredField, ValidAllRequiredField); }

    public String getDefaultPayment() { return Utils.getLocalizeString(Common.DefaultPayment, DefaultPayment); }
    public String getSaveDefaultPayment() { return Utils.getLocalizeString(Common.SaveDefaultPayment, SaveDefaultPayment); }
    public String getAddNewF21Card() { return Utils.getLocalizeString(Common.AddNewF21Card, AddNewF21Card); }
    public String getAgree() { return Utils.getLocalizeString(Common.Agree, Agree); }
    public String getDisagree() { return Utils.getLocalizeString(Common.Disagree, Disagree); }
    public String getEditCreditCard() { return Utils.getLocalizeString(Common.EditCreditCard, EditCreditCard); }


    /**
     * Same pattern for the link fields. A getter returns whatever the lookup yields for its key,
     * and the field value is only the fallback handed in with it.
     */
    public String getCareerF21URL() { return Utils.getLocalizeString(Common.CareerF21URL, CareerF21URL); }
    public String getCustomerServiceURL() { return Utils.getLocalizeString(Common.CustomerServiceURL, CustomerServiceURL); }
    public String getCustomIdURL() { return Utils.getLocalizeString(Common.CustomIdURL, CustomIdURL); }
    public String getGiftCardRedirectedUrlPathContainedString() { return Utils.getLocalizeString(Common.GiftCardRedirectedUrlPathContainedString, GiftCardRedirectedUrlPathContainedString); }
    public String getHelpSupportURL() { return Utils.getLocalizeString(Common.HelpSupportURL, HelpSupportURL); }
    public String getHelpSupportURL_Global() { return Utils.getLocalizeString(Common.HelpSupportURL_Global, HelpSupportURL_Global); }
    public String getPrivacyPolicyURL() { return Utils.getLocalizeString(Common.PrivacyPolicyURL, PrivacyPolicyURL); }
    public String getPrivacyPolicyURL_Global() { return Utils.getLocalizeString(Common.PrivacyPolicyURL_Global, PrivacyPolicyURL_Global); }
    public String getReturnPolicyURL() { return Utils.getLocalizeString(Common.ReturnPolicyURL, ReturnPolicyURL); }
    public String getReviewURL() { return Utils.getLocalizeString(Common.ReviewURL, ReviewURL); }
    public String getShippingInfoURL() { return Utils.getLocalizeString(Common.ShippingInfoURL, ShippingInfoURL); }
    public String getShippingInfoURL_Global() { return Utils.getLocalizeString(Common.ShippingInfoURL_Global, ShippingInfoURL_Global); }
    public String getTermsConditionURL() { return Utils.getLocalizeString(Common.TermsConditionURL, TermsConditionURL); }
    public String getTermsConditionURL_Global() { return Utils.getLocalizeString(Common.TermsConditionURL_Global, TermsConditionURL_Global); }
    public String getLandingImage() { return Utils.getLocalizeString(Common.LandingImage, LandingImage); }




}
