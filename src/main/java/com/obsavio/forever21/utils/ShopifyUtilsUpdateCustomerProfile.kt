package com.obsavio.forever21.utils

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runCustomerProfileUpdate(
    context: Context,
    firstName: String?,
    lastName: String?,
    phone: String?,
    marketing: Boolean,
    loginMutation: Storefront.MutationQuery?,
    listener: ShopifyUtils.CustomerUpdateListener
) {
    try {
        // A null loginMutation makes `!!` throw, and the outer catch then reports it through
        // notifyCaughtError.
        val tokenResult = ShopifyUtils.suspendSafeExecuteMutation(context) { loginMutation!! }

        when (tokenResult) {
            is GraphCallResult.Success<*> -> {
                val accessToken =
                    (tokenResult.response.data as Storefront.Mutation?)
                        ?.customerAccessTokenCreate
                        ?.customerAccessToken
                        ?.accessToken

                // With no token, the user errors are joined into one message. If the list is
                // empty, the listener gets an empty string.
                if (accessToken == null) {
                    val errors = (tokenResult.response.data as Storefront.Mutation?)
                        ?.customerAccessTokenCreate
                        ?.userErrors
                        .orEmpty()
                    // Every listener callback is switched to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        listener.onFailure(errors.joinToString { it.message })
                    }
                    return
                }

                // Null name or phone fields are left unset, while acceptsMarketing is always sent.
                val customerInput = Storefront.CustomerUpdateInput().apply {
                    firstName?.let { setFirstName(it) }
                    lastName?.let { setLastName(it) }
                    phone?.let { setPhone(it.getFormatE164Number()) }
                    setAcceptsMarketing(marketing)
                }

                val updateMutation = Storefront.mutation { root ->
                    root.customerUpdate(accessToken, customerInput) { update ->
                        update.customerAccessToken { token ->
                            token.accessToken()
                            token.expiresAt()
                        }
                        update.customer { customer ->
                            customer.id()
                            customer.email()
                        }
                        update.customerUserErrors { error ->
                            error.field()
                            error.message()
                        }
                    }
                }

                // This inner catch sends update-stage exceptions to notifyUpdateError instead of
                // the outer notifyCaughtError.
                try {
                    val updateResult = ShopifyUtils.suspendSafeExecuteMutation(context) { updateMutation!! }
                    withContext(Dispatchers.Main) {
                        CustomerProfileResultTask(updateResult, context, listener).run()
                    }
                } catch (updateException: Exception) {
                    withContext(Dispatchers.Main) { notifyUpdateError(listener, updateException) }
                }
            }
            is GraphCallResult.Failure -> {
                withContext(Dispatchers.Main) { notifyFailure(listener, tokenResult) }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { notifyCaughtError(listener, e) }
    }
}

// No e-mail is stored, so the current password cannot be checked.
internal fun updateCustomerProfileMainTask(listener: ShopifyUtils.CustomerUpdateListener) =
    listener.onFailure("Login error: no registered e-mail")

private fun notifyFailure(listener: ShopifyUtils.CustomerUpdateListener, failure: GraphCallResult.Failure) =
    listener.onFailure("Login error: ${failure.error.message}")

private fun notifyUpdateError(listener: ShopifyUtils.CustomerUpdateListener, e: Exception) =
    listener.onFailure("Update failed: ${e.message}")

private fun notifyCaughtError(listener: ShopifyUtils.CustomerUpdateListener, e: Exception) =
    listener.onFailure("Request failed: ${e.message}")
