package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Follows the same pattern as F21AccountStringModel: English defaults, which Gson can overwrite
 * under the Basket key, are handed with that key to Utils.getLocalizeString. Two getters reshape
 * the result; the rest return it as is.
 */
public class F21BasketStringModel extends F21CommonStringModel{

    // Basket
    @SerializedName(value = Basket.WishListitemDescription)
    private String WishListitemDescription = "item(s)";

    @SerializedName(value = Basket.WishListEmpty)
    private String WishListEmpty = "YOUR WISHLIST IS EMPTY...";

    @SerializedName(value = Basket.WishListEmptySignDescription)
    private String WishListEmptySignDescription = "Join to start saving or sign in to view items in your wishlist!";

    /**
     * The default holds a line break, which getMoveToBag replaces with a space.
     */
    @SerializedName(value = Basket.MoveToBag)
    private String MoveToBag = "MOVE TO\nBAG";

    @SerializedName(value = Basket.RemoveWishlistInfo)
    private String RemoveWishlistInfo = "Sorry, some items are no longer available.";

    @SerializedName(value = Basket.SoldOutDetailWishList)
    private String SoldOutDetailWishList = "This item is no longer available. Please remove it from your wishlist by swiping button.";

    /**
     * The 40 here and in the other maximum messages is literal text. It does not follow any change
     * to a limit by itself.
     */
    @SerializedName(value = Basket.MaximumWishlist)
    private String MaximumWishlist = "Maximum 40 items allowed in Wishlist.";

    @SerializedName(value = Basket.MaximumWishlistBar)
    private String MaximumWishlistBar = "Maximum 40 items allowed in Wishlist. Delete some items to continue adding";

    @SerializedName(value = Basket.Cart)
    private String Cart = "CART";

    /**
     * The leading space is part of the text and is returned unchanged.
     */
    @SerializedName(value = Basket.BasketItemDescription)
    private String BasketItemDescription = " Item(s) : Total (excluding delivery)";

    @SerializedName(value = Basket.CartEmpty)
    private String CartEmpty = "YOUR CART IS EMPTY...";

    @SerializedName(value = Basket.CartEmptyMsg)
    private String CartEmptyMsg = "Your cart is empty";

    @SerializedName(value = Basket.CartEmptySignDescription)
    private String CartEmptySignDescription = "Join to start filling up your cart or sign in to view items in your cart!";

    /**
     * The default holds a line break, which getSaverForLater turns into a space.
     */
    @SerializedName(value = Basket.SaverForLater)
    private String SaverForLater = "SAVE FOR\nLATER";

    @SerializedName(value = Basket.SaveForLaterUpper)
    private String SaveForLaterUpper = "SAVE FOR LATER";

    @SerializedName(value = Basket.SaverforLaterEmpty)
    private String SaverforLaterEmpty = "There are no items in save for later.";

    @SerializedName(value = Basket.RemoveCartInfo)
    private String RemoveCartInfo = "Please remove sold out item(s) from cart.";

    @SerializedName(value = Basket.MaximumCart)
    private String MaximumCart = "Maximum 40 items allowed in Cart. Delete some items to continue adding";

    @SerializedName(value = Basket.MaximumSaveforlater)
    private String MaximumSaveforlater = "Maximum 40 items allowed in Save For Later. Delete some items to continue adding";

    @SerializedName(value = Basket.SoldOutDetailCart)
    private String SoldOutDetailCart = "This item is no longer available. Please remove it from your Cart by swiping button.";

    @SerializedName(value = Basket.SoldOutDetailSaveforlater)
    private String SoldOutDetailSaveforlater = "This item is no longer available. Please remove it from your Save For Later by swiping button.";

    @SerializedName(value = Basket.FreeShippingInfo)
    private String FreeShippingInfo = "WOW, YOU GET FREE SHIPPING";

    @SerializedName(value = Basket.LowStock)
    private String LowStock = "Low Stock!";

    @SerializedName(value = Basket.OnlineReturnOnly)
    private String OnlineReturnOnly = "Online Return Only";

    @SerializedName(value = Basket.OnlineReturnOnlyDetail)
    private String OnlineReturnOnlyDetail = "This item is only available for return by mail. Returned item must be unwashed, unworn, and undamaged with all original labels and tags attached. Jewelry must be in its original packaging. All returned items must be accompanied by the original return form.";

    @SerializedName(value = Basket.FinalSale)
    private String FinalSale = "Final Sale";

    @SerializedName(value = Basket.FinalSaleDetail)
    private String FinalSaleDetail = "This item is final sale. Gift cards, E-gift certificates, cosmetics, underwear, select lingerie, select swimwear, earrings, body piercings, certain sale items, and items marked \u201cFinal Sale\u201d may not be returned or exchanged at any time.";

    @SerializedName(value = Basket.ExcludedPromotionCode)
    private String ExcludedPromotionCode = "Excluded from Promotion Code";

    @SerializedName(value = Basket.ExcludedPromotionCodeDetail)
    private String ExcludedPromotionCodeDetail = "This item is not eligible for discount. Certain items are excluded from promotion codes and/or any other offers.";

    @SerializedName(value = Basket.FreeShippingExclusionTitle)
    private String FreeShippingExclusionTitle = "FREE SHIPPING EXCLUSIONS";

    @SerializedName(value = Basket.FreeShippingExclusionMsg)
    private String FreeShippingExclusionMsg = "Gift cards, e-gift cards, packaging, taxes, and prior purchases do not qualify toward the minimum purchase requirement and offer cannot be applied to such items.";

    /* load the global string resources if not loaded yet */
    public F21BasketStringModel() {
        // App.stringMap is shared and static. A null or empty map triggers a reload, so an empty
        // resource is reloaded on every construction.
        if(App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    public String getWishListitemDescription() {
        return Utils.getLocalizeString(Basket.WishListitemDescription, WishListitemDescription);
    }

    public String getWishListEmpty() {
        return Utils.getLocalizeString(Basket.WishListEmpty, WishListEmpty);
    }

    public String getWishListEmptySignDescription() {
        return Utils.getLocalizeString(Basket.WishListEmptySignDescription, WishListEmptySignDescription);
    }

    /**
     * Flattens a two-line label to one line. Every "\n" becomes a space, so "MOVE TO\nBAG" gives
     * "MOVE TO BAG". Only when there is no "\n" is "\r" removed outright, so "MOVE TO\rBAG" gives
     * "MOVE TOBAG".
     */
    public String getMoveToBag() {
        String moveToBag = Utils.getLocalizeString(Basket.MoveToBag, MoveToBag);

        // Overwritten in every branch, so this empty start value is never returned.
        String result = "";
        // A "\r\n" pair takes this branch, so its "\r" is kept: "MOVE TO\r\nBAG" gives "MOVE TO\r
        // BAG".
        if(moveToBag.contains("\n")) {
            result = moveToBag.replace("\n", " ");
        } else if(moveToBag.contains("\r")) {
            result = moveToBag.replace("\r", "");
        } else {
            result = moveToBag;
        }

        return result;
    }

    public String getRemoveWishlistInfo() {
        return Utils.getLocalizeString(Basket.RemoveWishlistInfo, RemoveWishlistInfo);
    }

    public String getSoldOutDetailWishList() {
        return Utils.getLocalizeString(Basket.SoldOutDetailWishList, SoldOutDetailWishList);
    }

    public String getMaximumWishlist() {
        return Utils.getLocalizeString(Basket.MaximumWishlist, MaximumWishlist);
    }

    public String getMaximumWishlistBar() {
        return Utils.getLocalizeString(Basket.MaximumWishlistBar, MaximumWishlistBar);
    }

    public String getCart() {
        return Utils.getLocalizeString(Basket.Cart, Cart);
    }

    public String getBasketItemDescription() {
        return Utils.getLocalizeString(Basket.BasketItemDescription, BasketItemDescription);
    }

    public String getCartEmpty() {
        return Utils.getLocalizeString(Basket.CartEmpty, CartEmpty);
    }

    public String getCartEmptyMsg() {
        return Utils.getLocalizeString(Basket.CartEmptyMsg, CartEmptyMsg);
    }

    public String getCartEmptySignDescription() {
        return Utils.getLocalizeString(Basket.CartEmptySignDescription, CartEmptySignDescription);
    }

    /**
     * Replaces every "\n" with a space, so "SAVE FOR\nLATER" gives "SAVE FOR LATER". Unlike
     * getMoveToBag, this leaves "\r" alone.
     */
    public String getSaverForLater() {
        String saveForLater = Utils.getLocalizeString(Basket.SaverForLater, SaverForLater);

        String result = "";
        if(saveForLater.contains("\n")) {
            result = saveForLater.replace("\n", " ");
        } else {
            result = saveForLater;
        }

        return result;
    }

    /**
     * Single-line counterpart of getSaverForLater. It is read under its own key and gets no
     * newline handling.
     */
    public String getSaveForLaterUpper() {
        return Utils.getLocalizeString(Basket.SaveForLaterUpper, SaveForLaterUpper);
    }

    public String getSaverforLaterEmpty() {
        return Utils.getLocalizeString(Basket.SaverforLaterEmpty, SaverforLaterEmpty);
    }

    public String getRemoveCartInfo() {
        return Utils.getLocalizeString(Basket.RemoveCartInfo, RemoveCartInfo);
    }

    public String getMaximumCart() {
        return Utils.getLocalizeString(Basket.MaximumCart, MaximumCart);
    }

    public String getMaximumSaveforlater() {
        return Utils.getLocalizeString(Basket.MaximumSaveforlater, MaximumSaveforlater);
    }

    public String getSoldOutDetailCart() {
        return Utils.getLocalizeString(Basket.SoldOutDetailCart, SoldOutDetailCart);
    }

    public String getSoldOutDetailSaveforlater() {
        return Utils.getLocalizeString(Basket.SoldOutDetailSaveforlater, SoldOutDetailSaveforlater);
    }

    public String getFreeShippingInfo() {
        return Utils.getLocalizeString(Basket.FreeShippingInfo, FreeShippingInfo);
    }

    public String getLowStock() {
        return Utils.getLocalizeString(Basket.LowStock, LowStock);
    }

    public String getOnlineReturnOnly() {
        return Utils.getLocalizeString(Basket.OnlineReturnOnly, OnlineReturnOnly);
    }

    public String getOnlineReturnOnlyDetail() {
        return Utils.getLocalizeString(Basket.OnlineReturnOnlyDetail, OnlineReturnOnlyDetail);
    }

    public String getFinalSale() {
        return Utils.getLocalizeString(Basket.FinalSale, FinalSale);
    }

    public String getFinalSaleDetail() {
        return Utils.getLocalizeString(Basket.FinalSaleDetail, FinalSaleDetail);
    }

    public String getExcludedPromotionCode() {
        return Utils.getLocalizeString(Basket.ExcludedPromotionCode, ExcludedPromotionCode);
    }

    public String getExcludedPromotionCodeDetail() {
        return Utils.getLocalizeString(Basket.ExcludedPromotionCodeDetail, ExcludedPromotionCodeDetail);
    }

    public String getFreeShippingExclusionTitle() {
        return Utils.getLocalizeString(Basket.FreeShippingExclusionTitle, FreeShippingExclusionTitle);
    }

    public String getFreeShippingExclusionMsg() {
        return Utils.getLocalizeString(Basket.FreeShippingExclusionMsg, FreeShippingExclusionMsg);

    }

    private static class Basket {
        private static final String WishListitemDescription 		= "WishListitemDescription";
        private static final String WishListEmpty   				= "WishListEmpty";
        private static final String WishListEmptySignDescription    = "WishListEmptySignDescription";
        private static final String MoveToBag                   	= "MoveToBag";
        private static final String RemoveWishlistInfo   			= "RemoveWishlistInfo";
        private static final String SoldOutDetailWishList   		= "SoldOutDetailWishList";
        private static final String MaximumWishlist 				= "MaximumWishlist";
        private static final String MaximumWishlistBar   			= "MaximumWishlistBar";
        private static final String Cart  							= "Cart";
        private static final String BasketItemDescription  			= "BasketItemDescription";
        private static final String CartEmpty  						= "CartEmpty";
        private static final String CartEmptyMsg  					= "CartEmptyMsg";
        private static final String CartEmptySignDescription  		= "CartEmptySignDescription";
        private static final String SaverForLater  					= "SaverForLater";
        private static final String SaveForLaterUpper  				= "SaveForLaterUpper";
        private static final String SaverforLaterEmpty  			= "SaverforLaterEmpty";
        private static final String RemoveCartInfo  				= "RemoveCartInfo";
        private static final String MaximumCart						= "MaximumCart";
        private static final String MaximumSaveforlater				= "MaximumSaveforlater";
        private static final String SoldOutDetailCart				= "SoldOutDetailCart";
        private static final String SoldOutDetailSaveforlater		= "SoldOutDetailSaveforlater";
        private static final String FreeShippingInfo				= "FreeShippingInfo";
        private static final String LowStock						= "LowStock";
        private static final String OnlineReturnOnly				= "OnlineReturnOnly";
        private static final String OnlineReturnOnlyDetail			= "OnlineReturnOnlyDetail";
        private static final String FinalSale						= "FinalSale";
        private static final String FinalSaleDetail					= "FinalSaleDetail";
        private static final String ExcludedPromotionCode			= "ExcludedPromotionCode";
        private static final String ExcludedPromotionCodeDetail		= "ExcludedPromotionCodeDetail";
        private static final String FreeShippingExclusionTitle		= "FreeShippingExclusionTitle";
        private static final String FreeShippingExclusionMsg		= "FreeShippingExclusionMsg";
    }
}
