package com.obsavio.forever21.event.order

// Gift Card Remove
class GiftCardRemoveEvent
