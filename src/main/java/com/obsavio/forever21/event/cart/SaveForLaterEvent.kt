package com.obsavio.forever21.event.cart

class SaveForLaterEvent
