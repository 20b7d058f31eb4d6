package com.obsavio.forever21.event.order

// Checkout token has expired
class CheckoutTokenExpiredEvent
