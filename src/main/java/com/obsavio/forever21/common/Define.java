package com.obsavio.forever21.common;

/**
 * Shared constants: EXTRA_ keys name Intent extras, SHARED_ keys name stored preferences, and a
 * few entries are ids. Every field is a compile-time constant, so javac copies its value into each
 * class that reads it. After a value changes, any class compiled earlier keeps the old value until
 * it is rebuilt.
 */
public class Define {

    //constant
    public static final boolean LOGGING_ENABLED = false;

    /**
     * This is text, not a number, so it is spliced in exactly as written. Code that needs it as a
     * number must parse it.
     */
    public static final String BASE_URL_VERSION = "1";


    /**
     * An extra is found only by this exact string. If the sender and receiver use different keys,
     * the receiver gets null for objects, or the caller's default for primitives, rather than an
     * error.
     */
    public static final String EXTRA_PRODUCT_SEARCH_FILTER              = "EXTRA_PRODUCT_SEARCH_FILTER";

    //store shared
    public static final String SHARED_PREFERENCES_ID                    = "f21AzureSharedPreferences_v800";
    /**
     * SHARED_PREFERENCES_ID above names the whole store, not an entry inside it. Giving it a new
     * value means nothing saved under the old name is found, and every install starts empty. The
     * keys below must each be unique within that store. Two constants with the same string would
     * read and overwrite one entry.
     */
    public static final String SHARED_APP_UUID                          = "SHARED_APP_UUID";
    public static final String SHARED_USER_ID                           = "SHARED_USER_ID";
    public static final String SHARED_CUSTOMER_NO                       = "SHARED_CUSTOMER_NO";

    public static final String SHARED_LAST_SELECTED_PAYMETHOD           = "SHARED_LAST_SELECTED_PAYMETHOD";
    /**
     * A stored value must be read back with the same type it was written with. Reading a string
     * entry with a getter for another type throws ClassCastException instead of returning a
     * default.
     */
    public static final String SHARED_SLAS_LOGIN                        = "SHARED_SLAS_LOGIN";    //string

    public static final String SHARED_USER_LOGIN_ID                     = "SHARED_USER_LOGIN_ID";	        //여기서 꺼내쓰면 됨
    public static final String SHARED_USER_LOGIN_PW                     = "SHARED_USER_LOGIN_PW";	        //여기서 꺼내쓰면 됨
    public static final String SHARED_LANGUAGE_CODE                     = "SHARED_LANGUAGE_CODE";	        //language code
    public static final String SHARED_SIGNIN_REMEMBER                  = "SHARED_SIGNIN_REMEMBER";	        //remember me signin
    /**
     * The stored key is "FIRST_NAME" with no SHARED_ prefix, unlike the constant's name, and
     * LAST_NAME below is the same. Changing either string would leave names saved earlier unread.
     */
    public static final String SHARED_FIRST_NAME                           = "FIRST_NAME";	    //firstname
    public static final String SHARED_LAST_NAME                            = "LAST_NAME";	    //lastname
    public static final String SHARED_EMAIL                             = "SHARED_EMAIL";	    //사용자의 email address
    public static final String SHARED_PHONE                             = "SHARED_PHONE";	    //사용자의 phone number
    public static final String SHARED_FULL_BIRTH_DATE                   = "SHARED_FULL_BIRTH_DATE";	    //사용자의 full birth date
    public static final String SHARED_COUNTRY_NAME                      = "SHARED_COUNTRY_NAME";	        //여기서 꺼내쓰면 됨
    public static final String SHARED_COUNTRY_CODE                      = "SHARED_COUNTRY_CODE";	        //여기서 꺼내쓰면 됨
    public static final String SHARED_CURRENCY_CODE                     = "SHARED_CURRENCY_CODE";	        //여기서 꺼내쓰면 됨
    public static final String SHARED_CURRENCY_SYMBOL                   = "SHARED_CURRENCY_SYMBOL";	        //여기서 꺼내쓰면 됨
    public static final String SHARED_SITE_CODE                         = "SHARED_SITE_CODE";

    public static final String SHARED_PUSH_TOKEN                        = "SHARED_PUSH_TOKEN";	            // Azure Push Token

    public static final String SHARED_RECENT_VIEW                       = "SHARED_RECENT_VIEW";	        //recent view
    public static final String SHARED_BRAND_INFO                        = "SHARED_BRAND_INFO";	        //brand info
    public static final String SHARED_BRAND_LIST                        = "SHARED_BRAND_LIST";	        //brand list
    public static final String SHARED_RECENT_SEARCH                     = "SHARED_RECENT_SEARCH";	        //recent keyword
    public static final String SHARED_ZIPCODE_DATA                      = "SHARED_ZIPCODE_DATA";	        //zipcode
    public static final String SHARED_WISH_DATA                         = "SHARED_WISH_DATA";	            //최근의 wish list에서 data 저장
    public static final String SHARED_REFRESH_TOKEN                     = "SHARED_REFRESH_TOKEN";	        //refresh token
    public static final String SHARED_IS_REGISTER_USER                  = "SHARED_IS_REGISTER_USER";	    //회원가입 여부
    public static final String SHARED_IS_NEW_INSTALL                    = "SHARED_IS_NEW_INSTALL";
    public static final String SHARED_ON_BOARD                          = "SHARED_ON_BOARD";	            //최초 진입 여부
    public static final String SHARED_ON_BOARD_CATEGORY                 = "SHARED_ON_BOARD_CATEGORY";	    //최초 진입 on boarding category
    public static final String SHARED_ON_BOARDING_PAGE_VIEW             = "SHARED_ON_BOARDING_PAGE_VIEW";
    public static final String SHARED_MYSTORE_DATA                      = "SHARED_MYSTORE_DATA";	        // my store (store list에 select store)
    public static final String SHARED_PDP_SLIDINGPANEL_PREVIEW          = "SHARED_PDP_SLIDINGPANEL_PREVIEW";
    public static final String SHARED_WISHLIST_COUNT                    = "SHARED_WISHLIST_COUNT";	        // 위시리스트 개수
    public static final String SHARED_BRANCH_CANONICAL_URL              = "SHARED_BRANCH_CANONICAL_URL";	//branch
    public static final String SHARED_GUEST_BASKET_DATA                 = "SHARED_GUEST_BASKET_DATA";	                // 비회원 basketdata
    public static final String SHARED_GUEST_USER_ENABLE                 = "SHARED_GUEST_USER_ENABLE";
    public static final String SHARED_SHOE_SIZE_NOTICE                  = "SHARED_SHOE_SIZE_NOTICE";
    public static final String SHARED_GLOBAL_STRING_JSON                = "SHARED_GLOBAL_STRING_JSON";
    public static final String SHARED_GLOBAL_STRING_DATE                = "SHARED_GLOBAL_STRING_DATE";
    public static final String SHARED_WALLET_ENABLE                     = "SHARED_WALLET_ENABLE";	                // payment wallet flag enable
    public static final String SHARED_ORDER_CANCEL_ENABLE               = "SHARED_ORDER_CANCEL_ENABLE";	                // order cancel flag enable
    public static final String SHARED_CART_ID                           = "SHARED_CART_ID";	                // 회원 comm cart id
    public static final String SHARED_RETURN_URL                        = "SHARED_RETURN_URL";	                // 반품 URL

    public static final String SHARED_ONE_TRUST_SETTING                 = "SHARED_ONE_TRUST_SETTING";           // one trust 쿠키 설정
    public static final String SHARED_SEARCH_TYPE                       = "SHARED_SEARCH_TYPE";                 // search type
    public static final String SHARED_URL_TYPE                          = "SHARED_URL_TYPE";
    public static final String SHARED_IMAGE_ROOT_URL                    = "SHARED_IMAGE_ROOT_URL";              // 이미지 base url
    public static final String SHARED_VIDEO_ROOT_URL                    = "SHARED_VIDEO_ROOT_URL";              // 비디오 base url
    public static final String SHARED_SIZE_CHART_URL                    = "SHARED_SIZE_CHART_URL";

    public static final String SHARED_FREE_SHIPPING_ENABLE              = "SHARED_FREE_SHIPPING_ENABLE";	    // free shipping flag enable
    public static final String SHARED_FINAL_SALE_ENABLE                 = "SHARED_FINAL_SALE_ENABLE";	        // final sale flag enable
    public static final String SHARED_PAYPAL_URL                        = "SHARED_PAYPAL_URL";	                // paypal url
    public static final String SHARED_REVIEW_URL                        = "SHARED_REVIEW_URL";	                // review url
    public static final String SHARED_TAX_FIELD_ENABLE                  = "SHARED_TAX_FIELD_ENABLE";	        // tax field flag enable
    public static final String SHARED_BILLING_COUNTRY_ENABLE            = "SHARED_BILLING_COUNTRY_ENABLE";	        // billing country flag enable
    public static final String SHARED_SWEEPSTAKE_URL                    = "SHARED_SWEEPSTAKE_URL";	            // sweepstake url
    public static final String SHARED_SWEEPSTAKE_ONBOARDING             = "SHARED_SWEEPSTAKE_ONBOARDING";	    // sweepstake onboarding
    public static final String SHARED_PAYPAL_TYPE                       = "SHARED_PAYPAL_TYPE";
    public static final String SHARED_BOPIS_ENABLE                      = "SHARED_BOPIS_ENABLE";
    public static final String SHARED_BOPIS_ENABLE_WITH_BR              = "SHARED_BOPIS_ENABLE_WITH_BR";
    public static final String SHARED_ENABLE_NARVAR_EDD                 = "SHARED_ENABLE_NARVAR_EDD";
    public static final String SHARED_SOCIAL_PROOF_URL                  = "SHARED_SOCIAL_PROOF_URL";
    public static final String SHARED_ENABLE_IDME                       = "SHARED_ENABLE_IDME";                     // ID.me 버튼 허용
    public static final String SHARED_KLARNA_WEB_URL                    = "SHARED_KLARNA_WEB_URL";
    public static final String SHARED_KLARNA_OPEN_URL                   = "SHARED_KLARNA_OPEN_URL";
    public static final String SHARED_KLARNA_MINIMUM_AMOUNT             = "SHARED_KLARNA_MINIMUM_AMOUNT";
    public static final String SHARED_KLARNA_MAXIMUM_AMOUNT             = "SHARED_KLARNA_MAXIMUM_AMOUNT";

    public static final String SHARED_NEED_INTERNATIONAL_TAX            = "SHARED_NEED_INTERNATIONAL_TAX";
    public static final String SHARED_CREDIT_CARD_PG                    = "SHARED_CREDIT_CARD_PG";
    public static final String SHARED_CREDIT_PG_URL                     = "SHARED_CREDIT_PG_URL";

    public static final String SHARED_ABTEST_20240101                   = "SHARED_ABTEST_20240101";

    public static final String SHARED_RISKIFIED_SESSION_ID              = "SHARED_RISKIFIED_SESSION_ID";
    public static final String SHARED_RISKIFIED_SESSION_EXPIRED_DATE    = "SHARED_RISKIFIED_SESSION_EXPIRED_DATE";

    public static final String SHARED_ATTENTIVE_HASHED_DATA             = "SHARED_ATTENTIVE_HASHED_DATA";
    public static final String SHARED_BLUECORE_HASHED_DATA              = "SHARED_BLUECORE_HASHED_DATA";

    // AppLinkIntentType
    public static final String EXTRA_APP_LINK_INTETNT_TYPE              = "APPLINK_INTETNT_TYPE";
    /**
     * The app-link type key just above is stored as "APPLINK_INTETNT_TYPE", without the EXTRA_
     * prefix and spelled as shown. Both sides of the Intent must refer to it through the constant,
     * since typing the string by hand invites a mismatch.
     */
    public static final String EXTRA_APP_LINK_TITLE                     = "EXTRA_APP_LINK_TITLE";
    public static final String EXTRA_APP_LINK_URL                       = "EXTRA_APP_LINK_URL";

    // order
    public static final String EXTRA_ORDER_NUMBER                       = "EXTRA_ORDER_NUMBER";
    public static final String EXTRA_MOVE_TO_ORDER_LIST                 = "EXTRA_MOVE_TO_ORDER_LIST";

    // permission
    public static final String EXTRA_PERMISSION_CHECK                   = "PERMISSION_CHECK";
    /**
     * The constant says LOCATION but its string does not. Existing stored flags live under
     * "SHARED_INIT_PERMISSION_CHECK", so that string has to stay. It must also remain distinct
     * from the notification key below, or one flag would overwrite the other. The PERMISSION_CHECK
     * extra above likewise has no EXTRA_ prefix in its string.
     */
    public static final String SHARED_INIT_LOCATION_PERMISSION_CHECK    = "SHARED_INIT_PERMISSION_CHECK";
    public static final String SHARED_INIT_NOTIFICATION_PERMISSION_CHECK= "SHARED_INIT_NOTIFICATION_PERMISSION_CHECK";
    public static final String SHARED_PUSH_NOTI_POPUP_INIT_TIME         = "SHARED_PUSH_NOTI_POPUP_INIT_TIME";               // 푸시알림 권한 허용 팝업 최초 표시 일시
    public static final String SHARED_PUSH_NOTI_POPUP_CHECK_COUNT       = "SHARED_PUSH_NOTI_POPUP_CHECK_COUNT";
    public static final String SHARED_DONOTSELL_IAB_OPTIN               = "SHARED_DONOTSELL_IAB_OPTIN";

    // app update check
    public static final String EXTRA_UPDATE_CHECK                       = "EXTRA_UPDATE_CHECK";

    //extra data
    // category name
    public static final String EXTRA_CATEGORY_TITLE                     = "EXTRA_CATEGORY_TITLE";
    public static final String EXTRA_4DEPTH_CATEGORY                    = "EXTRA_4DEPTH_CATEGORY";

    public static final String EXTRA_GTM_LIST_TYPE                      = "EXTRA_GTM_LIST_TYPE";
    public static final String EXTRA_GTM_LIST_ID                        = "EXTRA_GTM_LIST_ID";
    public static final String EXTRA_IS_MELRIFEN_DETAIL                = "EXTRA_IS_MELRIFEN_DETAIL";                  // melrifen detail
    public static final String EXTRA_MELRIFEN_OUTFIT_LIST              = "EXTRA_MELRIFEN_OUTFIT_LIST";
    public static final String EXTRA_MELRIFEN_OUTFIT_ITEM              = "EXTRA_MELRIFEN_OUTFIT_ITEM";
    public static final String EXTRA_VARIANTS_ID                        = "EXTRA_VARIANTS_ID";
    public static final String EXTRA_EGFIT_VARIANTS_ID                  = "EXTRA_EGFIT_VARIANTS_ID";
    public static final String EXTRA_EGFIT_PRICE                        = "EXTRA_EGFIT_PRICE";
    public static final String EXTRA_ADDRESS_TYPE                       = "EXTRA_ADDRESS_TYPE";
    public static final String EXTRA_ADDRESS_ENTER_TYPE                 = "EXTRA_ADDRESS_ENTER_TYPE";
    public static final String EXTRA_ADDRESS_DATA                       = "EXTRA_ADDRESS_DATA";
    public static final String EXTRA_ADDRESS_ID                         = "EXTRA_ADDRESS_ID";
    public static final String EXTRA_DEFAULT_SHIPPING                   = "EXTRA_DEFAULT_SHIPPING";
    public static final String EXTRA_SUGGEST_WARNING_MSG                = "EXTRA_SUGGEST_WARNING_MSG";
    public static final String EXTRA_SUGGEST_ADDRESS                    = "EXTRA_SUGGEST_ADDRESS";
    public static final String EXTRA_PAYMENT_TYPE                       = "EXTRA_PAYMENT_TYPE";
    public static final String EXTRA_CARD_ENTER_TYPE                    = "EXTRA_CARD_ENTER_TYPE";
    public static final String EXTRA_CREDIT_CARD_DATA                   = "EXTRA_CREDIT_CARD_DATA";
    public static final String EXTRA_USER_ID                            = "EXTRA_USER_ID";
    public static final String EXTRA_USER_EMAIL                         = "EXTRA_USER_EMAIL";
    public static final String EXTRA_PREFERENCE_EMAIL                   = "EXTRA_PREFERENCE_EMAIL";
    public static final String EXTRA_PREFERENCE_IS_MEMBER               = "EXTRA_PREFERENCE_IS_MEMBER";
    public static final String EXTRA_FORGOT_EMAIL                       = "EXTRA_FORGOT_EMAIL";
    public static final String EXTRA_IS_RESET_PASSWORD                  = "EXTRA_IS_RESET_PASSWORD";
    public static final String EXTRA_ORDER_ID                           = "EXTRA_ORDER_ID";
    /**
     * The order number key, EXTRA_ORDER_ID and this payload key are three separate extras. A value
     * put under one is never returned when asking for another.
     */
    public static final String EXTRA_PAYLOAD_ORDER_NUMBER               = "EXTRA_PAYLOAD_ORDER_NUMBER";
    public static final String EXTRA_BILLING_ADDRESS_ID                 = "EXTRA_BILLING_ADDRESS_ID";
    public static final String EXTRA_BILLING_ADDRESS_INFO               = "EXTRA_BILLING_ADDRESS_INFO";
    public static final String EXTRA_SHIPPING_METHOD                    = "EXTRA_SHIPPING_METHOD";
    public static final String EXTRA_PLACE_ORDER_TYPE                   = "EXTRA_PLACE_ORDER_TYPE";
    public static final String EXTRA_INPUT_EMAIL                        = "EXTRA_INPUT_EMAIL";
    public static final String EXTRA_INPUT_EMAIL_VALIDATION             = "EXTRA_INPUT_EMAIL_VALIDATION";
    public static final String EXTRA_IS_ADDTOCART                       = "EXTRA_IS_ADDTOCART";
    public static final String EXTRA_INTERNAL_WEB_VIEW_TYPE             = "EXTRA_INTERNAL_WEB_VIEW_TYPE";
    public static final String EXTRA_STORE_LIST_SUMMARY_TEXT            = "EXTRA_STORE_LIST_SUMMARY_TEXT";
    public static final String EXTRA_STORE_SEARCH_PRODUCT_ID            = "EXTRA_STORE_SEARCH_PRODUCT_ID";
    public static final String EXTRA_STORE_SEARCH_COLOR_ID              = "EXTRA_STORE_SEARCH_COLOR_ID";
    public static final String EXTRA_STORE_SEARCH_SIZE_ID               = "EXTRA_STORE_SEARCH_SIZE_ID";
    public static final String EXTRA_STORE_SEARCH_QUANTITY              = "EXTRA_STORE_SEARCH_QUANTITY";
    public static final String EXTRA_BOPIS_HASHCODE                     = "EXTRA_BOPIS_HASHCODE";
    public static final String EXTRA_ZIPCODE_ITEM_PRICE                 = "EXTRA_ZIPCODE_ITEM_PRICE";
    public static final String EXTRA_ZIPCODE_HASHCODE                   = "EXTRA_ZIPCODE_HASHCODE";
    public static final String EXTRA_ZIPCODE_ITEM_CODE                  = "EXTRA_ZIPCODE_ITEM_CODE";
    public static final String EXTRA_BASKET_DATA                        = "EXTRA_BASKET_DATA";
    public static final String EXTRA_BASKET_ID                          = "EXTRA_BASKET_ID";
    public static final String EXTRA_SELECT_PAYMENT_TYPE                = "EXTRA_SELECT_PAYMENT_TYPE";
    public static final String EXTRA_PROMOTION_CODES                    = "EXTRA_PROMOTION_CODES";
    public static final String EXTRA_PROMOTION_TYPE                     = "EXTRA_PROMOTION_TYPE";
    public static final String EXTRA_PROMOTION_PAYMETHOD                = "EXTRA_PROMOTION_PAYMETHOD";
    public static final String EXTRA_PROMOTION_BASKETID                 = "EXTRA_PROMOTION_BASKETID";
    public static final String EXTRA_PLACE_ORDER                        = "EXTRA_PLACE_ORDER";
    public static final String EXTRA_PLACE_ORDER_TOKENIZATION           = "EXTRA_PLACE_ORDER_TOKENIZATION";
    public static final String EXTRA_IS_ONLY_BOPIS                      = "EXTRA_IS_ONLY_BOPIS";
    public static final String EXTRA_IS_GUEST_CHECKOUT                  = "EXTRA_IS_GUEST_CHECKOUT";
    public static final String EXTRA_CHECKOUT_SIGNIN                    = "EXTRA_CHECKOUT_SIGNIN";
    public static final String EXTRA_VERIFY_ADDRESS                     = "EXTRA_VERIFY_ADDRESS";
    public static final String EXTRA_IS_DEEPLINK_FOR_PDP                = "EXTRA_IS_DEEPLINK_FOR_PDP";
    public static final String EXTRA_IS_HOME_ORDER_TRACK                = "EXTRA_IS_HOME_ORDER_TRACK";
    public static final String EXTRA_TRACK_ORDER_DATA                   = "EXTRA_TRACK_ORDER_DATA";

    //inbox(push)
    public static final String EXTRA_INBOX_MSG_ID                       = "EXTRA_INBOX_MSG_ID";
    public static final String EXTRA_INBOX_MSG_URL                      = "EXTRA_INBOX_MSG_URL";
    public static final String EXTRA_INBOX_MSG_TITLE                    = "EXTRA_INBOX_MSG_TITLE";

    //parsing image point
    public static final String EXTRA_DETAIL_IMG_POSITION                = "EXTRA_DETAIL_IMG_POSITION";
    public static final String EXTRA_DETAIL_IMG                         = "EXTRA_DETAIL_IMG";
    public static final String EXTRA_DETAIL_TO_WAITLIST                 = "EXTRA_DETAIL_TO_WAITLIST";
    public static final String EXTRA_PRODUCT_DATA                       = "EXTRA_PRODUCT_DATA";                             // product 상세
    public static final String EXTRA_PRODUCT_DATA_SHOPIFY               = "EXTRA_PRODUCT_DATA_SHOPIFY";                     // product 상세 (shopify)
    public static final String EXTRA_PRODUCT_ID                         = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_PRODUCT_VIEW_TYPE                  = "EXTRA_PRODUCT_VIEW_TYPE";
    public static final String EXTRA_PRODUCT_SORT                       = "EXTRA_PRODUCT_SORT";
    public static final String EXTRA_PRODUCT_FILTER_FINISH              = "EXTRA_PRODUCT_FILTER_FINISH";                // 필터 적용
    public static final String EXTRA_PRODUCT_FILTER_OPTION              = "EXTRA_PRODUCT_FILTER_OPTION";                // 필터 옵션
    public static final String EXTRA_PRODUCT_CATEGORY_ID                = "EXTRA_PRODUCT_CATEGORY_ID";                  // category id
    public static final String EXTRA_PRODUCT_TITLE                      = "EXTRA_PRODUCT_TITLE";                        // list title
    public static final String EXTRA_PRODUCT_BARCODE_PRODUCT_DATA       = "EXTRA_PRODUCT_BARCODE_PRODUCT_DATA";
    public static final String EXTRA_PRODUCT_BARCODE_PRODUCT_ID         = "EXTRA_PRODUCT_BARCODE_PRODUCT_ID";
    public static final String EXTRA_PRODUCT_BARCODE_SCAN_DATA          = "EXTRA_PRODUCT_BARCODE_SCAN_DATA";
    public static final String EXTRA_PRODUCT_BARCODE_SCAN_FORMAT        = "EXTRA_PRODUCT_BARCODE_SCAN_FORMAT";
    public static final String EXTRA_PRODUCT_COLOR_POSITION             = "EXTRA_PRODUCT_COLOR_POSITION";
    public static final String EXTRA_PRODUCT_SIZE_POSITION              = "EXTRA_PRODUCT_SIZE_POSITION";
    public static final String EXTRA_PRODUCT_SIZE_NAME                  = "EXTRA_PRODUCT_SIZE_NAME";
    public static final String EXTRA_IS_PRODUCT_SET                     = "EXTRA_IS_PRODUCT_SET";
    public static final String EXTRA_E_COLOR_CODE                       = "EXTRA_E_COLOR_CODE";
    public static final String EXTRA_COLOR_ID                           = "EXTRA_COLOR_ID";
    public static final String EXTRA_IS_GIFTCARD                        = "EXTRA_IS_GIFTCARD";
    public static final String EXTRA_GIFT_PRODUCT_DATA                  = "EXTRA_GIFT_PRODUCT_DATA";
    public static final String EXTRA_EGIFT_CARD_TYPE                    = "EXTRA_EGIFT_CARD_TYPE";
    public static final String EXTRA_GIFT_CARD                          = "EXTRA_GIFT_CARD";
    public static final String EXTRA_DEEPLINK                           = "EXTRA_DEEPLINK";

    public static final String EXTRA_FILTER                             = "EXTRA_FILTER";
    public static final String EXTRA_SEARCH_KEYWORD                     = "EXTRA_SEARCH_KEYWORD";                       //검색 키워드
    public static final String EXTRA_REFINE                             = "EXTRA_REFINE";
    public static final String EXTRA_REFINE_MODE                        = "EXTRA_REFINE_MODE";


    public static final String EXTRA_IS_DONATION                        = "EXTRA_IS_DONATION";

    public static final String EXTRA_SHIP_TO_STORE_DATA                 = "EXTRA_SHIP_TO_STORE_DATA";
    public static final String EXTRA_SHIP_TO_STORE_CHANGE               = "EXTRA_SHIP_TO_STORE_CHANGE";
    public static final String EXTRA_SHIP_TO_STORE_LIST_PAGE            = "EXTRA_SHIP_TO_STORE_LIST_PAGE";

    public static final String EXTRA_BALANCE                            = "EXTRA_BALANCE";
    public static final String EXTRA_CARD_NUM                           = "EXTRA_CARD_NUM";
    public static final String EXTRA_IS_ONBOARDING                      = "EXTRA_IS_ONBOARDING";
    public static final String EXTRA_WALLET_NEW_CARD                    = "EXTRA_WALLET_NEW_CARD";
    public static final String EXTRA_WALLET_ENTER_TYPE                  = "EXTRA_WALLET_ENTER_TYPE";
    public static final String EXTRA_ADDRESS_CARD_ID                    = "EXTRA_ADDRESS_CARD_ID";
    public static final String EXTRA_ADDRESS_CARD_NUMBER                = "EXTRA_ADDRESS_CARD_NUMBER";
    public static final String EXTRA_ADDRESS_CARD_HOLDER                = "EXTRA_ADDRESS_CARD_HOLDER";
    public static final String EXTRA_ADDRESS_IS_UPDATE                  = "EXTRA_ADDRESS_IS_UPDATE";                                // 주소등록 성공


    public static final String EXTRA_SF_NOTI_TYPE                       = "EXTRA_SF_NOTI_TYPE";
    public static final String EXTRA_SF_NOTI_INFO                       = "EXTRA_SF_NOTI_INFO";

    // country(Shipping Location)
    public static final String EXTRA_GLOBALE_COUNTRY_CODE               = "EXTRA_GLOBALE_COUNTRY_CODE";
    public static final String EXTRA_GLOBALE_CURRENCY_CODE              = "EXTRA_GLOBALE_CURRENCY_CODE";
    public static final String EXTRA_GLOBALE_COUNTRY_DATA               = "EXTRA_GLOBALE_COUNTRY_DATA";
    public static final String EXTRA_GLOBALE_CURRENCY_DATA              = "EXTRA_GLOBALE_CURRENCY_DATA";

    public static final String EXTRA_STORE_ID                           = "EXTRA_STORE_ID";

    public static final String EXTRA_STORE_LIST_DATA                    = "EXTRA_STORE_LIST_DATA";
    public static final String EXTRA_SHIPPING_INFO                      = "EXTRA_SHIPPING_INFO";
    public static final String EXTRA_STORE_SENDER                       = "EXTRA_STORE_SENDER";

    public static final String EXTRA_POSTAL_CODE                        = "EXTRA_POSTAL_CODE";

    // SelectedItemIndex
    public static final String SELECTED_ITEM_INDEX                      = "SELECTED_ITEM_INDEX";

    public static final String SHARED_AZURE_TOKEN              = "SHARED_AZURE_TOKEN";                          //Azure 토큰
    // 샌드박스 API
    public static final String SHARED_SANDBOX_API              = "SHARED_SANDBOX_API";                          //샌드박스 api 여부

    public static final String SHARED_BASE_API_URL             = "SHARED_BASE_API_URL";                         //base api url
    public static final String SHARED_BASE_AZURE_API_URL       = "SHARED_BASE_AZURE_API_URL";                   //azure api url

    public static final String GTM_UAID_US                     = "UA-00000000-0";                               //구글(US)

    //category
    public static final String MEN              = "root_mens_main";                         //남성
    /**
     * From MEN onward these are category ids, not storage or extra keys. Their endings vary
     * (_main, _nav, _nav_alias, _main_nav, none), so no id can be assembled from a shared prefix
     * and suffix; each must be spelled out.
     */
    public static final String WOMEN            = "root_women_main";                        //여성
    public static final String GIRLS            = "root_girls_main";                        //아동복
    public static final String BEAUTY           = "beauty_main";                            //뷰티
    public static final String PLUS_SIZE        = "root_plus_size_main";                    //빅사이즈
    public static final String ACTIVEWEAR       = "root_activewear_nav";                    //액티브
    public static final String ACC              = "root_accessories_nav_alias";             //액세서리
    public static final String COLLECTION       = "root_f21_collections_nav";               //컬렉션
    public static final String SALE             = "root_sale";                              //세일
    public static final String SWIM             = "root_swim_main_nav";                     //수영복
    public static final String GIFTCARD         = "giftcard";                               //기프트카드
    /**
     * This is a different id from WOMEN above ("root_women_main" vs "women_main"), and the two are
     * not interchangeable.
     */
    public static final String WOMEN_CATEGORY   = "women_main";                             //여성 카테고리
    public static final String f21xMe           = "f21xme";                                 //F21xMe
    /**
     * Although placed among the category ids, this entry and the next are keys whose string
     * repeats the constant's name, like the EXTRA_ keys.
     */
    public static final String CHECK_BALANCE_TYPE   = "CHECK_BALANCE_TYPE";                  // 기프카드 잔액조회 리다이렉트로 호출시 타입
    public static final String PHOTO_REVIEW_LIST   = "PHOTO_REVIEW_LIST";                  // 포토리뷰 조회 입력필터 Object
    public static final String API_KEY      = "apikey:YOUR_API_KEY";
    public static final int SFCC_API_DEFAULT_VALUE = 0;
    /**
     * Like LOGGING_ENABLED at the top, this is a constant boolean. javac drops the untaken branch
     * of an if on it from the bytecode, so flipping it needs a full rebuild, not just this class.
     */
    public static final boolean SFCC_BASE_API_MODE = true;   // SFCC API
    public static final String SHARED_SFCC_AUTHORIZATION_FOR_OCAPI  = "SHARED_SFCC_AUTHORIZATION_FOR_OCAPI";
    public static final String SHARED_SFCC_AUTHORIZATION_FOR_OTHER  = "SHARED_SFCC_AUTHORIZATION_FOR_OTHER";
    public static final String SHARED_SFCC_AUTHORIZATION_TOKEN      = "SHARED_SFCC_AUTHORIZATION_TOKEN";

    public static final String SHARED_GTM_ENABLE                    = "SHARED_GTM_ENABLE";          // 구글 GTM 적용 플래그
    public static final String SHARED_RETURN_POLICY_INTERNAL_URL    = "SHARED_RETURN_POLICY_INTERNAL_URL";          // 반품/교환 폴리시 URL 내부화
    public static final String SHARED_PRIVACY_POLICY_INTERNAL_URL   = "SHARED_PRIVACY_POLICY_INTERNAL_URL";         // 개인정보보호 정책 URL 내부화
    public static final String SHARED_TERMS_CONDITION_INTERNAL_URL  = "SHARED_TERMS_CONDITION_INTERNAL_URL";        // Terms & Condition URL 내부화
    public static final String SHARED_SHIPPING_INFO_INTERNAL_URL    = "SHARED_SHIPPING_INFO_INTERNAL_URL";          // shipping info URL 내부화
    public static final String SHARED_FAQ_INTERNAL_URL              = "SHARED_FAQ_INTERNAL_URL";                    // FAQ URL 내부화
    public static final String SHARED_CONTACTUS_INTERNAL_URL        = "SHARED_CONTACTUS_INTERNAL_URL";              // contact us URL 내부화
    public static final String SHARED_ACCESSIBILITYSTATEMENT_INTERNAL_URL   = "SHARED_ACCESSIBILITYSTATEMENT_INTERNAL_URL";// accessibility statement URL 내부화
    /**
     * The stored key is written without underscores inside ISOPERATEDBYGLOBALE, unlike the
     * constant's name. Data saved earlier is found only under that exact spelling.
     */
    public static final String SHARED_GLOBALE_IS_OPERATED_BY_GLOBALE = "SHARED_GLOBALE_ISOPERATEDBYGLOBALE";
    /**
     * The default currency is a separate entry from the user-selected currency further below.
     * Writing one never updates the other.
     */
    public static final String SHARED_GLOBALE_DEFAULT_CURRENCY_CODE = "SHARED_GLOBALE_DEFAULT_CURRENCY_CODE";
    public static final String SHARED_GLOBALE_IS_FIXED_PRICES_SUPPORTED = "SHARED_GLOBALE_IS_FIXED_PRICES_SUPPORTED";
    /**
     * This is a separate entry from SHARED_COUNTRY_CODE, and likewise the name below is separate
     * from SHARED_COUNTRY_NAME. Writing one key leaves the other unchanged, so they can hold
     * different countries at the same time.
     */
    public static final String SHARED_GLOBALE_COUNTRY_CODE = "SHARED_GLOBALE_COUNTRY_CODE";                             // 글로벌 국가 코드
    /**
     * This holds the three-letter ISO 3166-1 alpha-3 form, for example "KOR". It is kept under its
     * own key beside the code above, so both must be written for them to describe the same
     * country.
     */
    public static final String SHARED_GLOBALE_COUNTRY_CODE_ISO3 = "SHARED_GLOBALE_COUNTRY_CODE_ISO3";                  // 글로벌 국가 코드 ISO3
    public static final String SHARED_GLOBALE_COUNTRY_NAME = "SHARED_GLOBALE_COUNTRY_NAME";                            // 글로벌 국가 이름

    /**
     * This is a separate entry from SHARED_CURRENCY_CODE and SHARED_CURRENCY_SYMBOL, and the same
     * goes for the symbol on the next line. Updating the selected currency does not touch those,
     * so the code and the symbol here must be written together to stay matched.
     */
    public static final String SHARED_GLOBALE_SELECTED_CURRENCY_CODE = "SHARED_GLOBALE_SELECTED_CURRENCY_CODE";        // 글로벌 사용자 선택 통화 코드
    public static final String SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL = "SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL";     // 글로벌 사용자 선택 통화 기호

    public static final String SHARED_BLOOM_REACH_RESOURCE = "SHARED_BLOOM_REACH_RESOURCE";                            // Synorio resource url
    public static final String SHARED_BLOOM_ACCOUNT_ID = "SHARED_BLOOM_ACCOUNT_ID";                            // Synorio account id
    public static final String SHARED_BLOOM_AUTH_KEY = "SHARED_BLOOM_AUTH_KEY";                            // Synorio auth key
    public static final String SHARED_BLOOM_DOMAIN_KEY = "SHARED_BLOOM_DOMAIN_KEY";                            // Synorio domain key
    public static final String SHARED_BLOOM_RECOMMENDATION_DATA = "SHARED_BLOOM_RECOMMENDATION_DATA";                // Synorio data

    public static final String EXTRA_GUEST_WISH                 = "EXTRA_GUEST_WISH";
    public static final String EXTRA_GUEST_WISH_HASH_CODE       = "EXTRA_GUEST_WISH_HASH_CODE";

    public static final String SHARED_LANDING_IMAGE_URL = "SHARED_LANDING_IMAGE_URL";       // 랜딩 이미지 URL

    public static final String SHARED_SYNORIO_UUID = "SHARED_SYNORIO_UUID";      // Synorio UUID
    public static final String SHARED_DY_SERVER_ID = "SHARED_DY_SERVER_ID";      // server id
    public static final String SHARED_DY_SESSION = "SHARED_DY_SESSION";      // session

    public static final String SHARED_SALES_FORCE_TOKEN = "SHARED_SALES_FORCE_TOKEN";   // Salesforce

    // F21xMe Filter Extra
    public static final String EXTRA_F21XME_HEADER              = "EXTRA_F21XME_HEADER";
    public static final String EXTRA_F21XME_PRODUCT             = "EXTRA_F21XME_PRODUCT";
    /**
     * This key is spelled F21_X_ME, while the two above use F21XME. Each side must use the same
     * constant, because the strings differ.
     */
    public static final String EXTRA_F21_X_ME_KEY               = "EXTRA_F21_X_ME_KEY";

}
