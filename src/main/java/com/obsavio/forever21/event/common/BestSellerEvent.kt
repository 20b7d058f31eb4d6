package com.obsavio.forever21.event.common

// Best seller
class BestSellerEvent
