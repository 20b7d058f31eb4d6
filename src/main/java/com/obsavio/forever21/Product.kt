package com.obsavio.forever21

/**
 * Each member is a Pair whose first value is the property name with a capital first letter and
 * whose second holds the English text. The two are written separately, so renaming a property
 * leaves its first value unchanged unless both are edited.
 */
class Product {
    companion object {
        val addWaitList = Pair("AddWaitList", "Added to the waitlist")
        val value = Pair("Value", "VALUE")
        val name = Pair("Name", "NAME")
        val message = Pair("Message", "MESSAGE")
        val sender = Pair("Sender", "SENDER")
        val recipient = Pair("Recipient", "RECIPIENT")
        val checkBalanceDescription = Pair(
            "CheckBalanceDescription",
            "Gift cards are final sale items and cannot be returned, applied to previously purchased merchandise, used to pay down a credit card balance, or used to buy gift cards or e-gift cards. gift cards may not be exchanged for cash, unless required by law. for additional terms and conditions, please click here. *Applies with gift card purchases only. shipping charges may apply when coupled with any other product purchases. **Subject to bank approval gift card cash redemption information there are a number of states that allow a gift card holder to redeem gift cards for cash when the value of the gift card falls below a certain amount. as of January 1, 2016, these states/U.S. territories include: California, Colorado, Maine, Massachusetts, Montana, New Jersey, Oregon, Rhode island, Texas, Vermont, Washington and Puerto Rico. the laws of every state are subject to change, and Forever 21 does not guarantee the accuracy of information regarding the individual laws of each state. please consult the law of your own state for more information regarding gift card cash redemption laws. If you believe your gift card is eligible for a cash redemption, please contact the Forever 21 customer service team by clicking here , and be sure to mention the state in which you live, where you purchased your gift card, the gift card product code, and value remaining.",
        )
        /**
         * The "\n" is a real line break, so this message shows on two lines. The space after it
         * stays at the start of the second line.
         */
        val descriptionEmpty = Pair("DescriptionEmpty", "Product description is empty.\n Please try later.")
        val productCode = Pair("ProductCode", "Product Code")
        val check = Pair("Check", "CHECK")
        val egift = Pair("Egift", "E-GIFT")
        val balance = Pair("Balance", "BALANCE")
        val confirmEmail = Pair("ConfirmEmail", "CONFIRM EMAIL ADDRESS")
        val checkAnother = Pair("CheckAnother", "CHECK ANOTHER")
        val waitListAlert = Pair("WaitListAlert", "We'll notify you if your item becomes available.")
        val waitListMessage = Pair("WaitListMessage", "This item may come back due to high demand!")
        val waitListDescription = Pair(
            "WaitListDescription",
            "Keep in mind we don't always restock. This is just for popular items that may come back due to high demand! Customer care can't provide any information about items that are sold out.",
        )
        val waitListSubscribe = Pair("WaitListSubscribe", "I also want to know more about updates & promotions.")
        val productInformation = Pair("ProductInformation", "Product information")
        val completeLook = Pair("CompleteLook", "COMPLETE THE LOOK")
        val video = Pair("Video", "VIDEO")
        /**
         * The Upper suffix marks entries whose text is already in capitals. For example, SizeUpper
         * is "SIZE" while SizeGuide is "Size Guide".
         */
        val sizeUpper = Pair("SizeUpper", "SIZE")
        val sizeGuideUpper = Pair("SizeGuideUpper", "SIZE GUIDE")
        val reviews = Pair("Reviews", "Reviews")
        val sizeGuide = Pair("SizeGuide", "Size Guide")
        val similarItems = Pair("SimilarItems", "SIMILAR ITEMS")
        val youAlsoLike = Pair("YouAlsoLike", "You May Also Like")
        val shoeSizeNotice = Pair("ShoeSizeNotice", "*Please note we have recently updated our EU footwear sizing. EU sizes displayed.")
        /**
         * This text embeds the same address as Prop65URL_US, placed after a line break. They are
         * separate literals, so a change to one has to be copied into the other by hand.
         */
        val prop65Detail_US = Pair(
            "Prop65Detail_US",
            "WARNING: This product can expose you to chemicals, including lead and/or phthalates, which are known to the State of California to cause cancer and birth defects or other reproductive harm. For more information, go to \nhttps://www.p65warnings.ca.gov",
        )
        /**
         * Prop65Title_US, Prop65Detail_US and Prop65Warning_US are independent strings. The detail
         * text begins with the same "WARNING:" wording that Prop65Warning_US holds on its own.
         */
        val prop65Title_US = Pair("Prop65Title_US", "CALIFORNIA RESIDENTS: Prop 65 WARNING")
        val prop65URL_US = Pair("Prop65URL_US", "https://www.p65warnings.ca.gov")
        val prop65Warning_US = Pair("Prop65Warning_US", "WARNING:")
        val share = Pair("Share", "SHARE")
        val egiftCardNotice = Pair(
            "EgiftCardNotice",
            "* Personalize Your E-Gift Certificate (redeemable at store & online)",
        )
        val uS_OnlyNotice = Pair("US_OnlyNotice", "Available for shipment exclusively within the U.S.")
        val officiallyLicensed = Pair("OfficiallyLicensed", "- Officially licensed product")
        val oftenBoughtWith = Pair("OftenBoughtWith", "Often Bought With")
        val outOfStockMessage = Pair("OutOfStockMessage", "Sorry, this item is no longer available")
        val availabilityMsg_SelectSize = Pair("AvailabilityMsg_SelectSize", "Select Size for Availability")
        val availabilityMsg_InStock = Pair("AvailabilityMsg_InStock", "Availability: In Stock")
        val outOfStock = Pair("OutOfStock", "OUT OF STOCK")
        val availability = Pair("Availability", "Availability")
        val amountUpper = Pair("AmountUpper", "AMOUNT")
        val selectSize = Pair("SelectSize", "Please select a size")
        val selectAmount = Pair("SelectAmount", "Please select an amount")
        val pleaseSelectStore = Pair("PleaseSelectStore", "Please select store")
        val howToWearIt = Pair("HowToWearIt", "How To Wear It")
        val productInfoUpper = Pair("ProductInfoUpper", "PRODUCT INFORMATION")
        val hazmat_Title = Pair("Hazmat_Title", "This item will ship via standard ground shipping only.")
        val hazmat_Detail =
            Pair(
                "Hazmat_Detail",
                "Delivery is unavailable to international locations, AK, HI, U.S. territories P.O. Boxes, and APO/FPO addresses.",
            )
        val details = Pair("Details", "Details")
        val addedToCartUpper = Pair("AddedToCartUpper", "ADDED TO CART")
        val fit = Pair("Fit", "Fit")
        val standardUpper = Pair("StandardUpper", "STANDARD")
        val plusSizeUpper = Pair("PlusSizeUpper", "PLUS SIZE")
        val chooseFreeGiftUpper = Pair("ChooseFreeGiftUpper", "CHOOSE YOUR FREE GIFT")
        val freeGiftUpper = Pair("FreeGiftUpper", "FREE GIFT")
        val deliveryLocation = Pair("DeliveryLocation", "SET DELIVERY LOCATION")
        val eddDescription = Pair("EddDescription", "Item availability and delivery options may change based on location.")
        /**
         * The "\n\n" gives one blank line between the two paragraphs. The closing words match the
         * StudentDiscountLink text exactly, so editing either one alone makes them differ.
         */
        val iDmeDescription =
            Pair(
                "IDmeDescription",
                "Military Service Members, Teachers, Nurses, First Responders and Medical Professionals, verify your status now for a 21% discount on your order.\n\nStudents, please click here for the Student Discount link",
            )
        val studentDiscountLink = Pair("StudentDiscountLink", "Student Discount link")
        val sendOn = Pair("SendOn", "Send on")
        val enableGiftCardSendMsg = Pair("EnableGiftCardSendMsg", "I want to send this as a gift")
    }
}
