package com.obsavio.forever21.event.cart

data class CartRefreshEvent(var isScrollUp: Boolean = false)
