package com.obsavio.forever21

/**
 * Each member is a Pair whose first value repeats the property name and whose second holds the
 * English text. The two are written separately, so renaming a property leaves its first value
 * unchanged unless both are edited.
 */
class Product {
    companion object {
        val AddWaitList = Pair("AddWaitList", "Added to the waitlist")
        val Value = Pair("Value", "VALUE")
        val Name = Pair("Name", "NAME")
        val Message = Pair("Message", "MESSAGE")
        val Sender = Pair("Sender", "SENDER")
        val Recipient = Pair("Recipient", "RECIPIENT")
        val CheckBalanceDescription = Pair(
            "CheckBalanceDescription",
            "Gift cards are final sale items and cannot be returned, applied to previously purchased merchandise, used to pay down a credit card balance, or used to buy gift cards or e-gift cards. gift cards may not be exchanged for cash, unless required by law. for additional terms and conditions, please click here. *Applies with gift card purchases only. shipping charges may apply when coupled with any other product purchases. **Subject to bank approval gift card cash redemption information there are a number of states that allow a gift card holder to redeem gift cards for cash when the value of the gift card falls below a certain amount. as of January 1, 2016, these states/U.S. territories include: California, Colorado, Maine, Massachusetts, Montana, New Jersey, Oregon, Rhode island, Texas, Vermont, Washington and Puerto Rico. the laws of every state are subject to change, and Forever 21 does not guarantee the accuracy of information regarding the individual laws of each state. please consult the law of your own state for more information regarding gift card cash redemption laws. If you believe your gift card is eligible for a cash redemption, please contact the Forever 21 customer service team by clicking here , and be sure to mention the state in which you live, where you purchased your gift card, the gift card product code, and value remaining.",
        )
        /**
         * The "\n" is a real line break, so this message shows on two lines. The space after it
         * stays at the start of the second line.
         */
        val DescriptionEmpty = Pair("DescriptionEmpty", "Product description is empty.\n Please try later.")
        val ProductCode = Pair("ProductCode", "Product Code")
        val Check = Pair("Check", "CHECK")
        val Egift = Pair("Egift", "E-GIFT")
        val Balance = Pair("Balance", "BALANCE")
        val ConfirmEmail = Pair("ConfirmEmail", "CONFIRM EMAIL ADDRESS")
        val CheckAnother = Pair("CheckAnother", "CHECK ANOTHER")
        val WaitListAlert = Pair("WaitListAlert", "We'll notify you if your item becomes available.")
        val WaitListMessage = Pair("WaitListMessage", "This item may come back due to high demand!")
        val WaitListDescription = Pair(
            "WaitListDescription",
            "Keep in mind we don't always restock. This is just for popular items that may come back due to high demand! Customer care can't provide any information about items that are sold out.",
        )
        val WaitListSubscribe = Pair("WaitListSubscribe", "I also want to know more about updates & promotions.")
        val ProductInformation = Pair("ProductInformation", "Product information")
        val CompleteLook = Pair("CompleteLook", "COMPLETE THE LOOK")
        val Video = Pair("Video", "VIDEO")
        /**
         * The Upper suffix marks entries whose text is already in capitals. For example, SizeUpper
         * is "SIZE" while SizeGuide is "Size Guide".
         */
        val SizeUpper = Pair("SizeUpper", "SIZE")
        val SizeGuideUpper = Pair("SizeGuideUpper", "SIZE GUIDE")
        val Reviews = Pair("Reviews", "Reviews")
        val SizeGuide = Pair("SizeGuide", "Size Guide")
        val SimilarItems = Pair("SimilarItems", "SIMILAR ITEMS")
        val YouAlsoLike = Pair("YouAlsoLike", "You May Also Like")
        val ShoeSizeNotice = Pair("ShoeSizeNotice", "*Please note we have recently updated our EU footwear sizing. EU sizes displayed.")
        /**
         * This text embeds the same address as Prop65URL_US, placed after a line break. They are
         * separate literals, so a change to one has to be copied into the other by hand.
         */
        val Prop65Detail_US = Pair(
            "Prop65Detail_US",
            "WARNING: This product can expose you to chemicals, including lead and/or phthalates, which are known to the State of California to cause cancer and birth defects or other reproductive harm. For more information, go to \nhttps://www.p65warnings.ca.gov",
        )
        /**
         * Prop65Title_US, Prop65Detail_US and Prop65Warning_US are independent strings. The detail
         * text begins with the same "WARNING:" wording that Prop65Warning_US holds on its own.
         */
        val Prop65Title_US = Pair("Prop65Title_US", "CALIFORNIA RESIDENTS: Prop 65 WARNING")
        val Prop65URL_US = Pair("Prop65URL_US", "https://www.p65warnings.ca.gov")
        val Prop65Warning_US = Pair("Prop65Warning_US", "WARNING:")
        val Share = Pair("Share", "SHARE")
        val EgiftCardNotice = Pair(
            "EgiftCardNotice",
            "* Personalize Your E-Gift Certificate (redeemable at store & online)",
        )
        val US_OnlyNotice = Pair("US_OnlyNotice", "Available for shipment exclusively within the U.S.")
        val OfficiallyLicensed = Pair("OfficiallyLicensed", "- Officially licensed product")
        val OftenBoughtWith = Pair("OftenBoughtWith", "Often Bought With")
        val OutOfStockMessage = Pair("OutOfStockMessage", "Sorry, this item is no longer available")
        val AvailabilityMsg_SelectSize = Pair("AvailabilityMsg_SelectSize", "Select Size for Availability")
        val AvailabilityMsg_InStock = Pair("AvailabilityMsg_InStock", "Availability: In Stock")
        val OutOfStock = Pair("OutOfStock", "OUT OF STOCK")
        val Availability = Pair("Availability", "Availability")
        val AmountUpper = Pair("AmountUpper", "AMOUNT")
        val SelectSize = Pair("SelectSize", "Please select a size")
        val SelectAmount = Pair("SelectAmount", "Please select an amount")
        val PleaseSelectStore = Pair("PleaseSelectStore", "Please select store")
        val HowToWearIt = Pair("HowToWearIt", "How To Wear It")
        val ProductInfoUpper = Pair("ProductInfoUpper", "PRODUCT INFORMATION")
        val Hazmat_Title = Pair("Hazmat_Title", "This item will ship via standard ground shipping only.")
        val Hazmat_Detail =
            Pair(
                "Hazmat_Detail",
                "Delivery is unavailable to international locations, AK, HI, U.S. territories P.O. Boxes, and APO/FPO addresses.",
            )
        val Details = Pair("Details", "Details")
        val AddedToCartUpper = Pair("AddedToCartUpper", "ADDED TO CART")
        val Fit = Pair("Fit", "Fit")
        val StandardUpper = Pair("StandardUpper", "STANDARD")
        val PlusSizeUpper = Pair("PlusSizeUpper", "PLUS SIZE")
        val ChooseFreeGiftUpper = Pair("ChooseFreeGiftUpper", "CHOOSE YOUR FREE GIFT")
        val FreeGiftUpper = Pair("FreeGiftUpper", "FREE GIFT")
        val DeliveryLocation = Pair("DeliveryLocation", "SET DELIVERY LOCATION")
        val EddDescription = Pair("EddDescription", "Item availability and delivery options may change based on location.")
        /**
         * The "\n\n" gives one blank line between the two paragraphs. The closing words match the
         * StudentDiscountLink text exactly, so editing either one alone makes them differ.
         */
        val IDmeDescription =
            Pair(
                "IDmeDescription",
                "Military Service Members, Teachers, Nurses, First Responders and Medical Professionals, verify your status now for a 21% discount on your order.\n\nStudents, please click here for the Student Discount link",
            )
        val StudentDiscountLink = Pair("StudentDiscountLink", "Student Discount link")
        val SendOn = Pair("SendOn", "Send on")
        val EnableGiftCardSendMsg = Pair("EnableGiftCardSendMsg", "I want to send this as a gift")
    }
}
