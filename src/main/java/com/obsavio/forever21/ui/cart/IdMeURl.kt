package com.obsavio.forever21.ui.cart

import com.obsavio.forever21.common.Type
import com.obsavio.forever21.utils.SharedPrefManager

class IdMeURl {
    companion object {
        private val idme_dev = "https://api-test.retail.example/Checkout/IdMeInitialize"
        private val idme_staging = "https://apiec.retail.example/Checkout/IdMeInitialize"
        private val idme_production = "https://apiwest01.retail.example/Checkout/IdMeInitialize"
        private val idme_live = "https://api.retail.example/Checkout/IdMeInitialize"
        /**
         * Picks the endpoint from the saved SHARED_URL_TYPE, default 0 (live); types 3–5 share
         * dev. Any other value leaves only "?pageType=…". pageType is appended without encoding.
         */
        fun getBaseURL(pageType: String): String {
            val type: Int = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)
            val url: String = when (type) {
                Type.UrlType.LIVE -> idme_live
                Type.UrlType.PRODUCTION -> idme_production
                Type.UrlType.STAGING -> idme_staging
                Type.UrlType.DEV, Type.UrlType.SANDBOX, Type.UrlType.CUSTOM -> idme_dev
                else -> ""
            }
            return "$url?pageType=$pageType"
        }
    }

}
