package com.obsavio.forever21

class Basket {
    /**
     * Each entry pairs a lookup key for App.stringMap (first) with the English text shown when
     * that key is absent (second). getGlobalString resolves them.
     */
    companion object {
        val basketItemDescription = Pair("BasketItemDescription", "Item(s) : Total (excluding delivery)")
        val cart = Pair("Cart", "Cart")
        val cartEmpty = Pair("CartEmpty", "Oh no! Your Cart is empty.")
        val cartEmptyMsg = Pair("CartEmptyMsg", "Your cart is empty")
        val cartEmptySignDescription = Pair( "CartEmptySignDescription", "Join to start filling up your cart or sign in to view items in your cart!")
        val excludedPromotionCode = Pair("ExcludedPromotionCode", "Excluded from Promotion Code")
        val excludedPromotionCodeDetail = Pair(
            "ExcludedPromotionCodeDetail",
            "This item is not eligible for discount. Certain items are excluded from promotion codes and/or any other offers."
        )
        val finalSale = Pair("FinalSale", "Final Sale")
        val finalSaleDetail = Pair(
            "FinalSaleDetail",
            "This item is final sale. Gift cards, E-gift certificates, cosmetics, underwear, select lingerie, select swimwear, earrings, body piercings, certain sale items, and items marked \"Final Sale\" may not be returned or exchanged at any time."
        )
        val freeShippingExclusionMsg = Pair("FreeShippingExclusionMsg", "Gift cards, e-gift cards, packaging, taxes, and prior purchases do not qualify toward the minimum purchase requirement and offer cannot be applied to such items.")
        val freeShippingExclusionTitle = Pair("FreeShippingExclusionTitle", "FREE SHIPPING EXCLUSIONS")
        val freeShippingInfo = Pair("FreeShippingInfo", "WOW, YOU GET FREE SHIPPING")
        /**
         * The limit of 100 is written into the default text and not taken from any value here, so
         * changing a limit means editing these strings too.
         */
        val maximumCart = Pair("MaximumCart", "Maximum 100 items allowed in Cart. Delete some items to continue adding")
        val maximumSaveforlater = Pair("MaximumSaveforlater", "Maximum 100 items allowed in Save For Later. Delete some items to continue adding")
        val maximumWishlist = Pair("MaximumWishlist", "Maximum 100 items allowed in Wishlist. Delete some items to continue adding")
        /**
         * getGlobalString returns the "%@" token unchanged, so the caller must replace it before
         * display.
         */
        val maximumWishlistBar = Pair("MaximumWishlistBar", "Maximum %@ items allowed in Wishlist.")
        /**
         * The embedded newline splits the label over two lines. moveToBagUpper holds the
         * single-line form.
         */
        val moveToBag = Pair("MoveToBag", "MOVE TO\nBAG")
        val onlineReturnOnly = Pair("OnlineReturnOnly", "Online Return Only")
        val onlineReturnOnlyDetail = Pair("OnlineReturnOnlyDetail", "This item is only available for return by mail. Returned item must be unwashed, unworn, and undamaged with all original labels and tags attached. Jewelry must be in its original packaging. All returned items must be accompanied by the original return form.")
        val removeCartInfo = Pair("RemoveCartInfo", "Sorry, some items are no longer available. Please remove or edit item(s) from cart.")
        val removeWishlistInfo = Pair("RemoveWishlistInfo", "Sorry, some items are no longer available.")
        val saveForLaterUpper = Pair("SaveForLaterUpper", "SAVE FOR LATER")
        /**
         * Irregular keys such as "SaverForLater", "SaverforLaterEmpty" and "MaximumSaveforlater"
         * must keep this exact spelling, since the first element is the lookup key. Renaming only
         * the Kotlin property leaves lookups unchanged.
         */
        val saverForLater = Pair("SaverForLater", "Saved for Later")
        val saverforLaterEmpty = Pair("SaverforLaterEmpty", "Not sure yet?\nSave items from your Cart for later!")
        val soldOutDetailCart = Pair("SoldOutDetailCart", "This item is no longer available. Please remove it from your Cart by swiping button.")
        val soldOutDetailSaveforlater = Pair("SoldOutDetailSaveforlater", "This item is no longer available. Please remove it from your Save For Later by swiping button.")
        val soldOutDetailWishList = Pair("SoldOutDetailWishList", "This item is no longer available. Please remove it from your wishlist by swiping button.")
        val wishListEmpty = Pair("WishListEmpty", "YOUR WISHLIST IS EMPTY...")
        val wishListEmptySignDescription = Pair("WishListEmptySignDescription", "Join to start saving or sign in to view items in your wishlist!")
        val wishListitemDescription = Pair("WishListitemDescription", "item(s)")
        val moveToBagUpper = Pair("MoveToBagUpper", "MOVE TO BAG")
        val notAvailableInternationalShipmentMsg = Pair(
            "NotAvailableInternationalShipmentMsg",
            "⚠One or more of \"US only\" items in your shopping bag is not available for international shipment.\nPlease select a different country or remove the item(s) to proceed with checkout."
        )
        val removeAll = Pair("RemoveAll", "Remove Sold Out Items")
        val cartUpper = Pair("CartUpper", "CART")
        val estimatedTax = Pair("EstimatedTax", "Estimated Tax")
        val estimatedTotal = Pair("EstimatedTotal", "Estimated Total")
        /**
         * The "%@" token stays in the returned text for the caller to fill in.
         */
        val freeShippingAmountInfo = Pair("FreeShippingAmountInfo", "Spend only %@ more to get Free Shipping.")
        val saveLaterEmptyTitle = Pair("SaveLaterEmptyTitle", "Still thinking?")
        val saveLaterEmpty = Pair("SaveLaterEmpty", "Save items from your Cart for later.")
        val saveLaterEmptyforGuest = Pair("SaveLaterEmptyforGuest", "Sign in to save items from your Cart for later.")
        val saveLaterNotice = Pair("SaveLaterNotice", "Looking for something? Items are removed when they’re no longer available.")
        val hazmatNoticeInfo = Pair("HazmatNoticeInfo", "Certain items will ship via standard ground shipping only due to federal regulation. Delivery is unavailable to international locations, AK, HI, U.S.territories P.O. boxes, and APO/FPO addresses.")
        val freeGift = Pair("FreeGift", "Free Gift")
        val chooseFreeGift = Pair("ChooseFreeGift", "Choose your Free gift!")
        val freeGiftInfo = Pair("FreeGiftInfo", "Your order comes with a free gift!")
        val selectGift = Pair("SelectGift", "Select Gift")
    }
}
