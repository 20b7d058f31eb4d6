package com.quatato.android.infrastructure.features.login

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class LoginGlobalLayoutListener(
    private val activityRootView: View,
    private val listener: KeyboardShownListener?
) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        private const val estimatedKeyboardDP = 148
    }

    private var wasOpened = false
    private val r = Rect()

    override fun onGlobalLayout() {
        // The dp threshold becomes pixels for this screen, e.g. 148 dp is 296 px at density 2.0.
        val estimatedKeyboardHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            estimatedKeyboardDP.toFloat(),
            activityRootView.resources.displayMetrics
        ).toInt()
        activityRootView.getWindowVisibleDisplayFrame(r)
        // Part of the root view hidden below the visible frame; large enough means the keyboard is up
        val heightDiff = activityRootView.rootView.height - (r.bottom - r.top)
        val isShown = heightDiff >= estimatedKeyboardHeight
        // Only state changes reach the listener; repeated layout passes call nothing, and since
        // wasOpened starts false, a first pass with the keyboard hidden stays silent.
        if (isShown == wasOpened) {
            return
        }
        wasOpened = isShown
        if (isShown) {
            listener?.onShown(heightDiff)
        } else {
            listener?.onClosed()
        }
    }

    interface KeyboardShownListener {
        fun onShown(heightDiff: Int)
        fun onClosed()
    }
}
