// Stand-in for the Shopify Mobile Buy SDK's call results (the SDK is not served by Maven Central):
// a call ends in Success with the parsed response or in Failure with the error.
package com.shopify.buy3

import com.shopify.graphql.support.Error

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()
    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

/** The parsed data (null if the server sent none) and the GraphQL errors of the answer. */
class GraphResponse<T>(val data: T?, val errors: List<Error>) {
    val hasErrors: Boolean get() = errors.isNotEmpty()
    val formattedErrorMessage: String get() = errors.joinToString { it.message() }
}

sealed class GraphError(override val message: String, cause: Throwable? = null) : Exception(message, cause) {
    class HttpError(val statusCode: Int, message: String) : GraphError("HTTP $statusCode: $message")
    class NetworkError(cause: IOException) : GraphError(cause.message ?: "network error", cause)
    class ParseError(cause: Throwable) : GraphError("failed to parse the GraphQL response: ${cause.message}", cause)
    class InvalidResponseError(message: String) : GraphError(message)
    class CallCanceledError : GraphError("call canceled")
}

private typealias IOException = java.io.IOException
