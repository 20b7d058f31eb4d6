package com.obsavio.forever21.event.order

// reset to the default shipping method
class ShippingMethodDefaultEvent
