// Stand-in for Shopify Checkout Sheet Kit's DefaultCheckoutEventProcessor (not served by Maven
// Central): the app's handler of the sheet's outcome.
package com.shopify.checkoutsheetkit

import android.content.Context
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent

abstract class DefaultCheckoutEventProcessor(protected val context: Context) {
    abstract fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent)

    abstract fun onCheckoutFailed(error: CheckoutException)

    abstract fun onCheckoutCanceled()
}

class CheckoutException(errorDescription: String) : Exception(errorDescription)
