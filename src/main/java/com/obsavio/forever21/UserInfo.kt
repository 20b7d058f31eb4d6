package com.obsavio.forever21

/**
 * Each entry is a Pair: first a key string spelled like its property name, second its English
 * text. Every key in this table is distinct.
 */
class UserInfo {
    companion object {
        /** My Order */
        val MyOrderAlertTitle = "MyOrderAlertTitle" to "Oops! It's Empty"
        val MyOrderAlertText = "MyOrderAlertText" to "You have not placed any orders."
        val OriginalReceiptNumber = "OriginalReceiptNumber" to "Original Receipt #"
        val OnlineOrders = "OnlineOrders" to "Online Orders"
        val StoreReceipts = "StoreReceipts" to "Store Receipts"
        val OrderDate = "OrderDate" to "Order Date"
        val PurchaseDate = "PurchaseDate" to "Purchase Date"
        val ReturnDate = "ReturnDate" to "Return Date"
        val ReceiptNumber = "ReceiptNumber" to "Receipt #"
        val Cashier = "Cashier" to "Cashier"
        val Tenders = "Tenders" to "Tenders"
        val ExchangeByDate = "ExchangeByDate" to "Exchange By Date"
        val SentTo = "SentTo" to "Sent To"

        /** Order Details */
        val OrderNumber = "OrderNumber" to "Order number"
        val CancelOrder = "CancelOrder" to "Cancel Order"
        val CancelOrderText =
            "CancelOrderText" to "Are you sure you want to cancel this order?"
        /**
         * The text here is upper case while the key is mixed case; only the second value carries
         * display casing.
         */
        val OrderCancellation =
            "OrderCancellation" to "ORDER CANCELLATION"
        val OrderCancellationText = "OrderCancellationText" to "Your order has been cancelled. The order status will be updated once we handle your request."
        /**
         * The key reads TrackYourOrder though the text is TRACK ORDER; key and text can change
         * independently.
         */
        val TrackYourOrder =
            "TrackYourOrder" to "TRACK ORDER"
        val MoreInfo = "MoreInfo" to "More Info."

        /** Tracking Order */
        val TrackOrderDescription = "TrackOrderDescription" to "It may take up to one business day for our tracking information to become available online."
        val TrackOrderNumber = "TrackOrderNumber" to "ORDER NUMBER"
        val TrackOrderFailTitle = "TrackOrderFailTitle" to "Whoops!"
        val TrackOrderFailMessage = "TrackOrderFailMessage" to "There was a problem with the order number you entered. Please try again."
        val DeliveryStatus = "DeliveryStatus" to "Delivery status"
        /**
         * This differs from DeliveryStatus only in capitalization, so each casing has its own key.
         */
        val DeliveryStatus2 = "DeliveryStatus2" to "Delivery Status"
        val DeliveryDate = "DeliveryDate" to "Delivery Date"
        val EstimatedDeliveryDate = "EstimatedDeliveryDate" to "Estimated Delivery Date"
        val TrackingNumber = "TrackingNumber" to "Tracking Number"

        /** Wallet */
        val WalletNoData = "WalletNoData" to "There's no payment type saved to your wallet.\nTo add a new card, tap ADD NEW CARD."
        val CardDescription = "CardDescription" to "Forever 21 only accepts one credit card at a time. If you want to add new one, the previous one will be removed from our system."

        /** Address Book */
        val DefaultUpper = "DefaultUpper" to "DEFAULT"
        val SetAsDefault = "SetAsDefault" to "SET AS DEFAULT"
        val Company = "Company" to "Company"
        val DefaultShipping = "DefaultShipping" to "Default Shipping Address"
        /**
         * This is a lower-case variant of DefaultShipping, kept under its own key.
         */
        val DefaultShippingLower = "DefaultShippingLower" to "Default shipping address"
        val DefaultBilling = "DefaultBilling" to "Default Billing Address"
        val UseSameShippingAddress = "UseSameShippingAddress" to "Use the same shipping address"
        val AdditionalInformation = "AdditionalInformation" to "Additional Information"
        /**
         * As in WalletNoData, the \n puts the tap instruction on a second line.
         */
        val AddressNoData = "AddressNoData" to "There's no information in your address book.\nTo add a new address, tap ADD NEW ADDRESS."
        val AddNewAddress = "AddNewAddress" to "ADD NEW ADDRESS"

        /** Global Address */
        val VerifyAddress = "VerifyAddress" to "VERIFY ADDRESS"
        val EditAddress = "EditAddress" to "EDIT ADDRESS"
        val YouEntered = "YouEntered" to "YOU ENTERED"
        val Address = "Address" to "ADDRESS"
        val Address2 = "Address2" to "ADDRESS 2"
        val Cologne = "Cologne" to "Cologne"
        val Street = "Street" to "Street"
        val Town = "Town" to "Town"
        /**
         * Most labels in this block are upper-case text, but Cologne, Street and Town are not.
         */
        val City = "City" to "CITY"
        val State = "State" to "STATE"
        val SelectState = "SelectState" to "Select State"
        val Suggestion = "Suggestion" to "SUGGESTION"
        val SelectValidAddress = "SelectValidAddress" to "This address is either incomplete or incorrect. Please review and edit it."
        val SelectSuggestedAddress = "SelectSuggestedAddress" to "Please select suggested address for shipping"
        val Suburb = "Suburb" to "SUBURB"
        val PhoneNumber = "PhoneNumber" to "PHONE NUMBER"
        val AddNewBillingAddress = "AddNewBillingAddress" to "ADD NEW BILLING ADDRESS"
        val EditBillingAddress = "EditBillingAddress" to "EDIT BILLING ADDRESS"
        val UseSameBilling = "UseSameBilling" to "Use same billing address"
        val View = "View" to "VIEW"
        val Tel = "Tel" to "Tel"
        /**
         * The upper case belongs to the text; the key name ReturnUpper only echoes it.
         */
        val ReturnUpper = "ReturnUpper" to "RETURN"
        val IncorrectAddress = "IncorrectAddress" to "Incorrect address"
        val PostalCodeDescription = "PostalCodeDescription" to "Postal Code Description"
        val PostalCodeSearchErrMsg = "PostalCodeSearchErrMsg" to "You will not be able to see the information you entered."
    }
}
