package com.quatato.android.api.responsetypes

/**
 * Exception class for dealing with network issues, thrown if a response from our servers
 * is in an error state.
 *
 * @property httpStatusCode The status code the API gave us with the error.
 * @property errorMessage   The specific error message from the API.
 */
class OneAPIError constructor(val httpStatusCode: Int, val errorMessage: String) :
        Exception(errorMessage)
