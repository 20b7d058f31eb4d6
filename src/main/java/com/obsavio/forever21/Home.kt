package com.obsavio.forever21

/**
 * Each entry pairs a key, the property name with a capital first letter, with its English default
 * text. Keep the key and the property name matching when adding entries.
 */
class Home {
    companion object {
        val tab_Home = Pair("Tab_Home", "Discover")
        val tab_Shop = Pair("Tab_Shop", "Shop")
        val tab_Wishlist = Pair("Tab_Wishlist", "Wishlist")
        val tab_Cart = Pair("Tab_Cart", "Bag")
        val tab_Me = Pair("Tab_Me", "Account")
        val anotherScan = Pair("AnotherScan", "TRY ANOTHER SCAN")
        val cameraAccess = Pair("CameraAccess", "Camera Access")
        val enterBarcode = Pair("EnterBarcode", "ENTER BARCODE")
        /**
         * The digit count is part of the text only; nothing here checks the length of an entered
         * barcode.
         */
        val enterDigits = Pair("EnterDigits", "ENTER THE 11 DIGITS")
        val enterManually = Pair("EnterManually", "ENTER MANUALLY")
        val internetConnect = Pair("InternetConnect", "NO INTERNET CONNECTION?")
        val internetConnectDescription = Pair(
            "InternetConnectDescription",
            "If you are having issues finding the products, please check your internet connection status, then try scanning the price tag or entering the barcode number."
        )
        val permissionScan = Pair(
            "PermissionScan",
            "Used to scan barcodes and to take picture for similar looking items."
        )
        val problemScan = Pair("ProblemScan", "PROBLEMS SCANNING?")
        val problemScanDescription = Pair(
            "ProblemScanDescription",
            "Make sure that all of the barcodes fit in the scanning frame for successful scan."
        )
        val recentlyView = Pair("RecentlyView", "RECENTLY VIEWED")
        val scanBarcode = Pair("ScanBarcode", "SCAN BARCODE")
        val scanBarcodeExplain = Pair("ScanBarcodeExplain", "Fit the barcodes to the frame below")
        /**
         * The embedded newline splits the message onto two lines wherever the text is shown as is.
         */
        val scanFailText = Pair("ScanFailText", "No product was found. \nPlease try another scan.")
        val scanFailTitle = Pair("ScanFailTitle", "WE APOLOGIZE FOR THE INCONVENIENCE")
        val scanResult = Pair("ScanResult", "SCAN RESULT")
        /**
         * %@ marks where the searched keyword goes, inside the escaped quotes. Whatever fills in
         * the text must replace that exact token.
         */
        val searchFailMessage = Pair(
            "SearchFailMessage",
            "No matches found for \"%@\" \nPlease try again with different keyword."
        )
        val searchFailTitle = Pair("SearchFailTitle", "Yikes!")
        val shopByCategory = Pair("ShopByCategory", "SHOP BY CATEGORY")
        val viewAll = Pair("ViewAll", "VIEW ALL")
        val speechAlertDesc = Pair(
            "SpeechAlertDesc",
            "You can turn microphone and voice recognition access in Settings."
        )
        val speechAlertSettings = Pair("SpeechAlertSettings", "Settings")
        val speechAlertTitle = Pair(
            "SpeechAlertTitle",
            "Microphone and Voice Recognition are Turned Off"
        )
        val speechDesc = Pair("SpeechDesc", "Try saying:")
        val speechSearchEx = Pair("SpeechSearchEx", "\"Off the shoulder tops\"")
        val speechSearchTitle = Pair("SpeechSearchTitle", "VOICE SEARCH")
        val speechStartMessage = Pair("SpeechStartMessage", "What can I find for you?")
        val speechStopBtnMessage = Pair("SpeechStopBtnMessage", "TAP TO TRY AGAIN")
        val speechStopMessage = Pair("SpeechStopMessage", "Hmm... Can you say that again?")
        val allSpecialOffers = Pair("AllSpecialOffers", "All Special Offers")
        val bestSellers = Pair("BestSellers", "BEST SELLERS")
        val holomeScanFloor = Pair("HolomeScanFloor", "Scan the floor to start")
        val holomeTabScreen = Pair("HolomeTabScreen", "Tap screen to place")
        val holomeErrMsg = Pair("HolomeErrMsg", "Cannot Open")
        val recentSearch = Pair("RecentSearch", "RECENT SEARCH")
        val newArrivals = Pair("NewArrivals", "NEW ARRIVALS")
        val justForYou = Pair("JustForYou", "Just For You")
        val tab_Offers = Pair("Tab_Offers", "Offers")

        /**
         * The newline breaks the title into two lines, so "SIGNUP FOR OUR" and "NEWSLETTER" appear
         * separately.
         */
        val guestNewsLetterTitle =
            Pair("GuestNewsLetterTitle", "SIGNUP FOR OUR\nNEWSLETTER")
        /**
         * This default text addresses the store owner rather than the shopper, so it reads as
         * placeholder copy if shown unchanged.
         */
        val guestNewsLetterDesc = Pair(
            "GuestNewsLetterDesc",
            "Describe what your customers will receive when subscribing to your newsletter."
        )
        val guestNewsLetterDoneMsg =
            Pair("GuestNewsLetterDoneMsg", "You have been subscribed to our newsletter.")
    }
}
