package com.obsavio.forever21.utils

import android.content.Context

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun removeAllCartAddressesAndGetCheckoutUrl(
    context: Context,
    query: Storefront.QueryRootQuery,
    listener: (Boolean, String?) -> Unit,
    cartId: String
) {
    try {
        val client = ShopifyUtils.createGraphClient(context)
        // Suspends until the enqueued query's callback resumes it. The delivery group node ids
        // become the addressIds sent to the removal mutation.
        val cartIds = suspendCancellableCoroutine { cont ->
            client.queryGraph(query).enqueue { result: GraphCallResult<Storefront.QueryRoot> ->
                when (result) {
                    is GraphCallResult.Success -> {
                        val edges = result.response.data
                            ?.cart
                            ?.deliveryGroups
                            ?.edges
                        // Nodes without an id are dropped, and a missing cart yields an empty
                        // list. If the coroutine is already cancelled, the list is discarded.
                        cont.resume(edges?.mapNotNull { it.node?.id } ?: emptyList()) { /* cancellation */ }
                    }
                    is GraphCallResult.Failure -> {
                        // This is rethrown at the await point, so the outer catch reports it
                        // through the listener with false.
                        cont.resumeWithException(Exception(result.error.message))
                    }
                }
            }
        }

        // 2) If there are no delivery addresses, report it and stop
        if (cartIds.isEmpty()) {
            // Every listener call is made on Main.
            withContext(Dispatchers.Main) {
                listener(false, "No delivery addresses were found.")
            }
            return
        }

        // 3) Build the mutation to remove all addresses for that cart
        val mutationQuery = Storefront.mutation { mutation ->
            mutation.cartDeliveryAddressesRemove(
                /* cartId */ ID(cartId),
                /* addressIds */ ArrayList(cartIds)
            ) { m ->
                m.cart { c -> c.checkoutUrl() }
                m.userErrors { e ->
                    e.field()
                    e.message()
                }
            }
        }

        // 4) Execute the mutation, then callback on Main
        try {
            // Failures here hit the inner catch, so the outer catch only sees client or query
            // failures.
            val mutationResult = ShopifyUtils.suspendSafeExecuteMutation(context) { mutationQuery }
            withContext(Dispatchers.Main) {
                when (mutationResult) {
                    is GraphCallResult.Success -> {
                        val resp = mutationResult.response
                        val error = resp.data
                            ?.cartDeliveryAddressesRemove
                            ?.userErrors
                            ?: emptyList()

                        val checkoutUrl = resp.data
                            ?.cartDeliveryAddressesRemove
                            ?.cart
                            ?.checkoutUrl

                        // Success needs both no user errors and a non-empty checkout URL. With no
                        // errors but no URL, the listener gets false and an empty string.
                        if (error.isEmpty() && !checkoutUrl.isNullOrEmpty()) {
                            listener(true, checkoutUrl)
                        } else {
                            listener(false, error.joinToString { it.message })
                        }
                    }
                    is GraphCallResult.Failure -> {
                        listener(false, mutationResult.error.message)
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener(false, e.message)
            }
        }
    } catch (e: Exception) {
        // Any exception thrown during the query or client init
        withContext(Dispatchers.Main) {
            listener(false, e.message)
        }
    }
}
