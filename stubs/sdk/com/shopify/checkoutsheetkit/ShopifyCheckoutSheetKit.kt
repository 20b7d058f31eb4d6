// Stand-in for Shopify's Checkout Sheet Kit (not served by Maven Central). It is a payment service,
// so this stand-in takes no payment: present() opens no web checkout and reports the sheet closed
// (onCheckoutCanceled) without a completed checkout, unless a test has called
// completeNextCheckout, in which case that completion is reported first. A URL that is not an
// http(s) URL fails as the kit's own checks would.
package com.shopify.checkoutsheetkit

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent

object ShopifyCheckoutSheetKit {
    private var nextCompletion: CheckoutCompletedEvent? = null

    /** The checkout URL last presented. */
    var lastPresentedUrl: String? = null
        private set

    /** For a test: the next present() reports this completed checkout before the sheet closes. */
    @JvmStatic
    fun completeNextCheckout(event: CheckoutCompletedEvent) {
        nextCompletion = event
    }

    @JvmStatic
    fun present(checkoutUrl: String, context: ComponentActivity, checkoutEventProcessor: DefaultCheckoutEventProcessor) {
        val handler = Handler(Looper.getMainLooper())
        if (!checkoutUrl.startsWith("https://") && !checkoutUrl.startsWith("http://")) {
            handler.post { checkoutEventProcessor.onCheckoutFailed(CheckoutException("invalid checkout URL: $checkoutUrl")) }
            return
        }
        lastPresentedUrl = checkoutUrl
        val completion = nextCompletion.also { nextCompletion = null }
        handler.post {
            completion?.let { checkoutEventProcessor.onCheckoutCompleted(it) }
            checkoutEventProcessor.onCheckoutCanceled()
        }
    }
}
