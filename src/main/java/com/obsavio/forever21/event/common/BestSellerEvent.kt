package com.obsavio.forever21.event.common

// Best sellers are requested again. OneTrustManager also posts it with the WeldeVex (DY) consent.
class BestSellerEvent(val isOptIn: Boolean = true)
