package com.obsavio.forever21

/**
 * Each value pairs a key with its English text through the infix `to`, which gives a Pair<String,
 * String>. Keys mostly repeat the property name with a capital first letter. The pairs are plain
 * vals in the companion object, so they are built once and shared.
 */
class Setting {
    companion object {
        /**
         * The first element is the key and the second is the English text.
         */
        val currency = "Currency" to "CURRENCY"
        val faceIDSignIn = "FaceIDSignIn" to "FACE ID AT SIGN IN"
        val language = "Language" to "LANGUAGE"
        val maybeLaterUpper = "MaybeLaterUpper" to "MAYBE LATER"
        /**
         * This entry, onlyWifiConnection and neverAutoPlay are the three autoplay choices listed
         * under videoAutoplay.
         */
        val mobileDataAndWifiConnection = "MobileDataAndWifiConnection" to "On Mobile Data + Wi-Fi"
        val neverAutoPlay = "NeverAutoPlay" to "Never Autoplay Videos"
        val newVersion = "NewVersion" to "NEW VERSION AVAILABLE"
        /**
         * The embedded "\n" puts the second sentence on its own line wherever the text is shown as
         * is.
         */
        val newVersionDetail = "NewVersionDetail" to "There is a newer version available for download! \nPlease update the app by visiting the App Store."
        val onboardingChange = "OnboardingChange" to "CHANGE"
        val onboardingShop = "OnboardingShop" to "SHOP IN"
        val onlyWifiConnection = "OnlyWifiConnection" to "On Wi-Fi Connections Only"
        val pleaseWait = "PleaseWait" to "Please Wait..."
        val settingNotiDetail = "SettingNotiDetail" to "[Settings] > [Notifications] > On/Off"
        /**
         * This ends with "go to device", so it is a lead-in and not a full sentence.
         * settingNotiDetail holds the bracketed menu path that completes it.
         */
        val settingNotiText = "SettingNotiText" to "To turn on/turn off Forever 21 notifications,\ngo to device"
        val settings = "Settings" to "SETTINGS"
        val shopPreference = "ShopPreference" to "SHOP PREFERENCE"
        val touchIDSignIn = "TouchIDSignIn" to "TOUCH ID AT SIGN IN"
        val turnOff = "TurnOff" to "Turn off"
        val turnOn = "TurnOn" to "Turn on"
        val videoAutoplay = "VideoAutoplay" to "VIDEO AUTOPLAY"

        // Do Not Sell My Info
        val cCPA_Title = "CCPA_Title" to "YOUR CALIFORNIA PRIVACY RIGHTS"
        val doNotSellActive = "DoNotSellActive" to "Do Not Sell is Active"
        val doNotSellMyInfoUpper = "DoNotSellMyInfoUpper" to "DO NOT SELL MY INFORMATION"
        val doNotSellMyInfo = "DoNotSellMyInfo" to "Do Not Sell My Information"
        val doNotSell = "DoNotSell" to "Do Not Sell"

        /**
         * This text is HTML markup, not plain text, so it reads correctly only where it is
         * rendered as HTML. Double quotes inside it are escaped for Kotlin, while the curly quotes
         * are literal characters. One link uses the app's own scheme instead of http, and its
         * anchor text matches cookiePreferenceCenter below.
         */
        val doNotSellDescription = "DoNotSellDescription" to "</style><html><body> <div class=\"fl ws_100 table pa_20 txl\"><p class=\"pt_10\">The CCPA gives California consumers the right to opt-out of the sale of their personal information (“PI”).</p><p class=\"pt_10\">The only way you can exercise this right as it relates to the use of cookies and other tracking technologies, is to click on the DO NOT SELL button below from each browser and device you use.</p><p class=\"pt_10\">However, before you click on the DO NOT SELL button below, we hope that you will consider a few more things:</p><ul class=\"list circle\"><li>First, remember that the data contained in these Cookies does not typically identify you by name or other directly identifiable means.</li><li>Second, opting-out of sales of your PI in the digital advertising context (i.e, by means of Cookies) will not stop you from getting ads, but these ads will not be tailored to your interests. This may not be what you want.</li><li>Third, if you opt-out, your experience on our Sites and when you otherwise engage with us will be much less personalized.</li><li>Fourth, even after you opt-out, we will still continue to share data with our service providers who use the data on our behalf.</li></ul><br/><p class=\"pt_10\">The CCPA defines “sale” in an unusual way, and with no guidance yet from the State of California as to how broadly the term should be interpreted, a number of differing reasonable interpretations are possible.</p><p class=\"pt_10\">Some may argue that when certain third parties place Cookies on the consumer’s device when the consumer engages with our site or app, the PI collected by such Cookies constitutes a “sale” under the CCPA. We do not agree with this interpretation. However, pending a consensus as to what “sale” actually means under the CCPA, we are providing a way for California consumers to opt-out of future Cookie-based “sales” of their PI, by (i) enabling the Google Restricted Processing solution into our use of certain Google products, (ii) using the IAB Tech Lab “do not sell” signal with third parties that we work with and that are participating in the IAB CCPA Compliance Framework, and (iii) disabling other third parties’ Cookies that are not covered by either (i) or (ii) above. The solutions referenced in (i) and (ii) each conveys to the recipient that PI can only be used for restricted purposes, such as providing us services, and cannot be sold by the recipient downstream. We make no guaranty as to how third parties will treat our Do Not Sell signals.</p><p class=\"pt_10\">Explicit Notice Regarding the IAB Tech Lab “do not sell” signal:</p><ul class=\"list circle\"><li>Forever 21 collects PI when you visit our Sites.</li><li>We may sell your PI to other parties, including in order to deliver ads tailored to your interests.</li><li>You have the right to opt out of the “sale” of your PI by clicking on the DO NOT SELL button below, as explained in this Forever 21 DNS Opt-Out Signal Tool.</li><li>Remember that opting out by clicking on the DO NOT SELL button below does not mean that you will stop seeing ads.</li><li>You may still see interest based ads after clicking on the DO NOT SELL button below.</li><li>To learn more about interest-based advertising across sites and for additional opt-out choices, you can go to one or more industry opt-out links (e.g., <a class=\"underline\" href=\"http://optout.aboutads.info/#/\">http://optout.aboutads.info/#/</a>, <a class=\"underline\" href=\"http://optout.networkadvertising.org/#\">http://optout.networkadvertising.org/#</a>, and <a class=\"underline\" href=\"http://www.aboutads.info/appchoices\">http://www.aboutads.info/appchoices</a>), or express your preferences in the <a class=\"underline\" href=\"f21://invokeNativeNotification?notificationName=showOneTrustManager\">Cookie Preference Center</a></li><li>In the event that you opt out of the “sale” of your PI for purposes of the CCPA other than through the IAB Tech Lab “do not sell” signal, but do not opt out of interest-based advertising more generally, you may still receive ads tailored to your interests based upon PI (a) not “sold” by us; (b) “sold” to downstream participants at least 90 days before you opted out through the DO NOT SELL button below; or (c) “sold” by other sources from which you have not opted out.</li></ul></div></body></html>"
        val doNotSellDescriptionRed = "DoNotSellDescriptionRed" to "For the Do Not Sell request to be honored by us as described above, the request must be made from each browser and each mobile device used."
        /**
         * The "\n\n" leaves an empty line between the two paragraphs. The phrase "click here" uses
         * the same word as the separate here entry, so a change to one wording may call for a
         * change to the other.
         */
        val doNotSellUrlText = "DoNotSellUrlText" to "Otherwise, if what you want is to instruct us not to share your PI (such as your name, e-mail address, postal address, etc.) with third parties for their direct marketing or other commercial purposes, click here to access the “Do not sell my info” box in the OneTrust CCPA Rights form, and submit that form. \n\nTo learn more about a California consumer’s rights and choices see our Privacy Policy."

        /**
         * This is the same wording as the anchor text of the preference-center link inside
         * doNotSellDescription. The two are separate strings and do not update together.
         */
        val cookiePreferenceCenter = "CookiePreferenceCenter" to "Cookie Preference Center"
        val here = "Here" to "here"
        val weShipWorldWideUpper = "WeShipWorldWideUpper" to "WE SHIP WORLDWIDE"
        val selectCountryAndCurrencyDesc = "SelectCountryAndCurrencyDesc" to "Please select your shipping country and currency"
    }
}
