package com.obsavio.forever21

/**
 * Holds the app's shared UI text. Each entry is a Pair whose first value is a key and whose second
 * is the English text. All entries sit in the companion object, so they are read as Common.Name
 * without creating an instance.
 */
class Common {

    /**
     * Every member is a val Pair<String, String>, so no entry can be reassigned. Except where
     * noted, the key repeats the property name exactly, so renaming a property does not change its
     * key.
     */
    companion object {

        // MARK: - Common Button
        val AddNewCard = Pair("AddNewCard","ADD NEW CREDIT CARD")
        val AddressBook = Pair("AddressBook","ADDRESS BOOK")
        val AddToCart = Pair("AddToCart","ADD TO CART")
        val AddToWishlist = Pair("AddToWishlist","ADD TO WISHLIST")
        val Agree = Pair("Agree", "Agree")
        val Apply = Pair("Apply","APPLY")
        val Allow = Pair("Allow","Allow")
        val BirthDate = Pair("BirthDate","Birthday")
        val Cancel = Pair("Cancel","Cancel")
        val CardNumber = Pair("CardNumber","CARD NUMBER")
        val CashOnDelivery = Pair("CashOnDelivery","Cash on Delivery")
        val Change = Pair("Change","CHANGE")
        val CheckBalance = Pair("CheckBalance","CHECK BALANCE")
        val CheckOut = Pair("CheckOut","CHECKOUT")
        val Clear = Pair("Clear","CLEAR")
        val Color = Pair("Color", "COLOR")
        val ColorLower = Pair("ColorLower", "Color")
        val Continue = Pair("Continue", "Continue")
        val ContinueUpper = Pair("ContinueUpper", "CONTINUE")
        val Country = Pair("Country","COUNTRY")
        val CreditCard = Pair("CreditCard", "CREDIT CARD")
        val Date = Pair("Date", "DD")
        val DefaultPayment = Pair("DefaultPayment", "Default Payment")
        val Delete = Pair("Delete","DELETE")
        val Disagree = Pair("Disagree", "Disagree")
        val Discount = Pair("Discount","Order Savings")
        val Done = Pair("Done","DONE")
        val DuplicateAddressMessage = Pair("DuplicateAddressMessage", "This address is already in your address book. Please enter new address.")
        val DuplicateAddressTitle = Pair("DuplicateAddressTitle", "Address Error")
        val Edit = Pair("Edit", "EDIT")
        val EditCreditCard = Pair("EditCreditCard", "Edit Credit Card")
        val EmailAddress = Pair("EmailAddress","EMAIL ADDRESS")
        /**
         * The suggestion entries hold only a domain suffix that includes the leading "@". The text
         * a user typed before the "@" has to be prepended to it.
         */
        val EmailSuggest1 = Pair("EmailSuggest1", "@gmail.com")
        val EmailSuggest2 = Pair("EmailSuggest2", "@hotmail.com")
        val EmailSuggest3 = Pair("EmailSuggest3", "@yahoo.com")
        val EndingIn = Pair("EndingIn","Ending in")
        val ErrorMsg = Pair("ErrorMsg", "Error has occurred. Please contact Customer Service.")
        val F21xME = Pair("F21xME", "F21xME")
        val F21xMeItems = Pair("F21xMeItems", "items")
        val F21xMeShopIt = Pair("F21xMeShopIt", "SHOP IT")
        val Female = Pair("Female", "Female")
        val FindStore = Pair("FindStore","FIND A STORE")
        val FindStoreMap = Pair("FindStoreMap", "MAP")
        val FirstName = Pair("FirstName", "FIRST NAME")
        val Forever21 = Pair("Forever21", "Forever 21")
        val Free = Pair("Free","FREE")
        val Gender = Pair("Gender", "GENDER")
        val GiftCard = Pair("GiftCard", "Gift Card")
        val GiftCardInfo = Pair("GiftCardInfo","* E-Gift card is redeemable at Store & Online.")
        val GiftEgiftCard = Pair("GiftEgiftCard","GIFT & E-GIFT CARD")
        val GuestSignInMessage = Pair("GuestSignInMessage", "Please enter your email address to checkout.")
        /**
         * This and GuestSignInMessage are two texts for the same guest prompt. This one is the
         * variant for an email that is already registered.
         */
        val GuestSignInMessageDuplicatedEmail = Pair("GuestSignInMessageDuplicatedEmail", "This email is already registered. Please try again or sign in.")
        val Hide = Pair("Hide", "Hide")
        val Info = Pair("Info", "Info")
        val Join = Pair("Join","JOIN")
        val JoinErrorMsg = Pair("JoinErrorMsg", "There's a problem with our system now. Please try again a few minutes later. If you continue to get this message, call the Customer Service.")
        val JoinF21 = Pair("JoinF21", "JOIN US")
        val LastName = Pair("LastName", "LAST NAME")
        val Later = Pair("Later", "Later")
        val LearnMore = Pair("LearnMore", "Learn More")
        val Male = Pair("Male", "Male")
        /**
         * Date, Month and Year hold field placeholders ("DD", "MM", "YY") rather than labels.
         */
        val Month = Pair("Month", "MM")
        val MyOrders = Pair("MyOrders","MY ORDERS")
        val NeedToKnow = Pair("NeedToKnow", "NEED TO KNOW")
        val NewUpper = Pair("NewUpper", "")                           // New tag on upper case, currently blank
        val NewAndGuestUser = Pair("NewAndGuestUser", "Guest User")
        val Newsletter = Pair("Newsletter", "NEWSLETTER")
        val No = Pair("No", "NO")
        val NoAvailable = Pair("NoAvailable", "Sorry! This item is no longer available")
        val NotificationPopUpMessage = Pair("NotificationPopUpMessage", "Opt in to get access to exclusive sales, promotions and special events!")
        val NotificationPopUpTitle = Pair("NotificationPopUpTitle", "Want to get exclusive deals first?")
        val Notifications = Pair("Notifications", "NOTIFICATIONS")
        val OhNo = Pair("OhNo", "Oh no...")
        val Ok = Pair("Ok", "OK")
        val Optional = Pair("Optional", "Optional")
        val OrderSummary = Pair("OrderSummary", "Order Summary")
        val Password = Pair("Password", "PASSWORD")
        val PayByGiftCard = Pair("PayByGiftCard", "PAY BY GIFT CARD")
        val PinNumber = Pair("PinNumber", "PIN NUMBER")
        val PlusSize = Pair("PlusSize", "Plus Size")
        val PrivacyPolicy = Pair("PrivacyPolicy", "Privacy Policy")
        val PrivacyPolicyUpper = Pair("PrivacyPolicyUpper","PRIVACY POLICY")
        val ProfileDescription = Pair("ProfileDescription", "Forever 21 Inc. respects your privacy. Forever 21 Inc. does not share our customer information with anyone. Your information will be used exclusively for newsletter and promotions by Forever 21 Inc.")
        val PromotionCode = Pair("PromotionCode", "PROMO CODE")
        /**
         * This text includes a trailing " :". QtyUpper is the same label without it, so pick the
         * variant that matches whether the screen adds its own separator.
         */
        val Qty = Pair("Qty", "QTY :")
        val Remove = Pair("Remove","Remove")
        val SaveDefaultPayment = Pair("SaveDefaultPayment", "Save & Default Payment")
        val SaveUpper = Pair("SaveUpper", "SAVE")
        val Search = Pair("Search","Search")
        val SearchUpper = Pair("SearchUpper","SEARCH")
        val SecureCheckoutMessage = Pair("SecureCheckoutMessage", "Please sign in to your Forever21 account. If you don't have an account, you can order as guest user.")
        val SecureCheckoutSignIn = Pair("SecureCheckoutSignIn", "Sign In")
        val Select = Pair("Select", "Select")
        val Shipping = Pair("Shipping", "Shipping")
        val ShopNow = Pair("ShopNow", "Shop Now")
        val ShopNowUpper = Pair("ShopNowUpper", "SHOP NOW")
        val Show = Pair("Show", "Show")
        val SignIn = Pair("SignIn","SIGN IN")
        val SignInFaceID = Pair("SignInFaceID", "Sign in with Face ID")
        val SignInTouchID = Pair("SignInTouchID", "Sign in with Touch ID")
        val SoldOut = Pair("SoldOut", "Sold Out")
        val Sorry = Pair("Sorry", "Sorry!")
        val Submit = Pair("Submit","SUBMIT")
        val Subtotal = Pair("Subtotal", "Subtotal")
        val Tax = Pair("Tax", "Tax")
        val Terms = Pair("Terms", "Terms")
        val TermsCondition = Pair("TermsCondition", "Terms & Conditions")
        val TermsConditionUpper = Pair("TermsConditionUpper", "TERMS & CONDITIONS")
        val Total = Pair("Total", "TOTAL")
        val TrackOrder = Pair("TrackOrder", "TRACK ORDER")
        val UpdateUpper = Pair("UpdateUpper", "UPDATE")
        val UseFaceID = Pair("UseFaceID", "Use Face ID to sign in next time")
        val UseTouchID = Pair("UseTouchID", "Use Touch ID to sign in next time")
        val ViewMore = Pair("ViewMore","VIEW MORE")
        val WaitList = Pair("WaitList", "WAITLIST")
        val Wallet = Pair("Wallet","WALLET")
        val WeAccept = Pair("WeAccept", "WE ACCEPT")
        val WeSorry = Pair("WeSorry", "We're so sorry!")
        val WishList = Pair("WishList","MY WISHLIST")
        val Year = Pair("Year", "YY")
        val Yes = Pair("Yes", "YES")
        val ZipCode = Pair("ZipCode","ZIP CODE\u00a0") // Ends in a non-breaking space

        // MARK: - Common Error Message
        val ValidAlphabetOnly = Pair("ValidAlphabetOnly", "Please enter in English characters only")
        /**
         * The %ld placeholder is C-style. java.util.Formatter has no "l" conversion, so passing
         * this text to String.format unchanged would throw. The number has to be substituted some
         * other way.
         */
        val ValidationMaxLengthRule  = Pair("ValidationMaxLengthRule","Must be at most %ld characters long")
        val ValidBirthDate = Pair("ValidBirthDate", "Invalid date")
        val ValidCardDate = Pair("ValidCardDate", "Between 5 and 20 digits")
        val ValidConfirmEmail = Pair("ValidConfirmEmail", "Email does not match")
        val ValidConfirmPW = Pair("ValidConfirmPW", "Passwords do not match")
        val ValidDigitsOnly = Pair("ValidDigitsOnly", "Digits Only")
        val ValidEmail = Pair("ValidEmail", "Please enter a valid email address")
        val ValidEmptySpace = Pair("ValidEmptySpace", "Required text")
        /**
         * This text fixes the range at 1 to 250. ValidFilterMaxPrice2 carries the upper bound as a
         * %ld placeholder instead.
         */
        val ValidFilterMaxPrice = Pair("ValidFilterMaxPrice", "Please input a numeric value between 1 - 250")
        val ValidFilterMaxPrice2 = Pair("ValidFilterMaxPrice2", "Please input a numeric value between 1 ~ %ld")
        val ValidLetters = Pair("ValidLetters", "Letters only")
        val ValidMandatoryLetter = Pair("ValidMandatoryLetter", "Mandatory text")
        /**
         * A "$" followed by a comma or a digit stays literal in a Kotlin string. A "$" placed
         * directly before a letter or "{" would start a string template.
         */
        val ValidNameCharacters = Pair("ValidNameCharacters","Do not use special characters such as #, $, or &")
        val ValidNotFound = Pair("ValidNotFound", "Email address cannot be found")
        val ValidPhone = Pair("ValidPhone", "Minimum 6 digits")
        val ValidPostalCode = Pair("ValidPostalCode", "Cannot ship to postal code")
        val ValidPostalCodeLength = Pair("ValidPostalCodeLength", "Please enter 5 digits")
        val ValidRegistered = Pair("ValidRegistered", "Email address already registered")
        val ValidRequire = Pair("ValidRequire", "Required field")
        val ValidSubscribed = Pair("ValidSubscribed", "Email address already subscribed")
        /**
         * This has the same %ld caveat as ValidationMaxLengthRule.
         */
        val ValidationMinLengthRule = Pair("ValidationMinLengthRule", "Must contain at least %ld characters")
        val ValidSpecificCharacter = Pair("ValidSpecificCharacter", "Must contain at least one special character")
        val ValidOneNumber = Pair("ValidOneNumber", "Must contain at least one number")
        val ValidUppercase = Pair("ValidUppercase", "Must contain at least one uppercase letter")
        val ValidLowercase = Pair("ValidLowercase", "Must contain at least one lowercase letter")

        // MARK: - Marketing Flow
        val DefaultShippingLower = Pair("DefaultShippingLower", "Save as Preferred")
        /**
         * This entry takes two %ld values, lower bound first, then upper bound, e.g. 8 and 20 give
         * "Between 8 and 20 characters". It shares the same String.format caveat.
         */
        val ValidationRangeLengthRule = Pair("ValidationRangeLengthRule", "Between %ld and %ld characters")
        val GenderNeutral = Pair("GenderNeutral", "Gender Neutral")
        val MarketingEmailDescription = Pair("MarketingEmailDescription", "Please email me the latest fashion news and exclusive offers. By signing up for marketing emails, you are requesting that Forever 21 send promotional offers to this email address and accept our Terms and Privacy Policy.")
        val MarketingSMSDescription = Pair("MarketingSMSDescription", "By checking this box, you agree to receive recurring automated promotional and personalized marketing text messages (e.g. cart reminders) from Forever 21 at the cell number used when signing up. Consent is not a condition of any purchase. Reply HELP for help and STOP to cancel. Msg frequency varies. Msg & data rates may apply. View Terms and Privacy Policy.")
        val MarketingEmailPreference = Pair("MarketingEmailPreference", "MARKETING EMAIL PREFERENCE")
        val PreferNotState = Pair("PreferNotState", "Prefer not to state")
        val PreferredEmailLanguage = Pair("PreferredEmailLanguage","PREFERRED EMAIL LANGUAGE")
        val PickUpinStore = Pair("PickUpinStore", "Free Pickup at")
        val ShipToMe = Pair("ShipToMe", "Ship To Home")

        // MARK: - Pick up in store
        val NotAvailable = Pair("NotAvailable","Not Available")
        val SelectDifferentStore = Pair("SelectDifferentStore","Choose a Store")
        val ClickForDirections = Pair("ClickForDirections","Use My Location")
        val NotApplied = Pair("NotApplied","Not Applied")

        //MARK: - Android Specific
        val ValidNameEmoji = Pair("Do not use special characters such as Emoji", "Do not use special characters such as Emoji")
        val PreferredUpper = Pair("PreferredUpper", "PREFERRED")
        /**
         * The property name and the text do not match ("Save as Default"). DefaultShippingLower,
         * by contrast, holds "Save as Preferred". Choose entries by their text, not by their
         * names.
         */
        val SaveAsPreferred = Pair("SaveAsPreferred", "Save as Default")

        // MARK: - BOPIS
        val CheckoutTokenExpired = Pair("CheckoutTokenExpired", "The processing time has expired for security reasons.")
        val InvalidAddress = Pair("InvalidAddress", "Invalid Address")
        val InvalidAddressMsg = Pair("InvalidAddressMsg", "Please select a different address or add new address.")
        val ShippingAndDelivery = Pair("ShippingAndDelivery", "SHIPPING AND DELIVERY")
        val Available = Pair("Available", "Available")
        val Miles = Pair("Miles", "Miles")
        val RadiusUpper = Pair("RadiusUpper", "RADIUS")
        val ViewStore = Pair("ViewStore", "View Store")
        val FindStoresUpper = Pair("FindStoresUpper", "FIND STORES")
        val LocationsNear = Pair("LocationsNear", "Stores Near You")
        val FreePickupStore = Pair("FreePickupStore", "Free Pickup in Store")
        val F21Store = Pair("F21Store", "Forever 21 Store")
        /**
         * "%@" is a C-style object placeholder for the email address. java.util.Formatter has no
         * "@" conversion, so String.format on this text would throw rather than insert the
         * address.
         */
        val PickupEmailDescription = Pair("PickupEmailDescription", "We will send an email to %@ when you order is ready for pickup.")
        val EmailDelivery = Pair("EmailDelivery", "Email Delivery")
        val Mobile = Pair("Mobile", "MOBILE")
        /**
         * This has the same text as InStock but a different key. Changing one does not change the
         * other.
         */
        val AvailableInStock = Pair("AvailableInStock", "In Stock")

        // MARK: - Donation
        val Donate = Pair("Donate", "DONATE")
        val AddDonation = Pair("AddDonation", "ADD DONATION")
        /**
         * The explicit type here matches the inferred Pair<String, String> of every other entry.
         */
        val MsgCartItemIsOnlyDonation: Pair<String,String> = Pair("MsgCartItemIsOnlyDonation", "Please add an item along with Donation to proceed.")

        // MARK: OneApp - Marketing Preference
        val ValidPwLengthRule = Pair("ValidPwLengthRule", "8-20 characters")
        val ValidUpperLowercase = Pair("ValidUpperLowercase", "At least one upper and one lowercase letter")
        val ValidNumberAndSpecific = Pair("ValidNumberAndSpecific", "At least one number and one special character")

        // MARK: - Onboarding Flow
        val Skip = Pair("Skip", "Skip")
        val PushStepTitle = Pair("PushStepTitle", "BE THE FIRST TO KNOW")
        val PushStepDesc = Pair("PushStepDesc", "Get access to the newest arrivals, hottest trends and app-exclusive deals right at your fingertips.")
        val LocationStepTitle = Pair("LocationStepTitle", "GET REAL-TIME OFFERS")
        val LocationStepDesc = Pair("LocationStepDesc", "Turn on your location to see what's in stock at your closest store and to get real-time offers.")
        /**
         * The "\n" forces a line break after "ALMOST THERE! ". The space before it stays at the
         * end of the first line.
         */
        val ShopPreferenceStepTitle = Pair("ShopPreferenceStepTitle", "ALMOST THERE! \nSET YOUR SHOPPING PREFERENCE.")
        val ShopPreferenceStepDesc = Pair("ShopPreferenceStepDesc", "This will be your default setting when you shop. You can change it at any time.")

        // MARK: - Shipping Method
        val ShippingHandling = Pair("ShippingHandling", "Shipping & Handling")
        val ValidMobile = Pair("ValidMobile", "The phone number provided is not valid. Please enter a valid 10 digit number to continue.")
        val ValidZipCode = Pair("ValidZipCode", "Please enter a valid zip code")

        val AmountLower = Pair("AmountLower", "Amount")


        //MARK: - Cart
        val SizeLower = Pair("SizeLower", "Size")
        val QtyUpper = Pair("QtyUpper","QTY")
        val Applied = Pair("Applied", "Applied")
        val PromotionByPayment = Pair("PromotionByPayment", "is applied after payment selection")
        val PromotionByShipping = Pair("PromotionByShipping", "is applied after shipping selection")
        val PrivacyPolicySettings = Pair("PrivacyPolicySettings", "Updated PRIVACY POLICY")

        //MARK: - Product
        val ColoradoDeliveryFee = Pair("ColoradoDeliveryFee","CO Retail Delivery Fees")
        /**
         * The fee amount and the states are written directly into the text. A change in the fee
         * means editing this string.
         */
        val ColoradoDeliveryFeeDesc = Pair("ColoradoDeliveryFeeDesc", "Colorado imposes a 28 cent retail delivery fee on all orders delivered to a location in Colorado if the order contain at least one item subject to state sales tax.")
        /**
         * The "\n" splits the label over two lines.
         */
        val MinnesotaDeliveryFee = Pair("MinnesotaDeliveryFee","MN Road Improvement\nand Food Delivery Fee")
        /**
         * "$0.50" and "$100" stay literal because a Kotlin template needs an identifier or "{"
         * after "$". A "$" placed before a letter would be treated as a template.
         */
        val MinnesotaDeliveryFeeDesc = Pair("MinnesotaDeliveryFeeDesc", "Minnesota imposes a $0.50 retail delivery fee on a total of $100 delivered to a location in Minnesota if the order contains at least one item subject to state sales tax.")
        val LowStock = Pair("LowStock", "Low Stock")
        val ShippingRestriction = Pair("ShippingRestriction", "Shipping Restriction")
        val Unavailable = Pair("Unavailable", "Unavailable")
        val OutofStockLower = Pair("OutofStockLower", "Out of Stock")
        val BopisAvailable = Pair("BopisAvailable", "Select store for pickup availability")
        val BrightnessUpper = Pair("BrightnessUpper", "BRIGHTNESS")
        /**
         * The text is split with "\n" so it fits the placeholder area on two lines.
         */
        val ImagePlaceHolder = Pair("ImagePlaceHolder", "Image\nNot Available")
        val Items = Pair("Items", "Item(s)")
        val HowYouWearIt = Pair("HowYouWearIt","How You're Wearing It")
        val HowToWearIt = Pair("HowToWearIt","How To Wear It")
        val KeepShopping = Pair("KeepShopping", "KEEP SHOPPING")
        /**
         * The "\n" breaks in this text are placed by hand. Rewording it means moving them to keep
         * similar line lengths.
         */
        val OnboardingAccountDesc = Pair("OnboardingAccountDesc", "Create an account or sign in for order\ntracking, exclusive offers, and faster\ncheckouts.")
        val NotifyMe = Pair("NotifyMe", "NOTIFY ME!")
        /**
         * This uses the typographic apostrophe (U+2019) rather than "'". The onboarding texts
         * below do the same, while the older entries use a straight apostrophe.
         */
        val OnboardingSkipNotification = Pair("OnboardingSkipNotification", "I’ll pass on notifications")
        /**
         * This has the same hand-placed "\n" breaks and typographic apostrophe as
         * OnboardingAccountDesc.
         */
        val OnboardingLocationDesc = Pair("OnboardingLocationDesc", "Turn on your location to see what’s in\nstock at your closest store and receive\nrealtime offers.")
        val SetLocation = Pair("SetLocation", "SET LOCATION")
        val OnboardingSkipLocation = Pair("OnboardingSkipLocation", "Some other time...")
        /**
         * The "\n" separates the two sentences onto their own lines.
         */
        val OnboardingShopPreferenceDesc = Pair("OnboardingShopPreferenceDesc", "Pick a shopping preference.\nChange it up, anytime.")
        val OnboardingNotificationDesc = Pair("OnboardingNotificationDesc", "Get realtime updates on orders,\nnew collections, and discounts.")
        /**
         * This text contains a typographic apostrophe (U+2019), not "'".
         */
        val LetsShop = Pair("LetsShop", "LET’S SHOP!")
        val F21PassLoadingIsFailed = Pair("F21PassLoadingIsFailed", "We're sorry, but there was a problem loading your F21 Pass. Please try again.")
        val ComparableValue = Pair("ComparableValue", "Comp. value")
        val PricingDetails = Pair("PricingDetails", "Pricing Details")
        /**
         * This is a single long paragraph with no line breaks, so wrapping is left to whatever
         * view shows it.
         */
        val PricingDetailsText = Pair("PricingDetailsText", "Where an item has a comp value price listed next to, above or below the current price, that price represents either the price at which we previously offered the product, or our good-faith estimate of prices for comparable items at department, specialty or other retail stores or websites. As prices often fluctuate, we cannot guarantee that the comp value price reflects the prevailing market price at any given time in any given geographic area. As a result, we encourage you to do your own comparison shopping as another way to see what great value we offer.")
        val MyStore = Pair("MyStore", "My Store")
        val TopNaviWelcomeMsgForLoggedIn = Pair("TopNaviWelcomeMsgForLoggedIn", "Welcome back,")
        val TopNaviEncourageSignInMsgForGuest = Pair("TopNaviEncourageSignInMsgForGuest", "Sign in for personalized picks & perks")
        val GoSettings = Pair("GoSettings", "Go to Settings")
        val SkipNow = Pair("SkipNow", "Skip for Now")
        val AllowLocationAccess = Pair("AllowLocationAccess", "Allow Location Access")
        val AllowLocationText = Pair("AllowLocationText", "Go to your app settings to enable location services and use your location to find a nearby store.")
        val NotValid = Pair("NotValid", "Not Valid")
        val InStock = Pair("InStock", "In Stock")

        // MARK: - Filter List
        val AllOffers = Pair("AllOffers","All Offers")
        val SpecialOffersUpper = Pair("SpecialOffersUpper", "SPECIAL OFFERS")
        val ToggleViewMore = Pair("ToggleViewMore","View more")
        val ToggleViewLess = Pair("ToggleViewLess","View less")
        val CopyCodeUpper = Pair("CopyCodeUpper","COPY CODE")
        val CopyCodeCopied = Pair("CopyCodeCopied","copied!")
        val NoOffersMsgTitle = Pair("NoOffersMsgTitle", "No Offers Currently Available")
        val NoOffersMsgDesc = Pair("NoOffersMsgDesc", "Check back soon for updates.")
        /**
         * The trailing space is part of the text, so a value placed directly after it reads "Ship
         * to 90001". Trimming the text would join the two words.
         */
        val ShipToEDD = Pair("ShipToEDD","Ship to ")
        /**
         * This entry is a selectable label, unlike ZipCode, which is an uppercase field label
         * ending in a non-breaking space.
         */
        val ChooseZipCode = Pair("ChooseZipCode", "Choose ZIP Code")


        // MARK: - ID.me
        val IDmeDiscount = Pair("IDmeDiscount", "ID.ME Discount")
        val VerifyIDme = Pair("VerifyIDme", "Verify with ID.ME")
        val IDmeErrorMsg = Pair("IDmeErrorMsg", "There was a problem applying your discount. Please try again or contact support if the issue continues.")

        /**
         * The extra spaces before "=" are alignment only and have no effect on the value.
         */
        val Brand             = Pair("Brand","Brand")
    }

}                                               // End Common
