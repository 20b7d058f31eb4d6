package com.obsavio.forever21.ui.checkout.adyen

import com.obsavio.forever21.utils.SharedPrefManager

/**
 * Builds the initialize endpoint for a payment provider from the environment saved in preferences.
 */
class PlaceOrderURL {

    companion object {

        // Paypal
        private const val paypal_live: String = "https://api.store.example/Checkout/PayPalInitialize"
        private const val paypal_dev: String = "https://api-test.store.example/Checkout/PayPalInitialize"
        private const val paypal_staging: String = "https://api-staging.store.example/Checkout/PayPalInitialize"
        private const val paypal_production: String = "https://api-prod.store.example/Checkout/PayPalInitialize"
        /**
         * Sandbox paths are relative with no leading slash and are appended to the saved sandbox
         * base, which therefore needs a trailing slash. Path casing differs by provider and is
         * sent as written.
         */
        private const val paypal_sandbox: String = "Checkout/PayPalInitialize"

        // Afterpay
        private const val afterpay_live: String = "https://api.store.example/checkout/AfterPayInitialize"
        private const val afterpay_dev: String = "https://api-test.store.example/checkout/AfterPayInitialize"
        private const val afterpay_staging: String = "https://api-staging.store.example/checkout/AfterPayInitialize"
        private const val afterpay_production: String = "https://api-prod.store.example/checkout/AfterPayInitialize"
        private const val afterpay_sandbox: String = "checkout/AfterPayInitialize"

        // Amazon
        private const val amazon_live: String = "https://api.store.example/checkout/AmazonPayInitialize"
        private const val amazon_dev: String = "https://api-test.store.example/checkout/AmazonPayInitialize"
        private const val amazon_staging: String = "https://api-staging.store.example/checkout/AmazonPayInitialize"
        private const val amazon_production: String = "https://api-prod.store.example/checkout/AmazonPayInitialize"
        private const val amazon_sandbox: String = "checkout/AmazonPayInitialize"

        // Klarna
        private const val klarna_live: String = "https://api.store.example/Checkout/KlarnaPayInitialize"
        private const val klarna_dev: String = "https://api-test.store.example/Checkout/KlarnaPayInitialize"
        private const val klarna_staging: String = "https://api-staging.store.example/Checkout/KlarnaPayInitialize"
        private const val klarna_production: String = "https://api-prod.store.example/Checkout/KlarnaPayInitialize"
        private const val klarna_sandbox: String = "Checkout/KlarnaPayInitialize"

        /**
         * paymentType 2 is PayPal, 3 Afterpay, 4 Amazon Pay and 5 Klarna. Any other type, or an
         * unrecognised environment, returns an empty string.
         */
        fun getBaseURL(paymentType : Int) : String {

            // An unset environment defaults to 0, the live hosts. 1 uses the prod host, 2 staging
            // and 3 test. The branch order is not numeric.
            val placeOrderURL = when (SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", 0)) {
                0 -> {
                    if (paymentType == 2) paypal_live
                    else if (paymentType == 3) afterpay_live
                    else if (paymentType == 4) amazon_live
                    else if (paymentType == 5) klarna_live
                    else ""
                }
                3 -> {
                    if (paymentType == 2) paypal_dev
                    else if (paymentType == 3) afterpay_dev
                    else if (paymentType == 4) amazon_dev
                    else if (paymentType == 5) klarna_dev
                    else ""
                }
                2 -> {
                    if (paymentType == 2) paypal_staging
                    else if (paymentType == 3) afterpay_staging
                    else if (paymentType == 4) amazon_staging
                    else if (paymentType == 5) klarna_staging
                    else ""
                }
                1 -> {
                    if (paymentType == 2) paypal_production
                    else if (paymentType == 3) afterpay_production
                    else if (paymentType == 4) amazon_production
                    else if (paymentType == 5) klarna_production
                    else ""
                }
                // 4 and 5 both use the base stored under SHARED_SANDBOX_API instead of a fixed
                // host.
                4, 5 -> {
                    val sandboxURL = SharedPrefManager.getStringSharedKey("SHARED_SANDBOX_API", null)
                    if (paymentType == 2) sandboxURL + paypal_sandbox
                    else if (paymentType == 3) sandboxURL + afterpay_sandbox
                    else if (paymentType == 4) sandboxURL + amazon_sandbox
                    else if (paymentType == 5) sandboxURL + klarna_sandbox
                    else ""
                }
                else -> {
                    ""
                }
            }

            return placeOrderURL
        }

    }
}
