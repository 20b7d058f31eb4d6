package com.obsavio.forever21.event.offers

// Refresh offers list
class OffersRefreshEvent(var isScrollUp: Boolean = false)
