package com.obsavio.forever21

/**
 * Profile uses the same layout as Product: the first value is the property name with a capital
 * first letter, and the second holds the English text.
 */
class Profile {
    companion object {
        val fullName = Pair("FullName", "Full Name")
        val confirmPassword = Pair("ConfirmPassword", "CONFIRM PASSWORD")
        val myProfile = Pair("MyProfile", "MY PROFILE")
        val preference = Pair("Preference", "PREFERENCES")
        val subscribe = Pair("Subscribe", "SUBSCRIBE")
        val unsubscribe = Pair("Unsubscribe", "Unsubscribe")
        val update = Pair("Update", "Update")
        val maybeLater = Pair("MaybeLater", "Maybe Later")
        val brandPreference = Pair("BrandPreference", "BRAND PREFERENCE")
        val women = Pair("Women", "Women")
        val kids = Pair("Kids", "Kids")
        val men = Pair("Men", "Men")
        val zipCodeDescription = Pair("ZipCodeDescription", "(What's happening around you)")
        val onboardingDesc =
            Pair(
                "OnboardingDesc",
                "Create an account or sign in to get exclusive offers, early access to new collections, check out faster and easily track your orders.",
            )
        val confirmNewPassword = Pair("ConfirmNewPassword", "CONFIRM NEW PASSWORD")
        val newPassword = Pair("NewPassword", "NEW PASSWORD")
        val newsletterTitle =
            Pair(
                "NewsletterTitle",
                "Sign up for our emails and be the first to know about the latest deals, style updates & more!",
            )
        /**
         * These three entries are separate pairs. Their order is carried only by the digit at the
         * end of each key.
         */
        val newsletterText1 = Pair("NewsletterText1", "Welcome promotion code")
        val newsletterText2 = Pair("NewsletterText2", "Exclusive offers")
        val newsletterText3 = Pair("NewsletterText3", "The latest fashion news!")
        /**
         * The typographic quotes surround the same word as the Subscribe text above. If that
         * button's wording changes, this sentence has to be changed to match.
         */
        val newsletterDescription =
            Pair(
                "NewsletterDescription",
                "By clicking ‘SUBSCRIBE’ you agree to the Forever 21 Terms and Privacy Policy.",
            )
        val profileUpdateSuccessMessage = Pair("ProfileUpdateSuccessMessage", "Changes saved.")
        val profileUpdateFailedMessage = Pair("ProfileUpdateFailedMessage", "Unable to Update\nPlease check your information and try again.")
    }
}
