package com.obsavio.forever21

/**
 * Each entry pairs a key, spelled like its property name, with its English default text. Keep the
 * key and the property name matching when adding entries.
 */
class Home {
    companion object {
        val Tab_Home = Pair("Tab_Home", "Discover")
        val Tab_Shop = Pair("Tab_Shop", "Shop")
        val Tab_Wishlist = Pair("Tab_Wishlist", "Wishlist")
        val Tab_Cart = Pair("Tab_Cart", "Bag")
        val Tab_Me = Pair("Tab_Me", "Account")
        val AnotherScan = Pair("AnotherScan", "TRY ANOTHER SCAN")
        val CameraAccess = Pair("CameraAccess", "Camera Access")
        val EnterBarcode = Pair("EnterBarcode", "ENTER BARCODE")
        /**
         * The digit count is part of the text only; nothing here checks the length of an entered
         * barcode.
         */
        val EnterDigits = Pair("EnterDigits", "ENTER THE 11 DIGITS")
        val EnterManually = Pair("EnterManually", "ENTER MANUALLY")
        val InternetConnect = Pair("InternetConnect", "NO INTERNET CONNECTION?")
        val InternetConnectDescription = Pair(
            "InternetConnectDescription",
            "If you are having issues finding the products, please check your internet connection status, then try scanning the price tag or entering the barcode number."
        )
        val PermissionScan = Pair(
            "PermissionScan",
            "Used to scan barcodes and to take picture for similar looking items."
        )
        val ProblemScan = Pair("ProblemScan", "PROBLEMS SCANNING?")
        val ProblemScanDescription = Pair(
            "ProblemScanDescription",
            "Make sure that all of the barcodes fit in the scanning frame for successful scan."
        )
        val RecentlyView = Pair("RecentlyView", "RECENTLY VIEWED")
        val ScanBarcode = Pair("ScanBarcode", "SCAN BARCODE")
        val ScanBarcodeExplain = Pair("ScanBarcodeExplain", "Fit the barcodes to the frame below")
        /**
         * The embedded newline splits the message onto two lines wherever the text is shown as is.
         */
        val ScanFailText = Pair("ScanFailText", "No product was found. \nPlease try another scan.")
        val ScanFailTitle = Pair("ScanFailTitle", "WE APOLOGIZE FOR THE INCONVENIENCE")
        val ScanResult = Pair("ScanResult", "SCAN RESULT")
        /**
         * %@ marks where the searched keyword goes, inside the escaped quotes. Whatever fills in
         * the text must replace that exact token.
         */
        val SearchFailMessage = Pair(
            "SearchFailMessage",
            "No matches found for \"%@\" \nPlease try again with different keyword."
        )
        val SearchFailTitle = Pair("SearchFailTitle", "Yikes!")
        val ShopByCategory = Pair("ShopByCategory", "SHOP BY CATEGORY")
        val ViewAll = Pair("ViewAll", "VIEW ALL")
        val SpeechAlertDesc = Pair(
            "SpeechAlertDesc",
            "You can turn microphone and voice recognition access in Settings."
        )
        val SpeechAlertSettings = Pair("SpeechAlertSettings", "Settings")
        val SpeechAlertTitle = Pair(
            "SpeechAlertTitle",
            "Microphone and Voice Recognition are Turned Off"
        )
        val SpeechDesc = Pair("SpeechDesc", "Try saying:")
        val SpeechSearchEx = Pair("SpeechSearchEx", "\"Off the shoulder tops\"")
        val SpeechSearchTitle = Pair("SpeechSearchTitle", "VOICE SEARCH")
        val SpeechStartMessage = Pair("SpeechStartMessage", "What can I find for you?")
        val SpeechStopBtnMessage = Pair("SpeechStopBtnMessage", "TAP TO TRY AGAIN")
        val SpeechStopMessage = Pair("SpeechStopMessage", "Hmm... Can you say that again?")
        val AllSpecialOffers = Pair("AllSpecialOffers", "All Special Offers")
        val BestSellers = Pair("BestSellers", "BEST SELLERS")
        val HolomeScanFloor = Pair("HolomeScanFloor", "Scan the floor to start")
        val HolomeTabScreen = Pair("HolomeTabScreen", "Tap screen to place")
        val HolomeErrMsg = Pair("HolomeErrMsg", "Cannot Open")
        val RecentSearch = Pair("RecentSearch", "RECENT SEARCH")
        val NewArrivals = Pair("NewArrivals", "NEW ARRIVALS")
        val JustForYou = Pair("JustForYou", "Just For You")
        val Tab_Offers = Pair("Tab_Offers", "Offers")

        /**
         * The newline breaks the title into two lines, so "SIGNUP FOR OUR" and "NEWSLETTER" appear
         * separately.
         */
        val GuestNewsLetterTitle =
            Pair("GuestNewsLetterTitle", "SIGNUP FOR OUR\nNEWSLETTER")
        /**
         * This default text addresses the store owner rather than the shopper, so it reads as
         * placeholder copy if shown unchanged.
         */
        val GuestNewsLetterDesc = Pair(
            "GuestNewsLetterDesc",
            "Describe what your customers will receive when subscribing to your newsletter."
        )
        val GuestNewsLetterDoneMsg =
            Pair("GuestNewsLetterDoneMsg", "You have been subscribed to our newsletter.")
    }
}
