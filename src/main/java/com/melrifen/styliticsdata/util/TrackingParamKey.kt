package com.melrifen.styliticsdata.util

/**
 * The string value is the key that is sent. Changing it changes the tracking parameter name.
 */
enum class TrackingParamKey(val value: String) {
    SESSION_ID("session_id"),
    FINGERPRINT_ID("fingerprint_id"),
    CLIENT_USER_ID("client_user_id"),
}
