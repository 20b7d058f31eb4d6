package com.obsavio.forever21

/**
 * The KDoc blocks below contain "[Original Key]", which KDoc reads as a link to a symbol that
 * doesn't exist; this suppression keeps those blocks from raising unresolved-reference warnings.
 */
@Suppress("KDocUnresolvedReference")
class Account {
    /**
     * Entries live in the companion object so they are read as Account.name without creating an
     * Account, which holds no state of its own.
     */
    companion object {
        /**
         * Each entry is a Pair of a key string and its English text. The key is set separately
         * from the property name, so renaming a property leaves its key unchanged.
         */
        val accountSignIn = Pair(
                "AccountSignIn",
                "Sign in to save, shop and view orders."
        )
        /**
         * "AddressBookText" is a separate key from any title entry, so changing this subtitle text
         * affects only this pair.
         */
        val addressBookText = Pair(
                "AddressBookText",
                "Manage shipping and billing address"
        )
        val careerF21 = Pair(
                "CareerF21",
                "CAREERS AT FOREVER 21"
        )

        /**
         * This key is separate from "PLCCTitle". The two carry different text and can be changed
         * independently.
         */
        val f21CreditCard = Pair(
                "F21CreditCard",
                "GET THE FOREVER 21 CREDIT CARD"
        )

        /**
         * The provider names here and in googleLogin are short labels, likely shown beside
         * socialSignInText ("Or sign in with:").
         */
        val facebookLogin = Pair(
                "FacebookLogin",
                "Facebook"
        )

        val googleLogin = Pair(
                "GoogleLogin",
                "Google"
        )

        /**
         * The text is only "Hi", with no trailing space or punctuation, so any spacing or name has
         * to come from wherever it is used.
         */
        val helloMsg = Pair(
                "HelloMsg",
                "Hi"
        )
        val helpSupport = Pair(
                "HelpSupport",
                "HELP & SUPPORT"
        )

        /**
         * "MarkRead" and the two NoMessages keys share no prefix, so they can't be found by
         * grouping on key prefix.
         */
        val markRead = Pair(
                "MarkRead",
                "Mark Read"
        )

        val myAccount = Pair(
                "MyAccount",
                "MY ACCOUNT"
        )

        val myOrdersText = Pair(
                "MyOrdersText",
                "Order Status, History and Tracking"
        )

        val noMessages = Pair(
                "NoMessages",
                "No Messages"
        )

        val noMessagesDescription = Pair(
                "NoMessagesDescription",
                "Come back to view the latest Forever21 deals, style updates & more!"
        )

        val notificationsText = Pair(
                "NotificationsText",
                "View events and promotions"
        )
        val payByGiftCardText = Pair(
                "PayByGiftCardText",
                "Manage my gift cards"
        )

        /**PLCCSubTitle
         * Pair("PLCCSubTitle","Manage F21 Credit Card")
         *
         * <summary>Manage F21 Credit Card
         * </summary>
         *
         * [Original Key]:PLCCSubTitle
         */

        val pLCCSubTitle = Pair(
                "PLCCSubTitle",
                "Manage F21 Credit Card"
        )
        /**PLCCTitle
         * Pair("PLCCTitle","FOREVER 21 CREDIT CARD")
         *
         * <summary>FOREVER 21 CREDIT CARD
         * </summary>
         *
         * [Original Key]:PLCCTitle
         */

        val pLCCTitle = Pair(
                "PLCCTitle",
                "FOREVER 21 CREDIT CARD"
        )

        /**
         * The Visa keys sit beside "PLCCTitle" and "PLCCSubTitle" as separate pairs; editing one
         * card's text never changes the other's.
         */
        val pLCCVisaSubTitle = Pair(
                "PLCCVisaSubTitle",
                "Manage F21 Visa Credit Card"
        )

        val pLCCVisaTitle = Pair(
                "PLCCVisaTitle",
                "FOREVER 21 VISA CREDIT CARD"
        )

        val profile = Pair(
                "Profile",
                "PROFILE"
        )
        val profileText = Pair(
                "ProfileText",
                "Manage name, email, password"
        )


        /**ManagePreference
         * Pair("ManagePreference","MANAGE PREFERENCE")
         *
         * <summary>MANAGE PREFERENCE
         * </summary>
         *
         * [Original Key]:ManagePreference
         */

        val managePreference = Pair(
                "ManagePreference",
                "MANAGE PREFERENCE"
        )
        /**PreferenceText
         * Pair("PreferenceText","Marketing preference for email and push notification")
         *
         * <summary>Marketing preference for email and push notification
         * </summary>
         *
         * [Original Key]:PreferenceText
         */

        val preferenceText = Pair(
                "PreferenceText",
                "Marketing preference for email and push notification"
        )

        /**RateApp
         * Pair("RateApp","WRITE A REVIEW")
         *
         * <summary>WRITE A REVIEW
         * </summary>
         *
         * [Original Key]:RateApp
         */

        val rateApp = Pair(
                "RateApp",
                "WRITE A REVIEW"
        )

        /**ShippingInfo
         * Pair("ShippingInfo","SHIPPING INFO")
         *
         * <summary>SHIPPING INFO
         * </summary>
         *
         * [Original Key]:ShippingInfo
         */

        val shippingInfo = Pair(
                "ShippingInfo",
                "SHIPPING INFO"
        )
        /**SignOut
         * Pair("SignOut","SIGN OUT")
         *
         * <summary>SIGN OUT
         * </summary>
         *
         * [Original Key]:SignOut
         */
        val signOut = Pair(
                "SignOut",
                "SIGN OUT"
        )
        /**SocialSignInText
         * Pair("SocialSignInText","Or sign in with:")
         *
         * <summary>Or sign in with:
         * </summary>
         *
         * [Original Key]:SocialSignInText
         */

        val socialSignInText = Pair(
                "SocialSignInText",
                "Or sign in with:"
        )
        /**TrackOrderText
         * Pair("TrackOrderText","Trace order and view details")
         *
         * <summary>Trace order and view details
         * </summary>
         *
         * [Original Key]:TrackOrderText
         */

        val trackOrderText = Pair(
                "TrackOrderText",
                "Trace order and view details"
        )
        /**WalletText
         * Pair("WalletText","Manage payment type methods")
         *
         * <summary>Manage payment type methods
         * </summary>
         *
         * [Original Key]:WalletText
         */

        val walletText = Pair(
                "WalletText",
                "Manage payment type methods"
        )

        /**PasswordText
         * Pair("PasswordText","Manage password")
         *
         * <summary>Manage password
         * </summary>
         *
         * [Original Key]:PasswordText
         */

        val passwordText = Pair(
                "PasswordText",
                "Manage password"
        )
        /**NeedHelp
         * Pair("NeedHelp","NEED HELP?")
         *
         * <summary>NEED HELP?
         * </summary>
         *
         * [Original Key]:NeedHelp
         */

        val needHelp = Pair(
                "NeedHelp",
                "NEED HELP?"
        )
        /**ContactUs
         * Pair("ContactUs","CONTACT US")
         *
         * <summary>CONTACT US
         * </summary>
         *
         * [Original Key]:ContactUs
         */
        val contactUs = Pair(
                "ContactUs",
                "CONTACT US"
        )

        /**
         * Unlike the other entries, this value is a formatted phone number with parentheses and a
         * dash, not display wording.
         */
        val customerServiceCall = Pair(
                "CustomerServiceCall",
                "+1(555)010-0100"
        )
        /**DeleteMyAccount
         * Pair("DeleteMyAccount","Delete My Account")
         *
         * <summary>Delete My Account
         * </summary>
         *
         * [Original Key]:DeleteMyAccount
         */

        val deleteMyAccount = Pair(
                "DeleteMyAccount",
                "Delete My Account"
        )
        /**DeleteAccountTitle
         * Pair("DeleteAccountTitle","Are you sure you want to delete your account?")
         *
         * <summary>Are you sure you want to delete your account?
         * </summary>
         *
         * [Original Key]:DeleteAccountTitle
         */

        val deleteAccountTitle = Pair(
                "DeleteAccountTitle",
                "Are you sure you want to delete your account?"
        )

        /**DeleteAccountMessage
         * Pair("DeleteAccountMessage","Once you delete your account, there is no way to undo or recover it.")
         *
         * <summary>Once you delete your account, there is no way to undo or recover it.
         * </summary>
         *
         * [Original Key]:DeleteAccountMessage
         */

        val deleteAccountMessage = Pair(
                "DeleteAccountMessage",
                "Once you delete your account, there is no way to undo or recover it."
        )

        /**DeleteAccountDescription
         * Pair("DeleteAccountDescription","Deleting your account will permanently remove your profile and all other associated information. \nThis cannot be undone and you won’t be able to reactivate it later.")
         *
         * <summary>Deleting your account will permanently remove your profile and all other associated information. \nThis cannot be undone and you won’t be able to reactivate it later.
         * </summary>
         *
         * [Original Key]:DeleteAccountDescription
         */
        val deleteAccountDescription = Pair(
                "DeleteAccountDescription",
                "Deleting your account will permanently remove your profile and all other associated information. \nThis cannot be undone and you won’t be able to reactivate it later."
        )

        /**
         * The "Upper" key suffix matches text that is already uppercase.
         */
        val viewF21PassUpper = Pair(
                "ViewF21PassUpper",
                "VIEW F21 PASS"
        )

        /**
         * The embedded "\n" characters force line breaks at fixed points, splitting the text into
         * three lines wherever it is shown in full.
         */
        val scanQRDesc = Pair(
                "ScanQRDesc",
                "Scan this code at checkout to\nsave your receipt. It will be\navailable within 24 hours."
        )

        val myStoreDesc = Pair(
                "MyStoreDesc",
                "See what’s available for pickup near you"
        )

        /**
         * The key ends in "Text", matching the other subtitle keys, though this property is
         * grouped with the store and pass entries.
         */
        val myWishlistText = Pair(
                "MyWishlistText",
                "Favorited items to revisit anytime."
        )

        /**
         * Written on one line, but built the same way as every other key/text pair.
         */
        val faq = Pair("Faq", "FAQ")
        /**ReturnPolicy
         * Pair("ReturnPolicy","RETURN POLICY")
         *
         * <summary>RETURN POLICY
         * </summary>
         *
         * [Original Key]:ReturnPolicy
         */

        val returnPolicy = Pair(
                "ReturnPolicy",
                "RETURN POLICY"
        )

    }

}
