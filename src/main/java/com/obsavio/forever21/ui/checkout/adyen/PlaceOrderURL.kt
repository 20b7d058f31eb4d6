package com.obsavio.forever21.ui.checkout.adyen

import com.obsavio.forever21.common.Type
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
            val placeOrderURL = when (SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)) {
                Type.UrlType.LIVE -> {
                    if (paymentType == Type.PaymentType.PAYPAL) paypal_live
                    else if (paymentType == Type.PaymentType.AFTERPAY) afterpay_live
                    else if (paymentType == Type.PaymentType.AMAZONPAY) amazon_live
                    else if (paymentType == Type.PaymentType.KLARNA) klarna_live
                    else ""
                }
                Type.UrlType.DEV -> {
                    if (paymentType == Type.PaymentType.PAYPAL) paypal_dev
                    else if (paymentType == Type.PaymentType.AFTERPAY) afterpay_dev
                    else if (paymentType == Type.PaymentType.AMAZONPAY) amazon_dev
                    else if (paymentType == Type.PaymentType.KLARNA) klarna_dev
                    else ""
                }
                Type.UrlType.STAGING -> {
                    if (paymentType == Type.PaymentType.PAYPAL) paypal_staging
                    else if (paymentType == Type.PaymentType.AFTERPAY) afterpay_staging
                    else if (paymentType == Type.PaymentType.AMAZONPAY) amazon_staging
                    else if (paymentType == Type.PaymentType.KLARNA) klarna_staging
                    else ""
                }
                Type.UrlType.PRODUCTION -> {
                    if (paymentType == Type.PaymentType.PAYPAL) paypal_production
                    else if (paymentType == Type.PaymentType.AFTERPAY) afterpay_production
                    else if (paymentType == Type.PaymentType.AMAZONPAY) amazon_production
                    else if (paymentType == Type.PaymentType.KLARNA) klarna_production
                    else ""
                }
                // 4 and 5 both use the base stored under SHARED_SANDBOX_API instead of a fixed
                // host.
                Type.UrlType.SANDBOX, Type.UrlType.CUSTOM -> {
                    val sandboxURL = SharedPrefManager.getStringSharedKey("SHARED_SANDBOX_API", null)
                    if (paymentType == Type.PaymentType.PAYPAL) sandboxURL + paypal_sandbox
                    else if (paymentType == Type.PaymentType.AFTERPAY) sandboxURL + afterpay_sandbox
                    else if (paymentType == Type.PaymentType.AMAZONPAY) sandboxURL + amazon_sandbox
                    else if (paymentType == Type.PaymentType.KLARNA) sandboxURL + klarna_sandbox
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
