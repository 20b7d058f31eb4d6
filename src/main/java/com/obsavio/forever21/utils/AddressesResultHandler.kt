package com.obsavio.forever21.utils

import android.content.Context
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

private fun notifyAddressesFailure(
    listener: (List<Pair<Storefront.MailingAddress, Boolean>>?, String?) -> Unit,
    failure: GraphCallResult.Failure
) = listener(null, failure.error.message)

/** Asks Shopify for the saved addresses of the customer of token, with which one is the default. */
internal suspend fun fetchCustomerAddressesTask(
    context: Context,
    token: String,
    listener: (List<Pair<Storefront.MailingAddress, Boolean>>?, String?) -> Unit
) {
    try {
        val query = Storefront.query { root ->
            root.customer(token) { customer ->
                customer.defaultAddress { it.address1() }
                customer.addresses({ it.first(100) }) { connection ->
                    connection.edges { edge ->
                        edge.node { address ->
                            address.firstName().lastName().company().address1().address2().city()
                                .province().country().countryCodeV2().zip().phone()
                        }
                    }
                }
            }
        }
        ShopifyUtils.createGraphClient(context).queryGraph(query).enqueue(AddressesResultHandler(listener))
    } catch (e: Exception) {
        runOnMain { listener(null, e.message) }
    }
}
