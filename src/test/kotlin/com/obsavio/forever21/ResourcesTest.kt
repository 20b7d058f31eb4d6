/*
 * Checks that the app_name id in R.java equals the id resolved by name in the app's package, and
 * that it holds "Forever 21".
 */
package com.obsavio.forever21

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun resourcesKeepTheIdsOfRJava() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals(R.string.app_name, res.getIdentifier("app_name", "string", BuildConfig.APPLICATION_ID))
        assertEquals("Forever 21", res.getString(R.string.app_name))
    }
}
