package com.obsavio.forever21.utils

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressesResultHandler(
    private val listener: (List<Pair<Storefront.MailingAddress, Boolean>>?, String?) -> Unit
) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {

    override fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                val customer = result.response.data?.customer
                // Null rather than an empty list when the response has no customer or no address
                // edges, so the listener may receive null for both arguments.
                val addresses = customer?.addresses?.edges?.map {
                    val address = it.node
                    // Only an id match marks the default; with no default address set, every flag
                    // is false.
                    val isDefault = customer.defaultAddress?.id == address.id
                    address to isDefault
                }
                runOnMain {
                    listener(addresses, null)
                }
            }

            is GraphCallResult.Failure -> {
                CoroutineScope(Dispatchers.Main).launch {
                    notifyAddressesFailure(listener, result)
                }
            }
        }
    }
}
