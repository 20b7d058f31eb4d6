package com.obsavio.forever21.utils

internal suspend fun addToCartCreateFailure(
    listener: (String?, String?) -> Unit,
    createError: String?
) {
    // Always reports no cart id with the creation error, which may be null.
    listener(null, createError)
}
