package com.obsavio.forever21

/**
 * Holds the app's shared UI text. Each entry is a Pair whose first value is a key and whose second
 * is the English text. All entries sit in the companion object, so they are read as Common.name
 * without creating an instance.
 */
class Common {

    /**
     * Every member is a val Pair<String, String>, so no entry can be reassigned. Except where
     * noted, the key is the property name with its first letter in upper case, so renaming a
     * property does not change its key.
     */
    companion object {

        // MARK: - Common Button
        val addNewCard = Pair("AddNewCard","ADD NEW CREDIT CARD")
        val addressBook = Pair("AddressBook","ADDRESS BOOK")
        val addToCart = Pair("AddToCart","ADD TO CART")
        val addToWishlist = Pair("AddToWishlist","ADD TO WISHLIST")
        val agree = Pair("Agree", "Agree")
        val apply = Pair("Apply","APPLY")
        val allow = Pair("Allow","Allow")
        val birthDate = Pair("BirthDate","Birthday")
        val cancel = Pair("Cancel","Cancel")
        val cardNumber = Pair("CardNumber","CARD NUMBER")
        val cashOnDelivery = Pair("CashOnDelivery","Cash on Delivery")
        val change = Pair("Change","CHANGE")
        val checkBalance = Pair("CheckBalance","CHECK BALANCE")
        val checkOut = Pair("CheckOut","CHECKOUT")
        val clear = Pair("Clear","CLEAR")
        val color = Pair("Color", "COLOR")
        val colorLower = Pair("ColorLower", "Color")
        val `continue` = Pair("Continue", "Continue")
        val continueUpper = Pair("ContinueUpper", "CONTINUE")
        val country = Pair("Country","COUNTRY")
        val creditCard = Pair("CreditCard", "CREDIT CARD")
        val date = Pair("Date", "DD")
        val defaultPayment = Pair("DefaultPayment", "Default Payment")
        val delete = Pair("Delete","DELETE")
        val disagree = Pair("Disagree", "Disagree")
        val discount = Pair("Discount","Order Savings")
        val done = Pair("Done","DONE")
        val duplicateAddressMessage = Pair("DuplicateAddressMessage", "This address is already in your address book. Please enter new address.")
        val duplicateAddressTitle = Pair("DuplicateAddressTitle", "Address Error")
        val edit = Pair("Edit", "EDIT")
        val editCreditCard = Pair("EditCreditCard", "Edit Credit Card")
        val emailAddress = Pair("EmailAddress","EMAIL ADDRESS")
        /**
         * The suggestion entries hold only a domain suffix that includes the leading "@". The text
         * a user typed before the "@" has to be prepended to it.
         */
        val emailSuggest1 = Pair("EmailSuggest1", "@gmail.com")
        val emailSuggest2 = Pair("EmailSuggest2", "@hotmail.com")
        val emailSuggest3 = Pair("EmailSuggest3", "@yahoo.com")
        val endingIn = Pair("EndingIn","Ending in")
        val errorMsg = Pair("ErrorMsg", "Error has occurred. Please contact Customer Service.")
        val f21xME = Pair("F21xME", "F21xME")
        val f21xMeItems = Pair("F21xMeItems", "items")
        val f21xMeShopIt = Pair("F21xMeShopIt", "SHOP IT")
        val female = Pair("Female", "Female")
        val findStore = Pair("FindStore","FIND A STORE")
        val findStoreMap = Pair("FindStoreMap", "MAP")
        val firstName = Pair("FirstName", "FIRST NAME")
        val forever21 = Pair("Forever21", "Forever 21")
        val free = Pair("Free","FREE")
        val gender = Pair("Gender", "GENDER")
        val giftCard = Pair("GiftCard", "Gift Card")
        val giftCardInfo = Pair("GiftCardInfo","* E-Gift card is redeemable at Store & Online.")
        val giftEgiftCard = Pair("GiftEgiftCard","GIFT & E-GIFT CARD")
        val guestSignInMessage = Pair("GuestSignInMessage", "Please enter your email address to checkout.")
        /**
         * This and GuestSignInMessage are two texts for the same guest prompt. This one is the
         * variant for an email that is already registered.
         */
        val guestSignInMessageDuplicatedEmail = Pair("GuestSignInMessageDuplicatedEmail", "This email is already registered. Please try again or sign in.")
        val hide = Pair("Hide", "Hide")
        val info = Pair("Info", "Info")
        val join = Pair("Join","JOIN")
        val joinErrorMsg = Pair("JoinErrorMsg", "There's a problem with our system now. Please try again a few minutes later. If you continue to get this message, call the Customer Service.")
        val joinF21 = Pair("JoinF21", "JOIN US")
        val lastName = Pair("LastName", "LAST NAME")
        val later = Pair("Later", "Later")
        val learnMore = Pair("LearnMore", "Learn More")
        val male = Pair("Male", "Male")
        /**
         * Date, Month and Year hold field placeholders ("DD", "MM", "YY") rather than labels.
         */
        val month = Pair("Month", "MM")
        val myOrders = Pair("MyOrders","MY ORDERS")
        val needToKnow = Pair("NeedToKnow", "NEED TO KNOW")
        val newUpper = Pair("NewUpper", "")                           // New tag on upper case, currently blank
        val newAndGuestUser = Pair("NewAndGuestUser", "Guest User")
        val newsletter = Pair("Newsletter", "NEWSLETTER")
        val no = Pair("No", "NO")
        val noAvailable = Pair("NoAvailable", "Sorry! This item is no longer available")
        val notificationPopUpMessage = Pair("NotificationPopUpMessage", "Opt in to get access to exclusive sales, promotions and special events!")
        val notificationPopUpTitle = Pair("NotificationPopUpTitle", "Want to get exclusive deals first?")
        val notifications = Pair("Notifications", "NOTIFICATIONS")
        val ohNo = Pair("OhNo", "Oh no...")
        val ok = Pair("Ok", "OK")
        val optional = Pair("Optional", "Optional")
        val orderSummary = Pair("OrderSummary", "Order Summary")
        val password = Pair("Password", "PASSWORD")
        val payByGiftCard = Pair("PayByGiftCard", "PAY BY GIFT CARD")
        val pinNumber = Pair("PinNumber", "PIN NUMBER")
        val plusSize = Pair("PlusSize", "Plus Size")
        val privacyPolicy = Pair("PrivacyPolicy", "Privacy Policy")
        val privacyPolicyUpper = Pair("PrivacyPolicyUpper","PRIVACY POLICY")
        val profileDescription = Pair("ProfileDescription", "Forever 21 Inc. respects your privacy. Forever 21 Inc. does not share our customer information with anyone. Your information will be used exclusively for newsletter and promotions by Forever 21 Inc.")
        val promotionCode = Pair("PromotionCode", "PROMO CODE")
        /**
         * This text includes a trailing " :". QtyUpper is the same label without it, so pick the
         * variant that matches whether the screen adds its own separator.
         */
        val qty = Pair("Qty", "QTY :")
        val remove = Pair("Remove","Remove")
        val saveDefaultPayment = Pair("SaveDefaultPayment", "Save & Default Payment")
        val saveUpper = Pair("SaveUpper", "SAVE")
        val search = Pair("Search","Search")
        val searchUpper = Pair("SearchUpper","SEARCH")
        val secureCheckoutMessage = Pair("SecureCheckoutMessage", "Please sign in to your Forever21 account. If you don't have an account, you can order as guest user.")
        val secureCheckoutSignIn = Pair("SecureCheckoutSignIn", "Sign In")
        val select = Pair("Select", "Select")
        val shipping = Pair("Shipping", "Shipping")
        val shopNow = Pair("ShopNow", "Shop Now")
        val shopNowUpper = Pair("ShopNowUpper", "SHOP NOW")
        val show = Pair("Show", "Show")
        val signIn = Pair("SignIn","SIGN IN")
        val signInFaceID = Pair("SignInFaceID", "Sign in with Face ID")
        val signInTouchID = Pair("SignInTouchID", "Sign in with Touch ID")
        val soldOut = Pair("SoldOut", "Sold Out")
        val sorry = Pair("Sorry", "Sorry!")
        val submit = Pair("Submit","SUBMIT")
        val subtotal = Pair("Subtotal", "Subtotal")
        val tax = Pair("Tax", "Tax")
        val terms = Pair("Terms", "Terms")
        val termsCondition = Pair("TermsCondition", "Terms & Conditions")
        val termsConditionUpper = Pair("TermsConditionUpper", "TERMS & CONDITIONS")
        val total = Pair("Total", "TOTAL")
        val trackOrder = Pair("TrackOrder", "TRACK ORDER")
        val updateUpper = Pair("UpdateUpper", "UPDATE")
        val useFaceID = Pair("UseFaceID", "Use Face ID to sign in next time")
        val useTouchID = Pair("UseTouchID", "Use Touch ID to sign in next time")
        val viewMore = Pair("ViewMore","VIEW MORE")
        val waitList = Pair("WaitList", "WAITLIST")
        val wallet = Pair("Wallet","WALLET")
        val weAccept = Pair("WeAccept", "WE ACCEPT")
        val weSorry = Pair("WeSorry", "We're so sorry!")
        val wishList = Pair("WishList","MY WISHLIST")
        val year = Pair("Year", "YY")
        val yes = Pair("Yes", "YES")
        val zipCode = Pair("ZipCode","ZIP CODE\u00a0") // Ends in a non-breaking space

        // MARK: - Common Error Message
        val validAlphabetOnly = Pair("ValidAlphabetOnly", "Please enter in English characters only")
        /**
         * The %ld placeholder is C-style. java.util.Formatter has no "l" conversion, so passing
         * this text to String.format unchanged would throw. The number has to be substituted some
         * other way.
         */
        val validationMaxLengthRule  = Pair("ValidationMaxLengthRule","Must be at most %ld characters long")
        val validBirthDate = Pair("ValidBirthDate", "Invalid date")
        val validCardDate = Pair("ValidCardDate", "Between 5 and 20 digits")
        val validConfirmEmail = Pair("ValidConfirmEmail", "Email does not match")
        val validConfirmPW = Pair("ValidConfirmPW", "Passwords do not match")
        val validDigitsOnly = Pair("ValidDigitsOnly", "Digits Only")
        val validEmail = Pair("ValidEmail", "Please enter a valid email address")
        val validEmptySpace = Pair("ValidEmptySpace", "Required text")
        /**
         * This text fixes the range at 1 to 250. ValidFilterMaxPrice2 carries the upper bound as a
         * %ld placeholder instead.
         */
        val validFilterMaxPrice = Pair("ValidFilterMaxPrice", "Please input a numeric value between 1 - 250")
        val validFilterMaxPrice2 = Pair("ValidFilterMaxPrice2", "Please input a numeric value between 1 ~ %ld")
        val validLetters = Pair("ValidLetters", "Letters only")
        val validMandatoryLetter = Pair("ValidMandatoryLetter", "Mandatory text")
        /**
         * A "$" followed by a comma or a digit stays literal in a Kotlin string. A "$" placed
         * directly before a letter or "{" would start a string template.
         */
        val validNameCharacters = Pair("ValidNameCharacters","Do not use special characters such as #, $, or &")
        val validNotFound = Pair("ValidNotFound", "Email address cannot be found")
        val validPhone = Pair("ValidPhone", "Minimum 6 digits")
        val validPostalCode = Pair("ValidPostalCode", "Cannot ship to postal code")
        val validPostalCodeLength = Pair("ValidPostalCodeLength", "Please enter 5 digits")
        val validRegistered = Pair("ValidRegistered", "Email address already registered")
        val validRequire = Pair("ValidRequire", "Required field")
        val validSubscribed = Pair("ValidSubscribed", "Email address already subscribed")
        /**
         * This has the same %ld caveat as ValidationMaxLengthRule.
         */
        val validationMinLengthRule = Pair("ValidationMinLengthRule", "Must contain at least %ld characters")
        val validSpecificCharacter = Pair("ValidSpecificCharacter", "Must contain at least one special character")
        val validOneNumber = Pair("ValidOneNumber", "Must contain at least one number")
        val validUppercase = Pair("ValidUppercase", "Must contain at least one uppercase letter")
        val validLowercase = Pair("ValidLowercase", "Must contain at least one lowercase letter")

        // MARK: - Marketing Flow
        val defaultShippingLower = Pair("DefaultShippingLower", "Save as Preferred")
        /**
         * This entry takes two %ld values, lower bound first, then upper bound, e.g. 8 and 20 give
         * "Between 8 and 20 characters". It shares the same String.format caveat.
         */
        val validationRangeLengthRule = Pair("ValidationRangeLengthRule", "Between %ld and %ld characters")
        val genderNeutral = Pair("GenderNeutral", "Gender Neutral")
        val marketingEmailDescription = Pair("MarketingEmailDescription", "Please email me the latest fashion news and exclusive offers. By signing up for marketing emails, you are requesting that Forever 21 send promotional offers to this email address and accept our Terms and Privacy Policy.")
        val marketingSMSDescription = Pair("MarketingSMSDescription", "By checking this box, you agree to receive recurring automated promotional and personalized marketing text messages (e.g. cart reminders) from Forever 21 at the cell number used when signing up. Consent is not a condition of any purchase. Reply HELP for help and STOP to cancel. Msg frequency varies. Msg & data rates may apply. View Terms and Privacy Policy.")
        val marketingEmailPreference = Pair("MarketingEmailPreference", "MARKETING EMAIL PREFERENCE")
        val preferNotState = Pair("PreferNotState", "Prefer not to state")
        val preferredEmailLanguage = Pair("PreferredEmailLanguage","PREFERRED EMAIL LANGUAGE")
        val pickUpinStore = Pair("PickUpinStore", "Free Pickup at")
        val shipToMe = Pair("ShipToMe", "Ship To Home")

        // MARK: - Pick up in store
        val notAvailable = Pair("NotAvailable","Not Available")
        val selectDifferentStore = Pair("SelectDifferentStore","Choose a Store")
        val clickForDirections = Pair("ClickForDirections","Use My Location")
        val notApplied = Pair("NotApplied","Not Applied")

        //MARK: - Android Specific
        val validNameEmoji = Pair("Do not use special characters such as Emoji", "Do not use special characters such as Emoji")
        val preferredUpper = Pair("PreferredUpper", "PREFERRED")
        /**
         * The property name and the text do not match ("Save as Default"). DefaultShippingLower,
         * by contrast, holds "Save as Preferred". Choose entries by their text, not by their
         * names.
         */
        val saveAsPreferred = Pair("SaveAsPreferred", "Save as Default")

        // MARK: - BOPIS
        val checkoutTokenExpired = Pair("CheckoutTokenExpired", "The processing time has expired for security reasons.")
        val invalidAddress = Pair("InvalidAddress", "Invalid Address")
        val invalidAddressMsg = Pair("InvalidAddressMsg", "Please select a different address or add new address.")
        val shippingAndDelivery = Pair("ShippingAndDelivery", "SHIPPING AND DELIVERY")
        val available = Pair("Available", "Available")
        val miles = Pair("Miles", "Miles")
        val radiusUpper = Pair("RadiusUpper", "RADIUS")
        val viewStore = Pair("ViewStore", "View Store")
        val findStoresUpper = Pair("FindStoresUpper", "FIND STORES")
        val locationsNear = Pair("LocationsNear", "Stores Near You")
        val freePickupStore = Pair("FreePickupStore", "Free Pickup in Store")
        val f21Store = Pair("F21Store", "Forever 21 Store")
        /**
         * "%@" is a C-style object placeholder for the email address. java.util.Formatter has no
         * "@" conversion, so String.format on this text would throw rather than insert the
         * address.
         */
        val pickupEmailDescription = Pair("PickupEmailDescription", "We will send an email to %@ when you order is ready for pickup.")
        val emailDelivery = Pair("EmailDelivery", "Email Delivery")
        val mobile = Pair("Mobile", "MOBILE")
        /**
         * This has the same text as InStock but a different key. Changing one does not change the
         * other.
         */
        val availableInStock = Pair("AvailableInStock", "In Stock")

        // MARK: - Donation
        val donate = Pair("Donate", "DONATE")
        val addDonation = Pair("AddDonation", "ADD DONATION")
        /**
         * The explicit type here matches the inferred Pair<String, String> of every other entry.
         */
        val msgCartItemIsOnlyDonation: Pair<String,String> = Pair("MsgCartItemIsOnlyDonation", "Please add an item along with Donation to proceed.")

        // MARK: OneApp - Marketing Preference
        val validPwLengthRule = Pair("ValidPwLengthRule", "8-20 characters")
        val validUpperLowercase = Pair("ValidUpperLowercase", "At least one upper and one lowercase letter")
        val validNumberAndSpecific = Pair("ValidNumberAndSpecific", "At least one number and one special character")

        // MARK: - Onboarding Flow
        val skip = Pair("Skip", "Skip")
        val pushStepTitle = Pair("PushStepTitle", "BE THE FIRST TO KNOW")
        val pushStepDesc = Pair("PushStepDesc", "Get access to the newest arrivals, hottest trends and app-exclusive deals right at your fingertips.")
        val locationStepTitle = Pair("LocationStepTitle", "GET REAL-TIME OFFERS")
        val locationStepDesc = Pair("LocationStepDesc", "Turn on your location to see what's in stock at your closest store and to get real-time offers.")
        /**
         * The "\n" forces a line break after "ALMOST THERE! ". The space before it stays at the
         * end of the first line.
         */
        val shopPreferenceStepTitle = Pair("ShopPreferenceStepTitle", "ALMOST THERE! \nSET YOUR SHOPPING PREFERENCE.")
        val shopPreferenceStepDesc = Pair("ShopPreferenceStepDesc", "This will be your default setting when you shop. You can change it at any time.")

        // MARK: - Shipping Method
        val shippingHandling = Pair("ShippingHandling", "Shipping & Handling")
        val validMobile = Pair("ValidMobile", "The phone number provided is not valid. Please enter a valid 10 digit number to continue.")
        val validZipCode = Pair("ValidZipCode", "Please enter a valid zip code")

        val amountLower = Pair("AmountLower", "Amount")


        //MARK: - Cart
        val sizeLower = Pair("SizeLower", "Size")
        val qtyUpper = Pair("QtyUpper","QTY")
        val applied = Pair("Applied", "Applied")
        val promotionByPayment = Pair("PromotionByPayment", "is applied after payment selection")
        val promotionByShipping = Pair("PromotionByShipping", "is applied after shipping selection")
        val privacyPolicySettings = Pair("PrivacyPolicySettings", "Updated PRIVACY POLICY")

        //MARK: - Product
        val coloradoDeliveryFee = Pair("ColoradoDeliveryFee","CO Retail Delivery Fees")
        /**
         * The fee amount and the states are written directly into the text. A change in the fee
         * means editing this string.
         */
        val coloradoDeliveryFeeDesc = Pair("ColoradoDeliveryFeeDesc", "Colorado imposes a 28 cent retail delivery fee on all orders delivered to a location in Colorado if the order contain at least one item subject to state sales tax.")
        /**
         * The "\n" splits the label over two lines.
         */
        val minnesotaDeliveryFee = Pair("MinnesotaDeliveryFee","MN Road Improvement\nand Food Delivery Fee")
        /**
         * "$0.50" and "$100" stay literal because a Kotlin template needs an identifier or "{"
         * after "$". A "$" placed before a letter would be treated as a template.
         */
        val minnesotaDeliveryFeeDesc = Pair("MinnesotaDeliveryFeeDesc", "Minnesota imposes a $0.50 retail delivery fee on a total of $100 delivered to a location in Minnesota if the order contains at least one item subject to state sales tax.")
        val lowStock = Pair("LowStock", "Low Stock")
        val shippingRestriction = Pair("ShippingRestriction", "Shipping Restriction")
        val unavailable = Pair("Unavailable", "Unavailable")
        val outofStockLower = Pair("OutofStockLower", "Out of Stock")
        val bopisAvailable = Pair("BopisAvailable", "Select store for pickup availability")
        val brightnessUpper = Pair("BrightnessUpper", "BRIGHTNESS")
        /**
         * The text is split with "\n" so it fits the placeholder area on two lines.
         */
        val imagePlaceHolder = Pair("ImagePlaceHolder", "Image\nNot Available")
        val items = Pair("Items", "Item(s)")
        val howYouWearIt = Pair("HowYouWearIt","How You're Wearing It")
        val howToWearIt = Pair("HowToWearIt","How To Wear It")
        val keepShopping = Pair("KeepShopping", "KEEP SHOPPING")
        /**
         * The "\n" breaks in this text are placed by hand. Rewording it means moving them to keep
         * similar line lengths.
         */
        val onboardingAccountDesc = Pair("OnboardingAccountDesc", "Create an account or sign in for order\ntracking, exclusive offers, and faster\ncheckouts.")
        val notifyMe = Pair("NotifyMe", "NOTIFY ME!")
        /**
         * This uses the typographic apostrophe (U+2019) rather than "'". The onboarding texts
         * below do the same, while the older entries use a straight apostrophe.
         */
        val onboardingSkipNotification = Pair("OnboardingSkipNotification", "I’ll pass on notifications")
        /**
         * This has the same hand-placed "\n" breaks and typographic apostrophe as
         * OnboardingAccountDesc.
         */
        val onboardingLocationDesc = Pair("OnboardingLocationDesc", "Turn on your location to see what’s in\nstock at your closest store and receive\nrealtime offers.")
        val setLocation = Pair("SetLocation", "SET LOCATION")
        val onboardingSkipLocation = Pair("OnboardingSkipLocation", "Some other time...")
        /**
         * The "\n" separates the two sentences onto their own lines.
         */
        val onboardingShopPreferenceDesc = Pair("OnboardingShopPreferenceDesc", "Pick a shopping preference.\nChange it up, anytime.")
        val onboardingNotificationDesc = Pair("OnboardingNotificationDesc", "Get realtime updates on orders,\nnew collections, and discounts.")
        /**
         * This text contains a typographic apostrophe (U+2019), not "'".
         */
        val letsShop = Pair("LetsShop", "LET’S SHOP!")
        val f21PassLoadingIsFailed = Pair("F21PassLoadingIsFailed", "We're sorry, but there was a problem loading your F21 Pass. Please try again.")
        val comparableValue = Pair("ComparableValue", "Comp. value")
        val pricingDetails = Pair("PricingDetails", "Pricing Details")
        /**
         * This is a single long paragraph with no line breaks, so wrapping is left to whatever
         * view shows it.
         */
        val pricingDetailsText = Pair("PricingDetailsText", "Where an item has a comp value price listed next to, above or below the current price, that price represents either the price at which we previously offered the product, or our good-faith estimate of prices for comparable items at department, specialty or other retail stores or websites. As prices often fluctuate, we cannot guarantee that the comp value price reflects the prevailing market price at any given time in any given geographic area. As a result, we encourage you to do your own comparison shopping as another way to see what great value we offer.")
        val myStore = Pair("MyStore", "My Store")
        val topNaviWelcomeMsgForLoggedIn = Pair("TopNaviWelcomeMsgForLoggedIn", "Welcome back,")
        val topNaviEncourageSignInMsgForGuest = Pair("TopNaviEncourageSignInMsgForGuest", "Sign in for personalized picks & perks")
        val goSettings = Pair("GoSettings", "Go to Settings")
        val skipNow = Pair("SkipNow", "Skip for Now")
        val allowLocationAccess = Pair("AllowLocationAccess", "Allow Location Access")
        val allowLocationText = Pair("AllowLocationText", "Go to your app settings to enable location services and use your location to find a nearby store.")
        val notValid = Pair("NotValid", "Not Valid")
        val inStock = Pair("InStock", "In Stock")

        // MARK: - Filter List
        val allOffers = Pair("AllOffers","All Offers")
        val specialOffersUpper = Pair("SpecialOffersUpper", "SPECIAL OFFERS")
        val toggleViewMore = Pair("ToggleViewMore","View more")
        val toggleViewLess = Pair("ToggleViewLess","View less")
        val copyCodeUpper = Pair("CopyCodeUpper","COPY CODE")
        val copyCodeCopied = Pair("CopyCodeCopied","copied!")
        val noOffersMsgTitle = Pair("NoOffersMsgTitle", "No Offers Currently Available")
        val noOffersMsgDesc = Pair("NoOffersMsgDesc", "Check back soon for updates.")
        /**
         * The trailing space is part of the text, so a value placed directly after it reads "Ship
         * to 90001". Trimming the text would join the two words.
         */
        val shipToEDD = Pair("ShipToEDD","Ship to ")
        /**
         * This entry is a selectable label, unlike ZipCode, which is an uppercase field label
         * ending in a non-breaking space.
         */
        val chooseZipCode = Pair("ChooseZipCode", "Choose ZIP Code")


        // MARK: - ID.me
        val iDmeDiscount = Pair("IDmeDiscount", "ID.ME Discount")
        val verifyIDme = Pair("VerifyIDme", "Verify with ID.ME")
        val iDmeErrorMsg = Pair("IDmeErrorMsg", "There was a problem applying your discount. Please try again or contact support if the issue continues.")

        /**
         * The extra spaces before "=" are alignment only and have no effect on the value.
         */
        val brand             = Pair("Brand","Brand")
    }

}                                               // End Common
