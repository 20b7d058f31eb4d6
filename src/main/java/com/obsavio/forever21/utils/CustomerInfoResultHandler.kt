package com.obsavio.forever21.utils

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
