package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Product-page, wait-list and e-gift texts. The JSON member named in each annotation overwrites
 * its field, and the initializer stands when the member is absent.
 */
public class F21ProductStringModel extends F21CommonStringModel {

    /**
     * These constants are shared by the annotations and the getters. Changing a value here changes
     * both the JSON member read and the key passed to getLocalizeString.
     */
    private static class Product {
        private static final String ProductCode = "ProductCode";
        private static final String SizeUpper = "SizeUpper";
        private static final String ProductInformation = "ProductInformation";
        private static final String ProductInfoUpper = "ProductInfoUpper";
        private static final String SizeGuide = "SizeGuide";
        private static final String SizeGuideUpper = "SizeGuideUpper";
        private static final String Reviews = "Reviews";
        private static final String OutOfStock = "OutOfStock";
        private static final String OutOfStockMessage = "OutOfStockMessage";
        private static final String WaitListMessage = "WaitListMessage";
        private static final String Video = "Video";
        private static final String Share = "Share";
        private static final String DescriptionEmpty = "DescriptionEmpty";
        private static final String Select = "Select";
        private static final String Value = "Value";
        private static final String CompleteLook = "CompleteLook";
        private static final String YouAlsoLike = "YouAlsoLike";
        private static final String WaitListSubscribe = "WaitListSubscribe";
        private static final String WaitListDescription = "WaitListDescription";
        private static final String AddWaitList = "AddWaitList";
        private static final String WaitListAlert = "WaitListAlert";
        private static final String Egift = "Egift";
        private static final String Recipient = "Recipient";
        private static final String Name = "Name";
        private static final String ConfirmEmail = "ConfirmEmail";
        private static final String Sender = "Sender";
        private static final String Message = "Message";
        private static final String Check = "Check";
        private static final String CheckAnother = "CheckAnother";
        private static final String Balance = "Balance";
        private static final String CheckBalanceDescription = "CheckBalanceDescription";
    }

    /**
     * The field names match their keys, but Gson matches on the annotation value. Renaming a field
     * alone does not change which member is read.
     */
    @SerializedName(value = Product.ProductCode)
    private String ProductCode = "Product Code";
    @SerializedName(value = Product.SizeUpper)
    private String SizeUpper = "SIZE";
    @SerializedName(value = Product.ProductInformation)
    private String ProductInformation = "Product information";
    @SerializedName(value = Product.ProductInfoUpper)
    private String ProductInfoUpper = "PRODUCT INFORMATION";
    @SerializedName(value = Product.SizeGuide)
    private String SizeGuide = "Size Guide";
    @SerializedName(value = Product.SizeGuideUpper)
    private String SizeGuideUpper = "SIZE GUIDE";
    @SerializedName(value = Product.Reviews)
    private String Reviews = "Reviews";
    @SerializedName(value = Product.OutOfStock)
    private String OutOfStock = "OUT OF STOCK";
    @SerializedName(value = Product.OutOfStockMessage)
    private String OutOfStockMessage = "Sorry, this item is no longer available";
    @SerializedName(value = Product.WaitListMessage)
    private String WaitListMessage = "This item may come back due to high demand!";
    @SerializedName(value = Product.Video)
    private String Video = "VIDEO";
    @SerializedName(value = Product.Share)
    private String Share = "SHARE";
    /**
     * The text after "\n" starts with a space, and that space is part of the value.
     */
    @SerializedName(value = Product.DescriptionEmpty)
    private String DescriptionEmpty = "Product description is empty.\n Please try later.";
    /**
     * Select, Value, Name and Message are generic keys. The getters pass them without any
     * "product" prefix, so getLocalizeString receives the same string another section would use
     * for that word.
     */
    @SerializedName(value = Product.Select)
    private String Select = "Select";
    @SerializedName(value = Product.Value)
    private String Value = "VALUE";
    @SerializedName(value = Product.CompleteLook)
    private String CompleteLook = "COMPLETE THE LOOK";
    @SerializedName(value = Product.YouAlsoLike)
    private String YouAlsoLike = "YOU MIGHT ALSO LIKE";
    @SerializedName(value = Product.WaitListSubscribe)
    private String WaitListSubscribe = "I also want to know more about updates & promotions.";
    /**
     * This value and WaitListAlert contain the typographic apostrophe (’), not ASCII '. The file
     * has to be compiled with a matching source encoding or these defaults change.
     */
    @SerializedName(value = Product.WaitListDescription)
    private String WaitListDescription = "Keep in mind we don’t always restock. This is just for popular items that may come back due to high demand! Customer care can’t provide any information about items that are sold out.";
    @SerializedName(value = Product.AddWaitList)
    private String AddWaitList = "Added to the waitlist";
    @SerializedName(value = Product.WaitListAlert)
    private String WaitListAlert = "We’ll notify you if your item becomes available.";
    @SerializedName(value = Product.Egift)
    private String Egift = "E-GIFT";
    @SerializedName(value = Product.Recipient)
    private String Recipient = "RECIPIENT";
    @SerializedName(value = Product.Name)
    private String Name = "NAME";
    @SerializedName(value = Product.ConfirmEmail)
    private String ConfirmEmail = "CONFIRM EMAIL ADDRESS";
    @SerializedName(value = Product.Sender)
    private String Sender = "SENDER";
    @SerializedName(value = Product.Message)
    private String Message = "MESSAGE";
    @SerializedName(value = Product.Check)
    private String Check = "CHECK";
    @SerializedName(value = Product.CheckAnother)
    private String CheckAnother = "CHECK ANOTHER";
    @SerializedName(value = Product.Balance)
    private String Balance = "BALANCE";
    /**
     * This is one long default string. The JSON member of the same name replaces it as a whole;
     * nothing overrides part of it.
     */
    @SerializedName(value = Product.CheckBalanceDescription)
    private String CheckBalanceDescription = "Gift cards are final sale items and cannot be returned, applied to previously purchased merchandise, used to pay down a credit card balance, or used to buy gift cards or e-gift cards. gift cards may not be exchanged for cash, unless required by law. for additional terms and conditions, please click here. *Applies with gift card purchases only. shipping charges may apply when coupled with any other product purchases. **Subject to bank approval gift card cash redemption information there are a number of states that allow a gift card holder to redeem gift cards for cash when the value of the gift card falls below a certain amount. as of January 1, 2016, these states/U.S. territories include: California, Colorado, Maine, Massachusetts, Montana, New Jersey, Oregon, Rhode island, Texas, Vermont, Washington and Puerto Rico. the laws of every state are subject to change, and Forever 21 does not guarantee the accuracy of information regarding the individual laws of each state. please consult the law of your own state for more information regarding gift card cash redemption laws. If you believe your gift card is eligible for a cash redemption, please contact the Forever 21 customer service team by clicking here , and be sure to mention the state in which you live, where you purchased your gift card, the gift card product code, and value remaining.";

    /**
     * App.stringMap is filled only when it is null or empty, on every construction including
     * Gson's. A populated map is kept.
     */
    public F21ProductStringModel() {

        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    /**
     * Each getter hands the key and the current field value to getLocalizeString. The key must
     * stay identical to the one in the field's annotation.
     */
    public String getProductCode() {
        return Utils.getLocalizeString(Product.ProductCode, ProductCode);
    }

    public String getSizeUpper() {
        return Utils.getLocalizeString(Product.SizeUpper, SizeUpper);
    }

    public String getProductInformation() {
        return Utils.getLocalizeString(Product.ProductInformation, ProductInformation);
    }

    public String getProductInfoUpper() {
        return Utils.getLocalizeString(Product.ProductInfoUpper, ProductInfoUpper);
    }

    public String getSizeGuide() {
        return Utils.getLocalizeString(Product.SizeGuide, SizeGuide);
    }

    public String getSizeGuideUpper() {
        return Utils.getLocalizeString(Product.SizeGuideUpper, SizeGuideUpper);
    }

    public String getReviews() {
        return Utils.getLocalizeString(Product.Reviews, Reviews);
    }

    public String getOutOfStock() {
        return Utils.getLocalizeString(Product.OutOfStock, OutOfStock);
    }

    public String getOutOfStockMessage() {
        return Utils.getLocalizeString(Product.OutOfStockMessage, OutOfStockMessage);
    }

    public String getWaitListMessage() {
        return Utils.getLocalizeString(Product.WaitListMessage, WaitListMessage);
    }

    public String getVideo() {
        return Utils.getLocalizeString(Product.Video, Video);
    }

    public String getShare() {
        return Utils.getLocalizeString(Product.Share, Share);
    }

    public String getDescriptionEmpty() {
        return Utils.getLocalizeString(Product.DescriptionEmpty, DescriptionEmpty);
    }

    /**
     * This overrides the F21CommonStringModel getter. Code holding this object as the base type
     * reaches this method, with the "Select" key and this class's field.
     */
    @Override
    public String getSelect() {
        return Utils.getLocalizeString(Product.Select, Select);
    }

    public String getValue() {
        return Utils.getLocalizeString(Product.Value, Value);
    }

    public String getCompleteLook() {
        return Utils.getLocalizeString(Product.CompleteLook, CompleteLook);
    }

    public String getYouAlsoLike() {
        return Utils.getLocalizeString(Product.YouAlsoLike, YouAlsoLike);
    }

    public String getWaitListSubscribe() {
        return Utils.getLocalizeString(Product.WaitListSubscribe, WaitListSubscribe);
    }

    public String getWaitListDescription() {
        return Utils.getLocalizeString(Product.WaitListDescription, WaitListDescription);
    }

    public String getAddWaitList() {
        return Utils.getLocalizeString(Product.AddWaitList, AddWaitList);
    }

    public String getWaitListAlert() {
        return Utils.getLocalizeString(Product.WaitListAlert, WaitListAlert);
    }

    public String getEgift() {
        return Utils.getLocalizeString(Product.Egift, Egift);
    }

    public String getRecipient() {
        return Utils.getLocalizeString(Product.Recipient, Recipient);
    }

    public String getName() {
        return Utils.getLocalizeString(Product.Name, Name);
    }

    public String getConfirmEmail() {
        return Utils.getLocalizeString(Product.ConfirmEmail, ConfirmEmail);
    }

    public String getSender() {
        return Utils.getLocalizeString(Product.Sender, Sender);
    }

    public String getMessage() {
        return Utils.getLocalizeString(Product.Message, Message);
    }

    public String getCheck() {
        return Utils.getLocalizeString(Product.Check, Check);
    }

    public String getCheckAnother() {
        return Utils.getLocalizeString(Product.CheckAnother, CheckAnother);
    }

    public String getBalance() {
        return Utils.getLocalizeString(Product.Balance, Balance);
    }

    public String getCheckBalanceDescription() {
        return Utils.getLocalizeString(Product.CheckBalanceDescription, CheckBalanceDescription);
    }
}
