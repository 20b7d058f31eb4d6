package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class CustomerInfoResultHandler(
    private val listener: (Storefront.Customer?) -> Unit
) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {

    override fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                // A success that carries no customer also reaches the listener as null.
                val customer = result.response.data?.customer
                runOnMain {
                    listener(customer)
                }
            }
            is GraphCallResult.Failure -> {
                // Failures are logged and then reported as null, the same value as a missing
                // customer.
                LogUtils.LOGD("fetchCustomerInfo", "Failure: ${result.error.message}")
                runOnMain {
                    listener(null)
                }
            }
        }
    }
}

/** Asks Shopify for the customer of accessToken; the answer reaches listener on the main thread. */
internal suspend fun fetchCustomerInfoTask(context: Context, accessToken: String, listener: (Storefront.Customer?) -> Unit) {
    try {
        val query = Storefront.query { root ->
            root.customer(accessToken) { customer ->
                customer.id().firstName().lastName().email().phone().acceptsMarketing()
            }
        }
        ShopifyUtils.createGraphClient(context).queryGraph(query).enqueue(CustomerInfoResultHandler(listener))
    } catch (e: Exception) {
        LogUtils.LOGD("fetchCustomerInfo", "Exception: ${e.message}")
        runOnMain { listener(null) }
    }
}
