package com.obsavio.forever21.event.guest

// Move to My Bag from Guest Checkout Callback
class GuestBasketEvent
