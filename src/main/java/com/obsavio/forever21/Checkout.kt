package com.obsavio.forever21

class Checkout {
	/**
	 * Keys and texts live in the companion object, so they read as Checkout.addPayment without
	 * creating an instance.
	 */
	companion object {
		/**
		 * Each entry pairs a key (first) with its English text (second). The key usually is the
		 * property name with a capital first letter.
		 */
		val addPayment: Pair<String, String> = Pair("AddPayment", "ADD PAYMENT")
		val addAddress: Pair<String, String> = Pair("AddAddress", "ADD ADDRESS")
		val applyCode: Pair<String, String> = Pair("ApplyCode", "APPLY CODE")
		val payment: Pair<String, String> = Pair("Payment", "PAYMENT")
		val paymentType: Pair<String, String> = Pair("PaymentType", "PAYMENT TYPE")
		val myBag: Pair<String, String> = Pair("MyBag", "MY BAG")
		val myBagItems: Pair<String, String> = Pair("MyBagItems", "Item(s)")
		val placeOrder: Pair<String, String> = Pair("PlaceOrder", "PLACE ORDER")
		val cardScan: Pair<String, String> = Pair("CardScan", "CARD SCAN")
		/**
		 * The placeholder shows the expected entry: a two-digit month, a slash, then a four-digit
		 * year.
		 */
		val cardMonthYear: Pair<String, String> = Pair("CardMonthYear", "MM/YYYY")
		val nameOnCard: Pair<String, String> = Pair("NameOnCard", "NAME ON CARD")
		val expirationDate: Pair<String, String> = Pair("ExpirationDate", "EXPIRATION DATE")
		val cVV: Pair<String, String> = Pair("CVV", "CVV NUMBER")
		val saveCreditCard: Pair<String, String> = Pair("SaveCreditCard", "Save Credit Card")
		val payPal: Pair<String, String> = Pair("PayPal", "PayPal")
		val checkOutLoading: Pair<String, String> = Pair("CheckOutLoading", "PLEASE WAIT WHILE YOUR ORDER IS BEING PROCESSED...")
		val checkOutResultDescription: Pair<String, String> = Pair("CheckOutResultDescription", "You can also view the order details at My Orders under My Account.")
		/**
		 * The embedded \n splits the heading over two lines.
		 */
		val thankYouShopping: Pair<String, String> = Pair("ThankYouShopping", "THANK YOU \nFOR SHOPPING!")
		val orderComplete: Pair<String, String> = Pair("OrderComplete", "ORDER COMPLETE")

		val payPalFailAlertText: Pair<String, String> = Pair("PayPalFailAlertText", "We were unable to process your payment.")
		val exitAlertTitle: Pair<String, String> = Pair("ExitAlertTitle", "Exit checkout?")
		val exitAlertText: Pair<String, String> = Pair("ExitAlertText", "Are you sure you want to exit checkout?")

		val changePaymentType: Pair<String, String> = Pair("ChangePaymentType", "Change Payment Type")
		val placeOrderPayPal: Pair<String, String> = Pair("PlaceOrderPayPal", "CONTINUE WITH PAYPAL")
		val fasterCheckoutTitle: Pair<String, String> = Pair("FasterCheckoutTitle", "Checkout Faster Next Time")
		val fasterCheckoutDescription: Pair<String, String> = Pair("FasterCheckoutDescription", "Create an account by entering a password and clicking place order to take advantage of faster and easier shopping.")
		val fasterCheckoutAgreement: Pair<String, String> = Pair("FasterCheckoutAgreement", "I accept the Privacy Policy and Terms & Conditions.")
		val placeOrderDescription: Pair<String, String> = Pair("PlaceOrderDescription", "By placing your order you agree to our Privacy Policy and Terms & Conditions. And consent to some of your data being stored by Forever21 which may be used to make future shopping experiences better for you.")
		/**
		 * Unlike every other entry this is a var, so any code can reassign it at runtime. Later
		 * readers then see the last value written, not this initial text.
		 */
		var PlaceOrderDescriptionV2: Pair<String, String> = Pair("PlaceOrderDescriptionV2", "By continuing, you accept our Terms & Privacy Policy.")

		val searchedBy: Pair<String, String> = Pair("SearchedBy", "SEARCHED BY")
		val searchByZipCodeState: Pair<String, String> = Pair("SearchByZipCodeState", "CITY, STATE OR ZIP CODE")
		/**
		 * This is the unit suffix shown after a store's distance value.
		 */
		val storeDistance: Pair<String, String> = Pair("StoreDistance", "mi")
		val storeDetail: Pair<String, String> = Pair("StoreDetail", "STORE DETAILS")
		val selectThisStore: Pair<String, String>  = Pair("SelectThisStore", "SELECT THIS STORE")

		val getDirection: Pair<String, String>			= Pair("GetDirection", "Get Directions")
		val findStoreList: Pair<String, String>			= Pair("FindStoreList", "LIST")
		val shippingMethod: Pair<String, String>			= Pair("ShippingMethod", "SHIPPING METHOD")

		val googleMaps: Pair<String, String> = Pair("GoogleMaps", "Google Maps")
		val appleMaps: Pair<String, String> = Pair("AppleMaps", "Apple Maps")
		val applePayUpper: Pair<String, String> = Pair("ApplePayUpper", "APPLE PAY")
		val applePayLower: Pair<String, String> = Pair("ApplePayLower", "Apple Pay")
		val payPalUpper: Pair<String, String> = Pair("PayPalUpper", "PAYPAL")
		val giftCardNumber: Pair<String, String> = Pair("GiftCardNumber", "CARD NUMBER")
		val codeNumber: Pair<String, String> = Pair("CodeNumber", "CODE NUMBER")
		val securityCode: Pair<String, String> = Pair("SecurityCode", "SECURITY CODE (CVV)")
		val redemptionDetail: Pair<String, String> = Pair("RedemptionDetail", "REDEMPTION DETAILS")
		val redeem: Pair<String, String> = Pair("Redeem", "REDEEM")
		val balanceValue: Pair<String, String> = Pair("BalanceValue", "Balance")
		//Billing Address
		val billingAddress: Pair<String, String> = Pair("BillingAddress", "BILLING ADDRESS")
		val findStoreCall: Pair<String, String> = Pair("FindStoreCall", "Call")
		val findStoreCallUpper: Pair<String, String> = Pair("FindStoreCallUpper", "CALL")
		val permissionMap: Pair<String, String> = Pair("PermissionMap", "Location Services aren't enabled for this application. If you'd like to use your current location, please open the Settings app and enable location services.")
		val selectAddCreditCard: Pair<String, String> = Pair("SelectAddCreditCard", "Select or Add Credit Card")
		val verifyInformation: Pair<String, String> = Pair("VerifyInformation", "Verify Information")

		val applePaySetupMessage: Pair<String, String> = Pair("ApplePaySetupMessage", "There is no credit card information. Please add new credit card in your Wallet & Apple Pay")
		val dutyTax: Pair<String, String> = Pair("DutyTax", "Estimate duties & Taxes")
		val customsIDFailText: Pair<String, String> = Pair("CustomsIDFailText", "Please Check your CustomsID!")

		val redemptionDescription: Pair<String, String> = Pair("RedemptionDescription", "There are a number of states that allow a gift card holder to redeem gift cards for cash when the value of the gift card falls below a certain amount. As of June 15, 2011, these states include: California, Colorado, Maine, Massachusetts, Montana, Oregon, Rhode Island, Vermont, and Washington. The laws of every state are subject to change, and Forever 21 does not guarantee the accuracy of information regarding the individual laws of each state. Please consult the law of your own state for more information regarding gift card redemption laws.\n \nIf you believe your gift card is eligible for a cash redemption, please contact Forever 21 Customer Service, and be sure to mention the state in which you live, where you purchased your gift card, the Gift Card product code, and value remaining.")
		val internationalDetail: Pair<String, String> = Pair("InternationalDetail", "Forever 21 ships your package DDU, \"duties and taxes unpaid, and does not collect VAT, duties and/or taxes and cannot predict what your particular charges may be. For more information regarding your country\u2019s custom policies please contact your local customs office. USPS\u2019s local country affiliates will charge the recipient all applicable duty, taxes, and/or brokerage fees C.O.D. in the local currency at the time of delivery. All taxes, duties and customs fees are the responsibility of the recipient of the package. Your local post office or carrier can give you information on the method of payment accepted for the duties, taxes and other fees collected upon delivery.")
		val internationalTitle: Pair<String, String> = Pair("InternationalTitle", "International Taxes, Duties and Customs Fees")
		val promotionDescription: Pair<String, String> = Pair("PromotionDescription", "Forever 21 only accepts one promotion code at a time. If you add a new one, the previous one will be removed from checkout.")
		val checkOutGiftEgift: Pair<String, String> = Pair("CheckOutGiftEgift", "GIFT/E-GIFT/STORE CREDIT")

		val cVVRequired: Pair<String, String> = Pair("CVVRequired", "Please enter CVV number")
		val yourOrderNumber: Pair<String, String> = Pair("YourOrderNumber", "Your order number is\u00a0%@")
		val isOrderable: Pair<String, String> = Pair("IsOrderable", "There are no items to proceed with checkout")
		val selectShippipngAddress: Pair<String, String> = Pair("SelectShippipngAddress", "Please select shipping address")
		val selectBillingAddress: Pair<String, String> = Pair("SelectBillingAddress", "Please select billing address")
		val selectPayMethod: Pair<String, String> = Pair("SelectPayMethod", "No payment information has been entered")
		val selectShippingMethod: Pair<String, String> = Pair("SelectShippingMethod", "Please select shipping method")

		val cannotUseGiftForGiftOrEGiftProuct: Pair<String, String> = Pair("CannotUseGiftForGiftOrEGiftProuct", "We can accept only credit cards as payment for orders of Gift Card or E-Gift Certificates")
		val payByGiftCardNoData: Pair<String, String> = Pair("PayByGiftCardNoData", "There's no gift card saved to your pay by gift card.\nTo add a new card, tap ENTER MANUALLY.")

		val shippingAddress: Pair<String, String> = Pair("ShippingAddress", "SHIPPING ADDRESS")
		val searchStoreLocation: Pair<String, String> = Pair("SearchStoreLocation", "Search Store Location")
		val searchLocation: Pair<String, String> = Pair("SearchLocation", "Enter a search location to find a store near you")
		val inStockLocation: Pair<String, String> = Pair("InStockLocation", "Enter a location to view in-stock stores")
		/**
		 * This holds seven newline-separated lines, Monday first and Sunday last. Splitting on \n
		 * yields seven entries in that order.
		 */
		val storeOpenDay: Pair<String, String> = Pair("StoreOpenDay", "Monday\nTuesday\nWednesday\nThursday\nFriday\nSaturday\nSunday")
		val storeHours: Pair<String, String> = Pair("StoreHours", "Store Hours")
		val pickupAvailable: Pair<String, String> = Pair("PickupAvailable", "Pickup Available")
		val pickupUnavailable: Pair<String, String> = Pair("PickupUnavailable", "Pickup unavailable")

		val howItWorks: Pair<String, String> = Pair("HowItWorks", "How it works?")

		/**
		 * The $10 lower bound here, and the $10 to $1000 range below, are display text only. No
		 * amount check lives in this class.
		 */
		val paymentTypeNameKlarna: Pair<String, String> = Pair("PaymentTypeNameKlarna", "Klarna ($10 and above)")
		val klarna: Pair<String, String> = Pair("Klarna", "Klarna")
		/**
		 * %@ is the slot for the per-installment amount, and it follows the same
		 * literal-replacement rule as YourOrderNumber.
		 */
		val klarnaStandardMessage: Pair<String, String> = Pair("KlarnaStandardMessage",   "or 4 interest-free installments of %@ by")
		val klarnaGiftCardMessage: Pair<String, String> = Pair("KlarnaGiftCardMessage", "is not available for purchasing gift cards ")
		val klarnaNotAvailabelMessage: Pair<String, String> = Pair("KlarnaNotAvailabelMessage", "available on orders over between $10 - $1000 ")

		val failedMessageaKlarnaMinimumAmount: Pair<String, String> = Pair("FailedMessageaKlarnaMinimumAmount", "Minimum order amount is $10")
		val failedMessageaKlarnaMaximumAmount: Pair<String, String> = Pair("FailedMessageaKlarnaMaximumAmount", "Minimum order amount is $1000")

        /**
         * This has the same text as ShippingInvalidError, so only the keys tell the two cases
         * apart.
         */
        val shippingUnserviceableError: Pair<String, String> = Pair("ShippingUnserviceableError", "Shipping Address Invalid")
        val shippingInvalidError: Pair<String, String> = Pair("ShippingInvalidError", "Shipping Address Invalid")
        val billingInvalidError: Pair<String, String> = Pair("BillingInvalidError", "Billing Address Invalid")
        val unknownError: Pair<String, String> = Pair("UnknownError", "An error occurred. Please try again.")


		val guestSignInMessageForCheckout: Pair<String, String> = Pair("GuestSignInMessageForCheckout", "Please enter your email address.")
		val guestSignInMessageDuplicatedEmailForCheckout: Pair<String, String> = Pair("GuestSignInMessageDuplicatedEmailForCheckout", "This email is already registered. Please use a different email address.")

		val bopisStoreListSearchFail: Pair<String, String> = Pair("BopisStoreListSearchFail", "No stores were found.\nTry searching for a different location.")
		val contactUpper: Pair<String, String> = Pair("ContactUpper", "CONTACT")
		val bopisShippingMethodSectionTitle: Pair<String, String> = Pair("BopisShippingMethodSectionTitle", "PICK UP IN STORE METHOD")
		val pickupfromStore: Pair<String, String> = Pair("PickupfromStore", "Pickup from Store")
		val changeStoreUpper: Pair<String, String> = Pair("ChangeStoreUpper", "CHANGE STORE" )

		val venmo: Pair<String, String> = Pair("Venmo", "Venmo" )
		val venmoAuthFailedMessage: Pair<String, String> = Pair("VenmoAuthFailedMessage", "There's a problem with our system now. Please try again a few minutes later. If you continue to get this message, call the Customer Service." )

		val paymentTypeNameCreditCard = Pair("PaymentTypeNameCreditCard", "Credit Card")
		val paymentTypeNameF21Card = Pair("PaymentTypeNameF21Card", "F21 Credit Card")
		val afterPay: Pair<String, String> = Pair("AfterPay", "Afterpay" )

		/**
		 * This uses the same wording and %@ slot as KlarnaStandardMessage.
		 */
		val afterpayStandardMessage: Pair<String, String> = Pair("AfterpayStandardMessage",   "or 4 interest-free installments of %@ by")
		val afterpayGiftCardMessage: Pair<String, String> = Pair("AfterpayGiftCardMessage", "is not available for purchasing gift cards")
		val afterpayNotAvailabelMessage: Pair<String, String> = Pair("AfterpayNotAvailabelMessage", "available on orders over between $35 - $1000")
		/**
		 * The $35 and $1000 figures here and below are display text; nothing in this class
		 * enforces them.
		 */
		val paymentTypeNameAfterPay = Pair("PaymentTypeNameAfterPay", "Afterpay ($35 and above)")

		val failedMessageAfterPayMinimumAmount: Pair<String, String> = Pair("FailedMessageAfterPayMinimumAmount", "Minimum order amount is $35")
		val failedMessageAfterPayMaximumAmount: Pair<String, String> = Pair("FailedMessageAfterPayMaximumAmount", "Minimum order amount is $1000")

		val amazonPay = Pair("AmazonPay", "Amazon Pay")

		val selectStore: Pair<String, String> =  Pair("SelectStore", "SELECT A STORE")
		val tBD = Pair("TBD", "TBD")

		val iDmeError: Pair<String,String> = Pair("IDmeError", "Your ID.me discount cannot be combined with other offers in the cart. Go to the Special Offers Page to see Exclusions and Restrictions")
		val iDmeSpecialOffers: Pair<String,String> = Pair("IDmeSpecialOffers", "Special Offers Page to see Exclusions and Restrictions")


		/**
		 * Here the key is "No Balance", with a space, so it does not match the property name the
		 * way the other keys do.
		 */
		val noBalance = Pair("No Balance", "No Balance")
		/**
		 * The key is the full sentence itself rather than the property name, so both halves hold
		 * identical text.
		 */
		val noBalanceDescription = Pair("This Gift card has a $0 balance. Please enter a new card number or select another payment method.","This Gift card has a $0 balance. Please enter a new card number or select another payment method.")
	}
}
