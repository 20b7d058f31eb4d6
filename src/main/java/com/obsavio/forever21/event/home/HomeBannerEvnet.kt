package com.obsavio.forever21.event.home

/**
 * Asks the home tab to show the landing banners of the given brand/category key.
 */
class HomeBannerEvnet(key: String?) {
    val key: String = key ?: ""
}
