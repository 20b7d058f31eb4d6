package com.melrifen.styliticsdata.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import com.melrifen.styliticsdata.config.ConfigManager

/**
 * (Internal) Class to provide basic information about the device
 */
internal object DeviceUtility {
    @Suppress("DEPRECATION")
    private fun fullScreenWidth(): Int {
        // A null context makes this cast throw; screenDimens turns that into null.
        val wm = ConfigManager.context()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = wm.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // System bar insets are ignored-visibility values, so the width is the same whether
            // bars are shown. Example: 1080 bounds, 0 and 0 insets give 1080.
            val excludeCutOut = insets.left + insets.right
            windowMetrics.bounds.width() - excludeCutOut
        } else {
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    @Suppress("DEPRECATION")
    private fun fullScreenHeight(): Int {
        val wm = ConfigManager.context()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = wm.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val excludeCutOut = insets.top + insets.bottom
            // Example: 2400 bounds, 63 top and 126 bottom give 2211.
            windowMetrics.bounds.height() - excludeCutOut
        } else {
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * Any exception from either lookup yields null instead of a partial pair.
     */
    fun screenDimens(): Pair<Int, Int>? {
        return try {
            Pair(fullScreenWidth(), fullScreenHeight())
        } catch (e: Exception) {
            null
        }
    }
}
