// Stand-in for Shopify Checkout Sheet Kit's completed-checkout event (not served by Maven
// Central): the order that a completed checkout reports, as the app reads it.
package com.shopify.checkoutsheetkit.lifecycleevents

class CheckoutCompletedEvent(val orderDetails: OrderDetails)

class OrderDetails(val id: String, val cart: CartInfo, val paymentMethods: List<PaymentMethod> = emptyList())

class PaymentMethod(val type: String)

class CartInfo(val lines: List<CartLine>, val price: Price)

class CartLine(
    val title: String,
    val quantity: Int,
    val price: Money,
    val merchandiseId: String?,
    val productId: String?,
)

class Price(val total: Money? = null, val shipping: Money? = null, val taxes: Money? = null)

class Money(val amount: Double? = null, val currencyCode: String? = null)
