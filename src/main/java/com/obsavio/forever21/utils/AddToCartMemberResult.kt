package com.obsavio.forever21.utils

internal suspend fun addToCartMemberResult(
    memberSuccess: Boolean,
    listener: (String?, String?) -> Unit,
    retryMemberCartId: String?,
    memberError: String?
) {
    // Success reports the cart id with no error; failure reports only the error.
    if (memberSuccess) {
        listener(retryMemberCartId, null)
    } else {
        listener(null, memberError)
    }
}
