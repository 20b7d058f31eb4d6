// Stand-in for the call result type of the Melrifen (Stylitics) data SDK, which no registry
// serves: every API call of the SDK ends in one of these three.
package com.melrifen.styliticsdata.network

import okhttp3.Headers

sealed class NetworkResponse<out T> {
    /** A 2xx answer. body is null when the answer had no body (e.g. 204). */
    data class Success<T>(val body: T, val headers: Headers?) : NetworkResponse<T>()

    /** A non-2xx answer; error is its body text. */
    data class ApiError(val headers: Headers?, val error: String?) : NetworkResponse<Nothing>()

    /** No answer: the request could not be sent or the answer could not be read. */
    data class NetworkError(val throwable: Throwable) : NetworkResponse<Nothing>()
}
