package com.melrifen.styliticsdata.util

import java.util.UUID

/**
 * (Internal) Class to generate UUID and store in shared preference if doesn't exist in it
 */
internal interface IUUIDGenerator {
    fun getUUID(): String {
        // An empty stored value counts as missing. The first call generates and saves an id, and
        // later calls return it.
        val uuid = SharedPrefUtil.getFromPrefs(Constants.UUID).orEmpty().ifEmpty {
            UUID.randomUUID().toString().also {
                SharedPrefUtil.saveToPrefs(Constants.UUID, it)
            }
        }

        return uuid
    }

    /**
     * New on every call and never stored.
     */
    fun instanceId() = UUID.randomUUID().toString()
}
