@file:JvmName("AccountViewModelKt")

package com.obsavio.forever21.ui.account

import android.content.Context
import android.webkit.CookieManager
import com.obsavio.forever21.App
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.signOut

/**
 * Removes all WebView cookies and flushes so the removal is persisted. It then clears the session
 * and resets the pay method to -1, both stored and in App.
 */
internal fun handleLocalSignOut(context: Context) {
    CookieManager.getInstance().apply {
        removeAllCookies(null)
        flush()
    }
    // This is the top-level signOut from utils, not AccountViewModel.signOut.
    signOut()
    SharedPrefManager.setIntSharedKey("SHARED_LAST_SELECTED_PAYMETHOD", -1)
    App.selectedPayMethod = -1
}
