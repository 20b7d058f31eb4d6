package com.obsavio.forever21

/**
 * Each entry is a Pair: first a key string, the property name with a capital first letter, second
 * its English text. Every key in this table is distinct.
 */
class UserInfo {
    companion object {
        /** My Order */
        val myOrderAlertTitle = "MyOrderAlertTitle" to "Oops! It's Empty"
        val myOrderAlertText = "MyOrderAlertText" to "You have not placed any orders."
        val originalReceiptNumber = "OriginalReceiptNumber" to "Original Receipt #"
        val onlineOrders = "OnlineOrders" to "Online Orders"
        val storeReceipts = "StoreReceipts" to "Store Receipts"
        val orderDate = "OrderDate" to "Order Date"
        val purchaseDate = "PurchaseDate" to "Purchase Date"
        val returnDate = "ReturnDate" to "Return Date"
        val receiptNumber = "ReceiptNumber" to "Receipt #"
        val cashier = "Cashier" to "Cashier"
        val tenders = "Tenders" to "Tenders"
        val exchangeByDate = "ExchangeByDate" to "Exchange By Date"
        val sentTo = "SentTo" to "Sent To"

        /** Order Details */
        val orderNumber = "OrderNumber" to "Order number"
        val cancelOrder = "CancelOrder" to "Cancel Order"
        val cancelOrderText =
            "CancelOrderText" to "Are you sure you want to cancel this order?"
        /**
         * The text here is upper case while the key is mixed case; only the second value carries
         * display casing.
         */
        val orderCancellation =
            "OrderCancellation" to "ORDER CANCELLATION"
        val orderCancellationText = "OrderCancellationText" to "Your order has been cancelled. The order status will be updated once we handle your request."
        /**
         * The key reads TrackYourOrder though the text is TRACK ORDER; key and text can change
         * independently.
         */
        val trackYourOrder =
            "TrackYourOrder" to "TRACK ORDER"
        val moreInfo = "MoreInfo" to "More Info."

        /** Tracking Order */
        val trackOrderDescription = "TrackOrderDescription" to "It may take up to one business day for our tracking information to become available online."
        val trackOrderNumber = "TrackOrderNumber" to "ORDER NUMBER"
        val trackOrderFailTitle = "TrackOrderFailTitle" to "Whoops!"
        val trackOrderFailMessage = "TrackOrderFailMessage" to "There was a problem with the order number you entered. Please try again."
        val deliveryStatus = "DeliveryStatus" to "Delivery status"
        /**
         * This differs from DeliveryStatus only in capitalization, so each casing has its own key.
         */
        val deliveryStatus2 = "DeliveryStatus2" to "Delivery Status"
        val deliveryDate = "DeliveryDate" to "Delivery Date"
        val estimatedDeliveryDate = "EstimatedDeliveryDate" to "Estimated Delivery Date"
        val trackingNumber = "TrackingNumber" to "Tracking Number"

        /** Wallet */
        val walletNoData = "WalletNoData" to "There's no payment type saved to your wallet.\nTo add a new card, tap ADD NEW CARD."
        val cardDescription = "CardDescription" to "Forever 21 only accepts one credit card at a time. If you want to add new one, the previous one will be removed from our system."

        /** Address Book */
        val defaultUpper = "DefaultUpper" to "DEFAULT"
        val setAsDefault = "SetAsDefault" to "SET AS DEFAULT"
        val company = "Company" to "Company"
        val defaultShipping = "DefaultShipping" to "Default Shipping Address"
        /**
         * This is a lower-case variant of DefaultShipping, kept under its own key.
         */
        val defaultShippingLower = "DefaultShippingLower" to "Default shipping address"
        val defaultBilling = "DefaultBilling" to "Default Billing Address"
        val useSameShippingAddress = "UseSameShippingAddress" to "Use the same shipping address"
        val additionalInformation = "AdditionalInformation" to "Additional Information"
        /**
         * As in WalletNoData, the \n puts the tap instruction on a second line.
         */
        val addressNoData = "AddressNoData" to "There's no information in your address book.\nTo add a new address, tap ADD NEW ADDRESS."
        val addNewAddress = "AddNewAddress" to "ADD NEW ADDRESS"

        /** Global Address */
        val verifyAddress = "VerifyAddress" to "VERIFY ADDRESS"
        val editAddress = "EditAddress" to "EDIT ADDRESS"
        val youEntered = "YouEntered" to "YOU ENTERED"
        val address = "Address" to "ADDRESS"
        val address2 = "Address2" to "ADDRESS 2"
        val cologne = "Cologne" to "Cologne"
        val street = "Street" to "Street"
        val town = "Town" to "Town"
        /**
         * Most labels in this block are upper-case text, but Cologne, Street and Town are not.
         */
        val city = "City" to "CITY"
        val state = "State" to "STATE"
        val selectState = "SelectState" to "Select State"
        val suggestion = "Suggestion" to "SUGGESTION"
        val selectValidAddress = "SelectValidAddress" to "This address is either incomplete or incorrect. Please review and edit it."
        val selectSuggestedAddress = "SelectSuggestedAddress" to "Please select suggested address for shipping"
        val suburb = "Suburb" to "SUBURB"
        val phoneNumber = "PhoneNumber" to "PHONE NUMBER"
        val addNewBillingAddress = "AddNewBillingAddress" to "ADD NEW BILLING ADDRESS"
        val editBillingAddress = "EditBillingAddress" to "EDIT BILLING ADDRESS"
        val useSameBilling = "UseSameBilling" to "Use same billing address"
        val view = "View" to "VIEW"
        val tel = "Tel" to "Tel"
        /**
         * The upper case belongs to the text; the key name ReturnUpper only echoes it.
         */
        val returnUpper = "ReturnUpper" to "RETURN"
        val incorrectAddress = "IncorrectAddress" to "Incorrect address"
        val postalCodeDescription = "PostalCodeDescription" to "Postal Code Description"
        val postalCodeSearchErrMsg = "PostalCodeSearchErrMsg" to "You will not be able to see the information you entered."
    }
}
