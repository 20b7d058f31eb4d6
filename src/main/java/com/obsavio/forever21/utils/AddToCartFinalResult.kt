package com.obsavio.forever21.utils

internal suspend fun addToCartFinalResult(
    finalSuccess: Boolean,
    listener: (String?, String?) -> Unit,
    retryNewCartId: String?,
    finalError: String?
) {
    // Success reports the cart id with no error; failure reports only the error.
    if (finalSuccess) {
        listener(retryNewCartId, null)
    } else {
        listener(null, finalError)
    }
}
