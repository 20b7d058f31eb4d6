package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Executes the buyer-identity mutation, then fetches the customer's saved addresses and adds all of them
 * to the cart as selectable delivery addresses.
 */
suspend fun fetchAndPresentCheckout(
    context: Context,
    identityMutation: Storefront.MutationQuery?,
    listener: (Boolean, String?) -> Unit,
    cartId: String
) {
    try {
        // The `!!` throws on a null mutation; that exception and any other reaching the catch
        // below is reported through the listener on Main.
        val identityResult = ShopifyUtils.suspendSafeExecuteMutation(context) { identityMutation!! }

        when (identityResult) {
            is GraphCallResult.Success -> {
                // This callback is not a suspend context, so each branch below starts its own
                // coroutine to switch threads.
                ShopifyUtils.fetchCustomerAddresses(context) { addresses, error ->
                    if (error == null && !addresses.isNullOrEmpty()) {
                        // Sorted by each pair's second component, largest first; this order is
                        // kept in the list sent to the mutation.
                        val sorted = addresses.sortedByDescending { it.second }
                        // Null address fields are sent as empty strings, never as null.
                        val selectableAddresses = sorted.map { (address, _) ->
                            val shopifyAddress = Storefront.MailingAddressInput()
                                .setAddress1(address.address1 ?: "")
                                .setAddress2(address.address2 ?: "")
                                .setCity(address.city ?: "")
                                .setProvince(address.province ?: "")
                                .setCountry(address.country ?: "")
                                .setZip(address.zip ?: "")
                                .setFirstName(address.firstName ?: "")
                                .setLastName(address.lastName ?: "")
                                .setPhone(address.phone ?: "")

                            Storefront.CartSelectableAddressInput(ShopifyUtils.buildCartAddressInput(shopifyAddress))
                        }

                        if (selectableAddresses.isNotEmpty()) {
                            val addressesMutation = Storefront.mutation {
                                // The selection requests `checkoutUrl` and the `userErrors` field
                                // and message, which are what the response handler can read.
                                it.cartDeliveryAddressesAdd(ID(cartId), selectableAddresses) { payload ->
                                    payload.cart { cart -> cart.checkoutUrl() }
                                    payload.userErrors { err ->
                                        err.field()
                                        err.message()
                                    }
                                }
                            }

                            // Runs in a new scope on IO, not tied to the caller's lifecycle, so
                            // cancelling the caller does not cancel it.
                            CoroutineScope(Dispatchers.IO).launch {
                                executeAndReportCheckout(context, addressesMutation, listener)
                            }
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                showNoSavedAddresses(listener)
                            }
                        }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            reportAddressFetchError(listener, error)
                        }
                    }
                }
            }

            is GraphCallResult.Failure -> {
                withContext(Dispatchers.Main) {
                    notifyCheckoutFailure(listener, identityResult)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportCheckoutException(listener, e)
        }
    }
}

private fun showNoSavedAddresses(listener: (Boolean, String?) -> Unit) = listener(false, "No customer addresses found.")

private fun reportAddressFetchError(listener: (Boolean, String?) -> Unit, error: String?) =
    listener(false, error ?: "No customer addresses found.")

private fun notifyCheckoutFailure(listener: (Boolean, String?) -> Unit, failure: GraphCallResult.Failure) =
    listener(false, failure.error.message)

private fun reportCheckoutException(listener: (Boolean, String?) -> Unit, e: Exception) = listener(false, e.message)
