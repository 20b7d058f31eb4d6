package com.obsavio.forever21

/**
 * Profile uses the same layout as Product: the first value repeats the property name, and the
 * second holds the English text.
 */
class Profile {
    companion object {
        val FullName = Pair("FullName", "Full Name")
        val ConfirmPassword = Pair("ConfirmPassword", "CONFIRM PASSWORD")
        val MyProfile = Pair("MyProfile", "MY PROFILE")
        val Preference = Pair("Preference", "PREFERENCES")
        val Subscribe = Pair("Subscribe", "SUBSCRIBE")
        val Unsubscribe = Pair("Unsubscribe", "Unsubscribe")
        val Update = Pair("Update", "Update")
        val MaybeLater = Pair("MaybeLater", "Maybe Later")
        val BrandPreference = Pair("BrandPreference", "BRAND PREFERENCE")
        val Women = Pair("Women", "Women")
        val Kids = Pair("Kids", "Kids")
        val Men = Pair("Men", "Men")
        val ZipCodeDescription = Pair("ZipCodeDescription", "(What's happening around you)")
        val OnboardingDesc =
            Pair(
                "OnboardingDesc",
                "Create an account or sign in to get exclusive offers, early access to new collections, check out faster and easily track your orders.",
            )
        val ConfirmNewPassword = Pair("ConfirmNewPassword", "CONFIRM NEW PASSWORD")
        val NewPassword = Pair("NewPassword", "NEW PASSWORD")
        val NewsletterTitle =
            Pair(
                "NewsletterTitle",
                "Sign up for our emails and be the first to know about the latest deals, style updates & more!",
            )
        /**
         * These three entries are separate pairs. Their order is carried only by the digit at the
         * end of each key.
         */
        val NewsletterText1 = Pair("NewsletterText1", "Welcome promotion code")
        val NewsletterText2 = Pair("NewsletterText2", "Exclusive offers")
        val NewsletterText3 = Pair("NewsletterText3", "The latest fashion news!")
        /**
         * The typographic quotes surround the same word as the Subscribe text above. If that
         * button's wording changes, this sentence has to be changed to match.
         */
        val NewsletterDescription =
            Pair(
                "NewsletterDescription",
                "By clicking ‘SUBSCRIBE’ you agree to the Forever 21 Terms and Privacy Policy.",
            )
        val ProfileUpdateSuccessMessage = Pair("ProfileUpdateSuccessMessage", "Changes saved.")
        val ProfileUpdateFailedMessage = Pair("ProfileUpdateFailedMessage", "Unable to Update\\nPlease check your information and try again.")
    }
}
