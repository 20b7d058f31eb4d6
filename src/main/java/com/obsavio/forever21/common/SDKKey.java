package com.obsavio.forever21.common;

import com.chrisney.enigma.EnigmaUtils;
import com.obsavio.forever21.config.BrandConfig;
import com.obsavio.forever21.config.BrandConfigProvider;
import com.obsavio.forever21.utils.SharedPrefManager;

public class SDKKey {
    public static final String EMPTY_VALUE = "";

    private static final String public_rsa_key = EnigmaUtils.enigmatization(new byte[]{});
    private static final String azure_auth = EnigmaUtils.enigmatization(new byte[]{});
    private static final String azure_grant_type = EnigmaUtils.enigmatization(new byte[]{});
    private static final String azure_username = EnigmaUtils.enigmatization(new byte[]{});
    private static final String azure_password = EnigmaUtils.enigmatization(new byte[]{});
    private static final String melrifen_user_name = EnigmaUtils.enigmatization(new byte[]{});
    private static final String melrifen_user_name_key = EnigmaUtils.enigmatization(new byte[]{});
    private static final String melrifen_item_number_key = EnigmaUtils.enigmatization(new byte[]{});
    private static final String melrifen_item_tag_Key = EnigmaUtils.enigmatization(new byte[]{});

    private static final BrandConfig cfg = BrandConfigProvider.get();

    /**
     * Shopify domains (live / dev) from the brand config
     */
    private static final String SHOPIFY_DOMAIN = cfg.getShopifyDomainLive();
    private static final String SHOPIFY_ACCESS_TOKEN_DOMAIN = cfg.getShopifyAccessTokenDomainLive();
    private static final String SHOPIFY_DOMAIN_DEV = cfg.getShopifyDomainDev();
    private static final String SHOPIFY_ACCESS_TOKEN_DOMAIN_DEV = cfg.getShopifyAccessTokenDomainDev();

    /**
     * Drive Yield API Keys
     */
    private static final String PROD_SECRET_KEY_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String STAG_SECRET_KEY_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_WIDGET_ID_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_WIDGET_ID_US_OBW = EnigmaUtils.enigmatization(new byte[]{});
    private static final String STAG_WIDGET_ID_US = EnigmaUtils.enigmatization(new byte[]{});

    private static final String PROD_US_BEST_SELLER_WOMEN = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_US_BEST_SELLER_PLUS = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_US_BEST_SELLER_MEN = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_US_BEST_SELLER_RILEYROSE = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_US_BEST_SELLER_GIRLS = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_US_BEST_SELLER_SALE = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * Salesforce Marketing Cloud News
     */
    private static final String PROD_SF_MID_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_SF_ACCESS_TOKEN_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String DEV_SF_ACCESS_TOKEN_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_SF_APP_ID_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String DEV_SF_APP_ID_US = EnigmaUtils.enigmatization(new byte[]{});
    private static final String PROD_SF_IS_SITEKEY_US = EnigmaUtils.enigmatization(new byte[]{});

    private static final String SF_SENDER_ID = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * sf cloud page Internal endpoint  URL
     */
    private static final String SF_CLOUD_URL = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * ADS PLCC Params
     */
    private static final String ADS_PLCC_CLIENT_NAME = EnigmaUtils.enigmatization(new byte[]{});
    private static final String ADS_PLCC_API_KEY = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * Device Finger Print Param
     */
    private static final String FINGERPRINT_ORGANISATIONID = EnigmaUtils.enigmatization(new byte[]{});
    private static final String FINGERPRINT_FBSERVER = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * Riskified
     */
    private static final String RISKIFIED_SHOPNAME = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * One Trust
     */
    private static final String ONETRUST_JSURL = EnigmaUtils.enigmatization(new byte[]{});
    private static final String ONETRUST_APPID = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * Globale
     */
    private static final String GLOBALE_MERCHANT_TOKEN = EnigmaUtils.enigmatization(new byte[]{});

    private static final String FORTER_SITE_ID = EnigmaUtils.enigmatization(new byte[]{});

    private static final String MCP_ACCOUNT = EnigmaUtils.enigmatization(new byte[]{});
    private static final String MCP_DATASET = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * Social Proof
     */
    private static final String SOCIAL_PROOF_USERID = EnigmaUtils.enigmatization(new byte[]{});
    private static final String SOCIAL_PROOF_PWD = EnigmaUtils.enigmatization(new byte[]{});

    /**
     * [ShopifyShop]
     * Shop domain, live or dev depending on the URL type setting
     */
    public static String getShopifyDomain() {
        if ("".isEmpty()) {
            "".getClass().toString();
        }
        EnigmaUtils.enigmatization(new byte[]{});
        if (SharedPrefManager.INSTANCE.getIntSharedKey("SHARED_URL_TYPE", 0) == 0) {
            // 실서버
            return SHOPIFY_DOMAIN;
        } else {
            // 스테이징/개발서버
            return SHOPIFY_DOMAIN_DEV;
        }
    }

    /**
     * [ShopifyAPI]
     * Access Token domain, live or dev depending on the URL type setting
     */
    public static String getShopifyAccessTokenDomain() {
        EnigmaUtils.enigmatization(new byte[]{});
        int urlType = SharedPrefManager.INSTANCE.getIntSharedKey("SHARED_URL_TYPE", 0);
        String sandbox = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_SANDBOX_API", null);
        if ((urlType == 4 || urlType == 5) && sandbox != null) {
            // the sandbox/custom server serves the token too, as InitViewModel derives the Azure URL
            return sandbox;
        } else if (urlType == 0) {
            // 실서버
            return SHOPIFY_ACCESS_TOKEN_DOMAIN;
        } else {
            // 스테이징/개발서버
            return SHOPIFY_ACCESS_TOKEN_DOMAIN_DEV;
        }
    }

    /**
     * [Melrifen]
     */
    public static String getMelrifenUserName() {
        return melrifen_user_name;
    }

    public static String getMelrifenUserNameKey() {
        return melrifen_user_name_key;
    }

    public static String getMelrifenItemNumberKey() {
        return melrifen_item_number_key;
    }

    public static String getMelrifenItemTagKey() {
        return melrifen_item_tag_Key;
    }

    /**********************************************************************************************************************************
     * [RSA Encrypt]
     **********************************************************************************************************************************/
    public static String getRSAKey() {
        return public_rsa_key;
    }

    // Azure Api Auth Key
    public static String getAzureAuth() {
        return azure_auth;
    }

    // Azure Api grant type
    public static String getAzureGrantType() {
        return azure_grant_type;
    }

    public static String getAzureUsername() {
        return azure_username;
    }
    public static String getAzurePassword() {
        return azure_password;
    }

    // Social Proof
    public static String getSocialProofUserId() { return SOCIAL_PROOF_USERID; }
    public static String getSocialProofPWD() { return SOCIAL_PROOF_PWD; }

    // Forter Site ID
    public static String getForterSiteId() { return FORTER_SITE_ID; }


    /**********************************************************************************************************************************
     * [Salesforce News]
     **********************************************************************************************************************************/
    public static String getSFMID() {
        return PROD_SF_MID_US;
    }

    public static String getSFAccessToken() {
        return PROD_SF_ACCESS_TOKEN_US;
    }

    public static String getSFAppID() {
        return PROD_SF_APP_ID_US;
    }

    public static String getSFISSiteKey() {
        return PROD_SF_IS_SITEKEY_US;
    }

    public static String getSFSenderId(){
        return SF_SENDER_ID;
    }

    public static String getSFCloudURL(){
        return SF_CLOUD_URL;
    }

    public static String getADSClientName() {
        return ADS_PLCC_CLIENT_NAME;
    }
    public static String getADSAPIKey() {
        return ADS_PLCC_API_KEY;
    }

    /**********************************************************************************************************************************
     * [DYield]
     **********************************************************************************************************************************/
    public static String getDYSecretKey() {

        return PROD_SECRET_KEY_US;
    }

    public static String getDYWidgetID() {
        EnigmaUtils.enigmatization(new byte[]{});
        if (SharedPrefManager.INSTANCE.getIntSharedKey("SHARED_URL_TYPE", 0) == 3) {
            // 스테이징
            return STAG_WIDGET_ID_US;
        }
        // live & dev
        return PROD_WIDGET_ID_US;
    }

    public static String getDYOBWWidgetID() {
        return PROD_WIDGET_ID_US_OBW;
    }

    /**
     * Drive Yield Best Seller Widget ID For Women/Girls/Mens/Plus size/Beauty/Sale Category
     */
    public static String getDYBestSellerWidgetID(String rootCategory) {
        String best_seller_widget_key = EnigmaUtils.enigmatization(new byte[]{});

        if (SharedPrefManager.INSTANCE.getIntSharedKey("SHARED_URL_TYPE", 0) == 3) {
            // 스테이징
            switch (rootCategory) {
                case "root_women_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_WOMEN;
                    break;

                case "root_plus_size_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_PLUS;
                    break;

                case "root_girls_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_GIRLS;
                    break;

                case "root_mens_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_MEN;
                    break;

                case "beauty_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_RILEYROSE;
                    break;

                case "root_sale":
                    best_seller_widget_key = PROD_US_BEST_SELLER_SALE;
                    break;
            }
        }
        else {
            switch (rootCategory) {
                case "root_women_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_WOMEN;
                    break;

                case "root_plus_size_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_PLUS;
                    break;

                case "root_girls_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_GIRLS;
                    break;

                case "root_mens_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_MEN;
                    break;

                case "beauty_main":
                    best_seller_widget_key = PROD_US_BEST_SELLER_RILEYROSE;
                    break;

                case "root_sale":
                    best_seller_widget_key = PROD_US_BEST_SELLER_SALE;
                    break;
            }
        }

        return best_seller_widget_key;
    }

    public static String getDeviceFingerPrintOrganisationID() {
        return FINGERPRINT_ORGANISATIONID;
    }
    public static String getDeviceFingerPrintFBServer() {
        return FINGERPRINT_FBSERVER;
    }

    public static String getRiskifiedShopName() {
        return RISKIFIED_SHOPNAME;
    }

    public static String getOnetrustJsurl() {
        return ONETRUST_JSURL;
    }

    public static String getOnetrustAppid() {
        return ONETRUST_APPID;
    }

    public static String getGlobaleMerchantToken() {
        return GLOBALE_MERCHANT_TOKEN;
    }

    public static String getMcpAccount() {
        return MCP_ACCOUNT;
    }
    public static String getMcpDataset() {
        return MCP_DATASET;
    }
}
