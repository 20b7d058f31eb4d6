package com.obsavio.forever21.f21.common;

/**
 * Every primitive and String here is a compile-time constant that Java inlines into the classes
 * using it, so changing a value needs those classes recompiled too.
 */
public class Define {
    /**
     * As a compile-time constant, code guarded by a false value can be dropped at compile time.
     */
    public final static boolean LOGGING_ENABLED                                 = false;
    public final static boolean CHASE_PAYMENT_ENABLED                           = true;

    /**
     * These four values stay distinct (0 to 3) even though they are not declared in order.
     */
    public final static int NORMAL_TYPE                                         = 0;
    public final static int BILLING_SETTING_NORMAL_TYPE                         = 3;
    public static final int BILLING_SETTING_CHECKOUT_TYPE                       = 2;
    public final static int CHECKOUT_TYPE                                       = 1;

    public final static String GOOGLE_PLACE_BASE_URL                            = "https://maps.googleapis.com/maps/api/place/";
    public final static String SEARCH_RESULT_BASE_URL                           = "http://brm-core-0.brsrvr.com/api/";
    public final static String SUGGESTION_BASE_URL                              = "http://brm-suggest-0.brsrvr.com/api/";
    public final static String BASE_URL                                         = "https://www.store.example/us/core/shopapi/";
    public final static String CHASE_URL                                        = "https://www.store.example/us/core/chase/ChaseHPPForApp.aspx";
    public final static String VIDEO_URL                                        = "https://cdn.store.example/images/";
    public final static String IMG_URL                                          = "https://www.store.example/images/";
    /**
     * Kept as a String so it can be joined into request text without conversion.
     */
    public final static String BASE_URL_VERSION                                 = "5";
    public final static String API_KEY                                          = "apikey:YOUR_API_KEY";

    /**
     * Values are category ids as given and do not follow the constant names; WOMEN maps to
     * "app-main".
     */
    public final static String MEN                                              = "mens-main";
    public final static String GIRLS                                            = "girls-main";
    public final static String BEAUTY                                           = "acc_beauty";
    public final static String PLUS_SIZE                                        = "plus_size-main";
    public final static String WOMEN                                            = "app-main";

    /**
     * These three codes are consecutive (1001 to 1003) and must stay distinct from each other.
     */
    public final static int REFINE_SIZE                                         = 1001;
    public final static int REFINE_COLOR                                        = 1002;
    public final static int REFINE_PRICE                                        = 1003;

    public final static String PRODUCT_RELATED_LIST                             = "5";

    //Event
    public final static String APP_INIT                                         = "APP_INIT";

    //important strings
    public static final String DATA_HOLDER_KEY                                  = "DATA_HOLDER_KEY";
    /**
     * For stored values, the string is the key, not the constant name. Changing a string makes
     * values saved under the old one unreadable.
     */
    public static final String COUNTRY_CODE                                     = "COUNTRY_CODE";
    public static final String LANGUAGE_CODE                                    = "CLANGUAGE_CODE";

    /**
     * If this names the preferences store, a new value starts from a store without the earlier
     * saved entries.
     */
    public static final String SHARED_PREFERENCES_ID                            = "f21sharedPreferences";
    public static final String SHARED_COUNTRY_ID                                = "SHARED_COUNTRY_ID";
    public static final String SHARED_COUNTRY_NAME                              = "SHARED_COUNTRY_NAME";
    public static final String SHARED_IS_REGISTER_USER                          = "SHARED_IS_REGISTER_USER";
    public static final String SHARED_REMEMBER                                  = "SHARED_REMEMBER";
    public static final String SHARED_EMAIL                                     = "SHARED_EMAIL";
    public static final String SHARED_IS_NATIVE                                 = "SHARED_IS_NATIVE";
    public static final String SHARED_ON_BOARD                                  = "SHARED_ON_BOARD";
    public static final String SHARED_USER_ID                                   = "SHARED_USER_ID";
    /**
     * These keys drop the SHARED_ prefix in their strings. Keep the strings as they are so saved
     * data is still found.
     */
    public static final String SHARED_FIRST_NAME                                = "FIRST_NAME";
    public static final String SHARED_LAST_NAME                                 = "LAST_NAME";
    public static final String SHARED_STORE_LIST                                = "STORE_LIST";
    public static final String SHARED_RECENT_VIEW                               = "SHARED_RECENT_VIEW";
    public static final int RECENTLY_VIEW_MAX                                   = 15;
    public static final String SHARED_GLOBAL_STRING_JSON                        = "SHARED_GLOBAL_STRING_JSON";
    public static final String SHARED_GLOBAL_STRING_DATE                        = "SHARED_GLOBAL_STRING_DATE";

    public static final String WISH_DATA                                        = "WISH_DATA";

    //extra
    public static final String EXTRA_DEEP_LINK                                  = "EXTRA_DEEP_LINK";
    public static final String EXTRA_TAB                                        = "EXTRA_TAB";
    public static final String EXTRA_TAB_POSITION                               = "EXTRA_TAB_POSITION";
    public static final String EXTRA_SHOP_BY_CATEGORY                           = "EXTRA_SHOP_BY_CATEGORY";
    public static final String EXTRA_SHOP_BY_CATEGORY_CHILD                     = "EXTRA_SHOP_BY_CATEGORY_CHILD";
    public static final String EXTRA_ADDRESS_TYPE                               = "EXTRA_ADDRESS_TYPE";
    public static final String EXTRA_ADDRESS_TYPE_BILLING                       = "EXTRA_ADDRESS_TYPE_BILLING";
    public static final String EXTRA_ADDRESS_ID                                 = "EXTRA_ADDRESS_ID";
    public static final String EXTRA_USER_ID                                    = "EXTRA_USER_ID";
    public static final String EXTRA_BILLING_ADDRESS_ID                         = "EXTRA_BILLING_ADDRESS_ID";
    public static final String EXTRA_ADDRESS_SELECTED_EDIT                      = "EXTRA_ADDRESS_SELECTED_EDIT";
    public static final String EXTRA_ADDRESS_IS_UPDATE                          = "EXTRA_ADDRESS_IS_UPDATE";
    public static final String EXTRA_ADDRESS_ENTER_TYPE                         = "EXTRA_ADDRESS_ENTER_TYPE";
    public static final String EXTRA_ADDRESS_CARD_ID                            = "EXTRA_ADDRESS_CARD_ID";
    public static final String EXTRA_ADDRESS_CARD_HOLDER                        = "EXTRA_ADDRESS_CARD_HOLDER";
    public static final String EXTRA_ADDRESS_CARD_NUMBER                        = "EXTRA_ADDRESS_CARD_NUMBER";
    public static final String EXTRA_IS_SEARCH_LIST                             = "EXTRA_IS_SEARCH_LIST";
    public static final String EXTRA_PLACE_ORDER_PAYPAL                         = "EXTRA_PLACE_ORDER_PAYPAL";
    public static final String EXTRA_PLACE_ORDER                                = "EXTRA_PLACE_ORDER";
    public static final String EXTRA_PLACE_ORDER_TYPE                           = "EXTRA_PLACE_ORDER_TYPE";
    public static final String EXTRA_CARD_ENTER_TYPE                            = "EXTRA_CARD_ENTER_TYPE";
    public static final String EXTRA_SUGGEST_ADDRESS                            = "EXTRA_SUGGEST_ADDRESS";
    public static final String EXTRA_VERIFY_ADDRESS                             = "EXTRA_VERIFY_ADDRESS";
    public static final String EXTRA_SAME_AS_BILLING                            = "EXTRA_SAME_AS_BILLING";
    public static final String EXTRA_BALANCE                                    = "EXTRA_BALANCE";
    public static final String EXTRA_MY_BAG                                     = "EXTRA_MY_BAG";
    public static final String EXTRA_DETAIL_IMG_POSITION                        = "EXTRA_DETAIL_IMG_POSITION";
    public static final String EXTRA_DETAIL_IMG_ENABLE                          = "EXTRA_DETAIL_IMG_ENABLE";
    public static final String EXTRA_PRODUCT_BARCODE_SCAN_DATA                  = "EXTRA_PRODUCT_BARCODE_SCAN_DATA";
    public static final String EXTRA_ORDER_NUMBER                               = "EXTRA_ORDER_NUMBER";
    public static final String EXTRA_STORE_TYPE                                 = "EXTRA_STORE_TYPE";
    public static final String EXTRA_PICKUP_STORE_CHANGE                        = "EXTRA_PICKUP_STORE_CHANGE";
    public static final String EXTRA_PRODUCT_DATA                               = "EXTRA_PRODUCT_DATA";
    public static final String EXTRA_MY_BAG_TOTAL                               = "EXTRA_MY_BAG_TOTAL";
    public static final String EXTRA_STORE_LIST                                 = "EXTRA_STORE_LIST";
    public static final String EXTRA_FILTER                                     = "EXTRA_FILTER";
    public static final String EXTRA_BRAND                                      = "EXTRA_BRAND";
    public static final String EXTRA_REFINE                                     = "EXTRA_REFINE";
    public static final String EXTRA_CATEGORY                                   = "EXTRA_CATEGORY";
    public static final String EXTRA_REFINE_CANCEL                              = "EXTRA_REFINE_CANCEL";
    public static final String EXTRA_PRODUCT_ID                                 = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_PRODUCT_TITLE                              = "EXTRA_PRODUCT_TITLE";
    public static final String EXTRA_FRAGMENT_ID                                = "EXTRA_FRAGMENT_ID";
    public static final String EXTRA_VARIANTS_ID                                = "EXTRA_VARIANTS_ID";
    public static final String EXTRA_DETAIL_IMG                                 = "EXTRA_DETAIL_IMG";
    public static final String EXTRA_IMG_BITMAP                                 = "EXTRA_IMG_BITMAP";
    public static final String EXTRA_EGIFT_CARD_TYPE                            = "EXTRA_EGIFT_CARD_TYPE";
    public static final String EXTRA_CARD_NUM                                   = "EXTRA_CARD_NUM";
    public static final String EXTRA_F21_X_ME_KEY                               = "EXTRA_F21_X_ME_KEY";
    public static final String EXTRA_POSTAL_CODE                                = "EXTRA_POSTAL_CODE";
    public static final String EXTRA_EGFIT_COLOR_ID                             = "EXTRA_EGFIT_COLOR_ID";
    public static final String EXTRA_EGFIT_PRICE                                = "EXTRA_EGFIT_PRICE";
    public static final String EXTRA_NEWS_EMAIL                                 = "EXTRA_NEWS_EMAIL";
    public static final String EXTRA_PAYMENT_TYPE                               = "EXTRA_PAYMENT_TYPE";
    public static final String EXTRA_E_COLOR_CODE                               = "EXTRA_E_COLOR_CODE";
    public static final String EXTRA_PREF_UPDATE                                = "EXTRA_PREF_UPDATE";
    public static final String EXTRA_SEARCH_FILTER                              = "EXTRA_SEARCH_FILTER";
    public static final String EXTRA_SEARCH_FILTER_ITEM                         = "EXTRA_SEARCH_FILTER_ITEM";
    public static final String EXTRA_SEARCH_FILTER_PRICE                        = "EXTRA_SEARCH_FILTER_PRICE";
    public static final String EXTRA_SEARCH_FILTER_TYPE                         = "EXTRA_SEARCH_FILTER_TYPE";
    public static final String EXTRA_DEFAULT_SHIPPING                           = "EXTRA_DEFAULT_SHIPPING";
    public static final String EXTRA_WALLET_TYPE                                = "EXTRA_WALLET_TYPE";
    public static final String EXTRA_SECOND_ADD_ID                              = "EXTRA_SECOND_ADD_ID";
    public static final String EXTRA_CHASE_CARD_DATA                            = "EXTRA_CHASE_CARD_DATA";
    public static final String EXTRA_CHECKOUT_ADD_FIRST                         = "EXTRA_CHECKOUT_ADD_FIRST";
    public static final String EXTRA_BILLING_CHASE_SETTING                      = "EXTRA_BILLING_CHASE_SETTING";
    public static final String EXTRA_CHASE_TYPE                                 = "EXTRA_CHASE_TYPE";
    public static final String EXTRA_PUSH_MSG_ID                                = "EXTRA_PUSH_MSG_ID";
    public static final String EXTRA_PUSH_MSG_POSITION                          = "EXTRA_PUSH_MSG_POSITION";
    public static final String EXTRA_PRODUCT_CATEGORY_ID                        = "EXTRA_PRODUCT_CATEGORY_ID";
    /**
     * The string differs from the constant name. Only the string travels in the Intent, so both
     * sides must keep using this constant.
     */
    public static final String EXTRA_PRODUCT_SEARCH_KEYWORD                     = "EXTRA_PRODCUT_SEARCH_KEYWORD";
    public static final String EXTRA_FIND_STORE_TAB                             = "EXTRA_FIND_STORE_TAB";
    public static final String EXTRA_PRODUCT_VIEW_TYPE                          = "EXTRA_PRODUCT_VIEW_TYPE";
    public static final String EXTRA_PRODUCT_INFO                               = "EXTRA_PRODUCT_INFO";
    public static final String EXTRA_PRODUCT_F21XME_DATA                        = "EXTRA_PRODUCT_F21XME_DATA";
    public static final String EXTRA_PRODUCT_F21XME_HEADER_DATA                 = "EXTRA_PRODUCT_F21XME_HEADER_DATA";
    public static final String EXTRA_PRODUCT_COLOR_POSITION                     = "EXTRA_PRODUCT_COLOR_POSITION";
    public static final String EXTRA_PRODUCT_SIZE_POSITION                      = "EXTRA_PRODUCT_SIZE_POSITION";
    public static final String EXTRA_FORGOT_EMAIL                               = "EXTRA_FORGOT_EMAIL";
    public static final String EXTRA_FROM_SIGN_IN                               = "EXTRA_FROM_SIGN_IN";

    public static final int VIEW_TYPE_HEADER                                    = 0;
    public static final int VIEW_TYPE_ITEM                                      = 1;

    //order payment type
    public static final int ORDER_TYPE_CREDIT                                   = 0;
    public static final int ORDER_TYPE_PAYPAL                                   = 1;
    public static final int ORDER_TYPE_EMPTY                                    = 2;

    //product list param data
    public final static int PRODUCTLIST_PAGESIZE              = 60;

    //Search Result filter
    public enum F21SearchPriceEnum {
        None(""),
        From0To10("[0 TO 10]"),
        From10To20("[10 TO 20]"),
        From20To30("[20 TO 30]"),
        Over30("[30 TO *]");

        private String range;

        F21SearchPriceEnum(String range_str) {
            this.range = range_str;
        }

        public String getRange() {
            return range;
        }
    }

    //permission request
    public static final int MY_PERMISSIONS_CAMERA                               = 1001;

    /**
     * These are Strings, not ints, so comparisons must use equals.
     */
    public static final class AddressType {
        public static final String SHIPPING = "0";
        public static final String BILLING     = "1";
    }

    public static final class PaymentType {
        /**
         * ALL_CARD is declared first but has the highest value. All five values are distinct, from
         * 0 to 4.
         */
        public static final int ALL_CARD                     = 4;
        public static final int CREDIT_CARD                  = 0;
        public static final int FOREVER_CARD                 = 1;
        public static final int PAYPAL                       = 2;
        public static final int NEW                          = 3;
    }

    /**
     * Numeric sort codes kept as Strings, "1" to "5".
     */
    public static final class SortType {
        public static final String NEWEST                    = "1";
        public static final String PRICE_HIGH_TO_LOW         = "2";
        public static final String PRICE_LOW_TO_HIGH         = "3";
        public static final String HIGHEST_RATING            = "4";
        public static final String MOST_POPULAR              = "5";
    }

    public static final class SearchSortType {
        public static final String RELEVANCE                 = "";
        /**
         * Each value is a field name, a "+" and a direction (asc or desc).
         */
        public static final String NEWEST                    = "launch_date+desc";
        public static final String PRICE_LOW_TO_HIGH         = "sale_price+asc";
        public static final String PRICE_HIGH_TO_LOW         = "sale_price+desc";
    }

    public static final class IconType {
        public static final int RETURN_ONLY     = 0;
        public static final int FINAL_SALE      = 1;
        public static final int PROMOTION       = 2;
    }

    public static final class ProductViewType {
        public static final int NORMAL = 0;
        public static final int SEARCH = 1;
        public static final int F21XME = 2;
    }

    public static final class CardType {
        /**
         * String comparison is case-sensitive, so the exact spelling and case of each value
         * matters, including lowercase "paypal".
         */
        public static final String PLCC         = "PLCC";
        public static final String VISA         = "Visa";
        public static final String MASTER       = "MasterCard";
        public static final String DISCOVER     = "Discover";
        public static final String AMEX       = "AmericanExpress";
        public static final String PAYPAL = "paypal";
    }

    public final static String F21_CREDIT_CARD_PREFIX                       = "578097";

    /**
     * Values run 0 to 11 with no gaps or repeats; a new type should take the next free number.
     */
    public static final class EventType {
        public static final int NORMAL                          = 0;
        public static final int PAYMENT                         = 1;
        public static final int ADDRESS                         = 2;
        public static final int GIFT                            = 3;
        public static final int STORE                           = 4;
        public static final int PROMOTION                       = 5;
        public static final int STANDARD_SHIPPING               = 6;
        public static final int MY_BAG                          = 7;
        public static final int MY_BAG_EMPTY                    = 8;
        public static final int BACK_ADDRESS                    = 9;
        public static final int REFRESH_CHECKOUT                = 10;
        public static final int UPDATE_BILLING_ADDRESS          = 11;
    }
}
