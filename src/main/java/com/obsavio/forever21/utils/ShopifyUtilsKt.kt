package com.obsavio.forever21.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun runOnMain(block: () -> Unit) {
    // The block runs later on the main dispatcher, not inline.
    CoroutineScope(Dispatchers.Main).launch { block() }
}

/**
 * A null or empty list gives null, and a null message becomes an empty entry.
 */
private fun <T> List<T>?.joinErrorMessages(messageSelector: (T) -> String?): String? {
    return this.takeUnless { it.isNullOrEmpty() }
        ?.joinToString { messageSelector(it).orEmpty() }
}

/** Listener of safeAddItemToCart: the cart id, or null and the error. */
internal typealias SafeAddItemToCartListner = (String?, String?) -> Unit

/** Listener of removeCartLines: success, or false and the error. */
internal typealias SafeRemoveCartLinesListner = (Boolean, String?) -> Unit
