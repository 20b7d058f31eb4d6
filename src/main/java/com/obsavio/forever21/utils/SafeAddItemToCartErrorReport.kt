package com.obsavio.forever21.utils

internal fun safeAddItemToCartErrorReport(
    listner: SafeAddItemToCartListner,
    errorMessage: String
) {
    // A null first argument tells the listener the add failed. The message is passed as the error.
    listner.invoke(null, errorMessage)
}
