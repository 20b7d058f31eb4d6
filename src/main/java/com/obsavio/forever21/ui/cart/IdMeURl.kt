package com.obsavio.forever21.ui.cart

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
            val type: Int = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", 0)
            val url: String = when (type) {
                0 -> idme_live
                1 -> idme_production
                2 -> idme_staging
                3, 4, 5 -> idme_dev
                else -> ""
            }
            return "$url?pageType=$pageType"
        }
    }

}
