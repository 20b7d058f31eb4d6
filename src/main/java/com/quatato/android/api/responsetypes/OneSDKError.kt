package com.quatato.android.api.responsetypes

/**
 * Exception class that's thrown when an internal SDK error occurs.
 *
 * @property systemCode     The error code for the error that occurred.
 * @property errorMessage   The message associated with this error.
 */
class OneSDKError constructor(val systemCode: Int,
                              val errorMessage: String) : Exception(errorMessage)
