package com.obsavio.forever21.common

import android.text.TextUtils
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import java.util.Locale

class Type {

    /**
     * 네트워크 에러 타입
     */
    enum class NetworkException(val responseCode: Int, val exception: String) {
        BADREQUEST(400, "badRequest"),                  // 잘못된 요청
        AUTHFAILED(401, "authenticationFailed"),        // 인증 실패
        NOTFOUND(404, "notFoundException"),             // 없음
        TOOMANYREQUEST(429, "quotaExceeded"),           // 너무 많은 요청 (rate limit)
        QUOTAEXCEEDED(413, "contentLengthError"),       // 요청 크기 초과
        SYSTEMERROR(500, "systemError"),                // 시스템 에러
        ENDPOINTERROR(503, "endpointError"),            // 엔드포인트 문제
        TIMEOUT(504, "timeout"),                        // 시간 초과

        UNKNOWN(0, "unknownError");                     // 그 외 에러

        companion object {
            fun getExceptionType(responseCode: Int): String {
                // Codes are unique, so the first match is the only match. Any code not listed,
                // such as 502 or 200, gives "unknownError", and 0 also gives it through UNKNOWN
                // itself.
                return values().firstOrNull { it.responseCode == responseCode }?.exception ?: UNKNOWN.exception
            }
        }
    }

    /**
     * 카드 타입
     */
    object CardType {
        const val MASTER : String = "mc"
        const val MASTER_BRAINTREE : String = "mastercard"
        const val VISA : String = "visa"
        const val AMERICAN_EXPRESS : String = "americanexpress"
        const val AMEX : String = "amex"
        const val DISCOVER : String = "discover"
        const val DINERS : String = "diners"
        const val JCB : String = "jcb"
        const val PAYPAL : String = "paypal"
        const val PLCC : String = "plcc"
    }

    /**
     * 랜딩 배너 타입
     */
    object LandingBannerType {
        const val PDP : String = "Pdp"
        const val LANDING : String = "Landing"
        const val EXTERNAL_LINK : String = "ExternalLink"
        const val INTERNAL_LINK : String = "InternalLink"
        const val SPECIALOFFER : String = "SpecialOffer"
    }

     /**
      * widget type
      */

    object BrWidgetType {
        const val RECENTLYVIEW: String = "recentlyviewed"
        const val ITEM: String = "item"
        const val KEYWORD = "keyword"
        const val GLOBAL = "global"
        const val CATEGORY = "category"
        const val PERSONALIZATION = "personalized"
        const val VISUAL = "visual"
    }

    /**
     * screen id
     */

    object BrScreenID {
        const val YML = "YMAL"
        const val RFY = "RFY"
        const val OBW = "OBW"
        const val RV = "RV"
        const val CTL = "CTL"
        const val BS = "BS"
    }

    /**
     * screen id page
     */
    object BrScreenIDPage {
        const val PLP = "PLP"
        const val PDP = "PDP"
        const val ATC = "ATC-PDP"
        const val CART = "CART"
        const val HOME = "DISCOVER"
    }

    /**
     * GA4 item list id
     */
    object GA4ItemListId {
        const val SEARCH = "search"
        const val CATEGORY = "category"
        const val DEEPLINK = "external"
        const val BARCODESCANNER = "barcode-scanner"
        const val BESTSELLER = "product-rec-best-seller"
        const val COMPLETETHELOOK = "product-rec-complete-the-look"
        const val COPURCHASE_RECOMMENDATION = "product-rec-co-purchase"
        const val OFTENBOUGHTWITH = "product-rec-often-bought-with"
        const val PERSONALIZED_RECOMMENDATION_EMAIL = "product-rec-personalized-email"
        const val RECENTYLVIEW = "product-rec-recently-viewed"
        const val SIMILAR_RECOMMENDATION = "product-rec-similar-items"
        const val YOUMAYALSOLIKE = "product-rec-you-may-also-like"
    }

    /**
     * page type number (cart, checkout)
     */
    object PageTypeNumber {
        const val CART = 0
        const val CHECKOUT = 1
    }

    /**
     * checkout enter type (normal, checkout, wallet)
     */
    object CheckOutEnterType {
        const val NORMAL = 0
        const val CHECKOUT = 1
        const val NORMAL_WALLET = 2
        const val CHECKOUT_WALLET = 3
    }

    /**
     * order type (credit card, paypal, afterpay)
     */
    object OrderType {
        /**
         * These numbers differ from PaymentType: PAYPAL is 1 here and 2 there. Values from the two
         * objects must not be compared or swapped.
         */
        const val CREDIT = 0
        const val PAYPAL = 1
        const val AFTERPAY = 2
        const val AMAZONPAY = 3
        /**
         * 100 sits outside the 0 to 3 range of real order types, so it cannot be confused with
         * one.
         */
        const val EMPTY = 100
    }

    /**
     * payment type (credit, f21 card, paypal, afterpay)
     */
    object PaymentType {
        const val CREDIT_CARD = 0
        const val FOREVER_CARD = 1
        const val PAYPAL = 2
        const val AFTERPAY = 3
        const val AMAZONPAY = 4
        const val KLARNA = 5
        const val VENMO = 6
        /**
         * ALL_CARD, NEW and NONE lie outside 0 to 6, so none of them collides with a concrete
         * payment method.
         */
        const val ALL_CARD = 101
        const val NEW = 100
        const val NONE = -1
    }

    object PayMethodType {
        /**
         * String codes for the same methods PaymentType numbers. Converting between the two has to
         * be done name by name, because the order differs.
         */
        const val F21_CREDIT_CARD = "PLCC"
        const val CREDIT_CARD = "CC"
        const val PAYPAL = "PP"
        const val AFTERPAY = "AFP"
        const val AMAZONPAY = "AZP"
        const val KLARNA = "KNP"
        const val VENMO = "VMO"
    }

    object ProductListItemType {
        const val HEADER = 0
        const val ITEM = 1
        const val PROMO_BANNER = 2
        const val MELRIFEN_BANNER = 3
    }

    object ProductViewType {
        val SEARCH = 0
        val PRODUCT = 1
    }

    object OnBoardingPageType {
        const val NOTIFICATION = 1
        const val LOCATION = 2
        const val PREFERENCE = 3
    }

    object Permission {
        val CAMERA = 0
        val NOTIFICATION = 1
        val LOCATION = 2
    }

    object HamburgerMenu {
        val BRAND = 0
        val CATEGORY = 1
        val SHOP_CATEGORY = 2
    }

    object InitIntentType {
        const val SALES_FORCE_NOTI = 1
        const val BRANCH_DEEP_LINK = 2
        const val ORDER_PAYLOAD = 3
        const val F21_DEEP_LINK = 4
        const val RESET_PASSWORD = 5
        const val BUTTON_DEEP_LINK = 6
        const val WEB_APP_LINK = 7
        const val ZEMBULA_LINK = 8
    }

    enum class AppStatus {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }

    object SearchType {
        const val TEXT = 0
        const val VOICE = 1
        const val BARCODE = 2
    }

    object RefineType {
        /**
         * Each value is computed once, the first time RefineType is touched, and then kept for the
         * process. A later change of language or default locale does not refresh it.
         */
        val SIZE = getGlobalString(StringKey.category.size).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val COLOR = getGlobalString(StringKey.common.color).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val DISCOUNT_RANGE = getGlobalString(StringKey.category.discountRange).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val PRICE = getGlobalString(StringKey.category.price).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    object SearchRefineType {
        /**
         * Computed once on first access of SearchRefineType, like RefineType. These labels double
         * as keys, so they must produce the same text as the matching RefineType entries.
         */
        val DEPARTMENT = getGlobalString(StringKey.category.department).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val SIZE = getGlobalString(StringKey.category.size).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val COLOR = getGlobalString(StringKey.common.color).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val DISCOUNT_RANGE = getGlobalString(StringKey.category.discountRange).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val PRICE = getGlobalString(StringKey.category.price).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val CATEGORY = getGlobalString(StringKey.category.category).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val STYLE = getGlobalString(StringKey.category.style).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val SLEEVELENGTH = getGlobalString(StringKey.category.sleeveLength).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val SKIRTLENGHT = getGlobalString(StringKey.category.skirtLength).lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    /**
     * 정렬 타입
     */
    object SearchSortType {
        const val RELEVANCE: String = ""
        /**
         * Field name and sort direction are joined by "+" in a single string.
         */
        const val NEWEST: String = "launch_date+desc"
        const val PRICE_HIGH_TO_LOW: String = "sale_price+desc"
        const val PRICE_LOW_TO_HIGH: String = "sale_price+asc"
    }

    object SortType {
        /**
         * Sort codes are numeric strings rather than ints, so they are compared as text.
         */
        const val DEFAULT = "0"
        const val NEWEST = "1"
        const val PRICE_HIGH_TO_LOW = "2"
        const val PRICE_LOW_TO_HIGH = "3"
        const val HIGHEST_RATING = "4"
        const val MOST_POPULAR = "5"
        const val FEATURED = "6"
        const val ON_SALE = "7"
    }

    object MarketingState {
        const val SUBSCRIBED : String = "SUBSCRIBED"
        const val UNSUBSCRIBED : String = "UNSUBSCRIBED"
    }

    /**
     * 배송방법
     */
    object ShippingMethod {
        const val STANDARD : String = "standard"
        const val PICKUPINSTORE : String = "PickUpInStore"
        const val SHIPTOSTORE : String = "shiptostore"
    }

    /**
     * 주소 타입
     */
    object AddressType {
        /**
         * Address types are strings, and the values skip 2 and 3, so they cannot be used as list
         * indices.
         */
        const val SHIPPING: String = "0"
        const val BILLING: String = "1"
        const val SHIPTOSTORE: String = "4"
    }

    /**
     * 리셋패스워드 결과 타입
     */
    object ResetPasswordResult {
        const val SUSSESS: Int = 0
        const val SESSIONEXPIRED: Int = 1
        const val OTHERERROR: Int = 2
    }

    /**
     * url 종류 구분
     */
    object UrlType {
        const val LIVE = 0 // F21 live
        const val PRODUCTION = 1  // F21 production realm
        const val STAGING = 2 // F21 staging realm
        const val DEV = 3 // F21 dev realm
        const val SANDBOX = 4 // F21 sandbox realm
        const val CUSTOM = 5 // F21 일 때 테스트 하고 싶은 realm
    }

    /**
     * define store list type
     */
    object StoreListType {
        const val PDP_CART = "1"
        const val FIND_STORE = "2"
        const val MYSTORE = "3"
    }

    object KVRepoKey {
        // Klarna
        const val KLARNA_OPEN_URL = "aKlarnaOpenURL"
        /**
         * These are lookup keys, so renaming any literal here changes which stored entry is read.
         */
        const val KLARNA_MINIMUM_AMOUNT = "aKlarnaMinimumAmount"
        const val KLARNA_MAXIMUM_AMOUNT = "aKlarnaMaximumAmount"
        // review url
        const val REVIEW_URL = "aReviewURL"
        // size Chart url
        const val SIZE_CHART_URL = "aSizeChartURL"
        // privacy policy internal url
        const val PRIVACY_POLICY_INTERNAL_URL = "aPrivacyPolicyInternalURL"
        // shipping info internal url
        const val SHIPPING_INFO_INTERNAL_URL = "aShippingInfoInternalURL"
        // Terms & Condition internal url
        const val TERMS_CONDITION_INTERNAL_URL = "aTermsConditionInternalURL"
        // whishlist count
        const val WISHLIST_COUNT = "aWishlistCount"
        // ABtest 20240101
        const val ABTEST_20240101 = "ABTest_20240101"
        // contact US
        const val CONTACTUS = "ContactUs"
        // Return Policy Option
        const val RETURN_POLICY = "ReturnPolicy"
        // Accessibility Statement Option
        const val ACCESSIBILITYSTATEMENT = "AccessibilityStatement"
        // FAQ Option
        const val FAQ = "Faq"
    }

    object LineItemType {
        const val WISH = 0
        const val CART = 1
        const val SAVEFORLATE = 2
        const val MYBAG = 3
    }

    object ItemShippingAddressType {
        const val MYORDER = 1
        const val MYBAG = 2
    }

    object RecommendationSizeType {
        const val STANDARD = "Additional Sizes"
        const val PLUSSIZE = "Extended Sizes"
    }

    object DeeplinkPageName {
        const val FINDSTORE = "findstore"
        const val RESETPASSWORD = "resetpassword"
        const val INBOXLIST = "inboxlist"
        const val SHIPPINGINFO = "shippinginfo"
        const val WISHLIST = "wishlist"
        const val SAVEFORLATER = "saveforlater"
        const val ORDERLIST = "orderlist"
        const val ORDERDETAIL = "orderdetail"
        const val TRACKORDER = "trackorder"
    }

    object DYEvent {
        const val login = "login-v1"
        const val signUp = "signup-v1"
        const val addToCart = "add-to-cart-v1"
        const val removeCart = "remove-from-cart-v1"
        const val purchase = "purchase-v1"
        const val newsletter = "newsletter-subscription-v1"
        const val identify = "identify-v1"
    }

    object DYPageView {
        const val HOMEPAGE = "HOMEPAGE"
        const val CATEGORY = "CATEGORY"
        const val PRODUCT = "PRODUCT"
        const val OTHER = "OTHER"
        const val CART = "CART"
    }

    object TabName {
        const val HOME = "home"
        const val CATEGORY = "category"
        const val OFFERS = "offers"
        const val CART = "cart"
        const val ACCOUNT = "account"
        const val SHOP = "shop"
    }

    object TabNumber {
        /**
         * Tab positions start at 0 and run in display order.
         */
        const val NAVI_HOME = 0
        const val NAVI_OFFERS = 1
        const val NAVI_CART = 2
        const val NAVI_ACCOUNT = 3
        const val NAVI_SHOP = 4

    }

    object GenderType {
        const val PREF_GENDER_FEMALE : String = "1" // female
        const val PREF_GENDER_MALE : String = "2" // male
        const val PREF_GENDER_NEUTRAL : String = "3" // gender neutral
        const val PREF_GENDER_NOT_TO_STATE : String = "4" // prefer not to state
    }

    object IdMePageType {
        const val CART = "cart"
        const val CHECKOUT = "checkout"
    }

    /**
     * My Account List Type
     */
    object AccountListType {
        const val MYORDERS              = 0
        const val PROFILE               = 1
        const val ADDRESS_BOOK          = 3
        const val WALLET                = 4
        const val FOREVER21_CREDIT_CARD = 5
        const val FOREVER21_VISA_CREDIT_CARD = 6
        const val NOTIFICATION          = 7
        const val FAQ                   = 8
        const val SHIPPING_INFO         = 9
        const val FIND_A_STORE          = 10
        const val GET_THE_FOREVER21_CREDIT_CARD  = 11
        const val CAREERS_AT_FOREVER21  = 12
        const val RATE_OUR_APP          = 13
        const val TRACK_ORDERS          = 14
        const val NEWSLETTER            = 15
        const val CHECKBALANCE          = 16
        const val GIFTCARD_EGIFTCARD    = 17
        const val PASSWORD              = 18
        const val MYSTORE               = 19
        const val WISHLIST              = 20
        const val RETURN_POLICY         = 21
    }

    enum class F21DeeplinkExceptLanding(val key: String) {
        New("women_new_arrivals_clothing"),
        Shoes("accessories_nav_alias"),
        Nowtranding("now_trending"),
        Sale("sale")
    }

    /**
     * Priorities run 0 for None, 1 to 4 for the dollar buckets and 5 to 8 for the yen buckets.
     * Each range string is unique, so getPriorityByRange finds at most one entry.
     */
    enum class F21SearchPriceEnum(val range:String, val priority:Int, val facetQuery:String, val displayName:String) {
        None("",0,"",""),
        From0To10("[0 TO 10]",1,"{!ex=sale_price}sale_price:[0 TO 10]","UNDER $10"),
        From10To20("[10 TO 20]",2,"{!ex=sale_price}sale_price:[10 TO 20]","$10 ~ $20"),
        From20To30("[20 TO 30]",3,"{!ex=sale_price}sale_price:[20 TO 30]","$20 ~ $30"),
        /**
         * "*" leaves the upper bound open, which is why the label reads as "OVER" rather than a
         * closed interval.
         */
        Over30("[30 TO *]",4,"{!ex=sale_price}sale_price:[30 TO *]","OVER $30"),
        // yen price ranges
        From0To999("[0 TO 999]",5,"{!ex=sale_price}sale_price:[0 TO 999]","1,000円未満"),
        From1000To1999("[1000 TO 1999]",6,"{!ex=sale_price}sale_price:[1000 TO 1999]","1,000円 ~ 1,999円"),
        From2000To2999("[2000 TO 2999]",7,"{!ex=sale_price}sale_price:[2000 TO 2999]","2,000円 ~ 2,999円"),
        Over3000("[3000 TO *]",8,"{!ex=sale_price}sale_price:[3000 TO *]","3,000円以上");

        companion object {
            /**
             * Converts a full facet query back to its range text. This is the reverse of building
             * a query from an entry, so editing a facetQuery string changes what this lookup
             * recognises.
             */
            fun getPriceByFacetQuery(facetQuery: String):String {
                for(fspe in values()) {
                    // Whole-string comparison, so the query must match a facetQuery below
                    // character for character. For example "{!ex=sale_price}sale_price:[10 TO 20]"
                    // returns "[10 TO 20]". Anything unmatched, including an empty query, ends
                    // with None's empty range.
                    if(TextUtils.equals(fspe.facetQuery, facetQuery)){
                        return fspe.range
                    }
                }

                return None.range
            }

            fun getPriorityByRange(range: String) : Int {
                for(fspe in values()) {
                    // Matches the bracketed range text exactly. For example "[20 TO 30]" gives 3
                    // and "" gives None's 0; "[20 to 30]" matches nothing and falls through to 9.
                    if(TextUtils.equals(range,fspe.range)){
                        return fspe.priority
                    }
                }

                // Fallback 9 is one above the highest listed priority (8), so any range not listed
                // here gets a larger number than every known bucket.
                return 9
            }
        }
    }

    enum class F21SearchDiscountRange(val range:String, val facetQuery:String, val displayName: String, val priority:Int) {
        NONE("","","",0),
        /**
         * Each upper bound stops at .99 below the next lower bound. An item at exactly 25%
         * therefore lands only in From25To50, even though the label "10% ~ 25%" names 25.
         */
        From10To25("[10 TO 24.99]","{!ex=percent_off}percent_off:[10 TO 24.99]","10% ~ 25%",1),
        From25To50("[25 TO 49.99]","{!ex=percent_off}percent_off:[25 TO 49.99]","25% ~ 50%",2),
        From50To70("[50 TO 69.99]","{!ex=percent_off}percent_off:[50 TO 69.99]","50% ~ 70%",3),
        Over70("[70 TO 99.99]","{!ex=percent_off}percent_off:[70 TO 99.99]","over 70%",4);

        companion object {
            /**
             * Same exact-match rule as the price lookup. An unknown query returns NONE's range
             * rather than throwing.
             */
            fun getDisCountRangeByFacetQuery(facetQuery: String): String {
                for(r in values()) {
                    if(TextUtils.equals(r.facetQuery, facetQuery)){
                        return r.range
                    }
                }

                return NONE.range
            }
        }
    }

    object ValidationStatus {
        const val DEFAULT = 0
        const val VALID = 1
        const val INVALID = 2
    }
}
