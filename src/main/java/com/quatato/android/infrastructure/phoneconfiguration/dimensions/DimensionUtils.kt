@file:JvmName("DimensionUtils")

package com.quatato.android.infrastructure.phoneconfiguration.dimensions

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

//region Fields
const val UNKNOWN_DIMENSION = -9_999_999
//endregion

//region Extension Functions
suspend fun Activity?.getDimensions(): Dimensions? {
    if (this == null) return null

    val contentViewContent  = getContent()
    // Both calls suspend until the content view's posted blocks run, so the content data is
    // gathered before the main-thread step begins.
    val bounds              = contentViewContent?.let { it.getBounds()            }
    val rectangle           = contentViewContent?.let { it.getRectangle()         }

    val contentDimensionData = ContentDimensionData(
        bounds          = bounds,
        rectangle       = rectangle
    )

    // The remaining measurements are taken on the main thread
    return suspendCancellableCoroutine { continuation ->
        try {
            // Posting to the main looper keeps every view and window read below on the UI thread.
            // The outer catch covers a failure to post at all.
            Handler(Looper.getMainLooper()).post {
                try {
                    val displayRectangle                            = getDisplayRectangle()
                    // A missing status bar resource yields UNKNOWN_DIMENSION rather than null. For
                    // a 63 px bar the bounds span 0 to 63.
                    val statusBarBounds                             = bounds(0, getStatusBarHeight() ?: UNKNOWN_DIMENSION)
                    val statusBarRectangle                          = Rectangle(getStatusBarHeight() ?: UNKNOWN_DIMENSION)
                    val statusBarDimensionData                      = StatusBarDimensionData(statusBarBounds, statusBarRectangle)

                    val contentRectangle                            = if(this is AppCompatActivity) { getSupportActionBarBounds() } else { getActionBarBounds() }
                    val contentBounds                               = if(this is AppCompatActivity) { getSupportActionBarRectangle() } else { getActionBarRectangle() }
                    val actionBarDimensionData: ActionBarDimensionData?           = ActionBarDimensionData(contentRectangle, contentBounds)

                    // rootWindowInsets exists only from API 23 (M). Below that the insets are
                    // null.
                    val insets                                      = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { getWindowInsets() } else { null }

                    val visibleFrame                                = getWindowVisibleFrameBounds()

                    val displayBounds                               = bounds(0, displayRectangle?.height ?: UNKNOWN_DIMENSION, 0, displayRectangle?.width ?: UNKNOWN_DIMENSION)
                    val displayDimensions                           = DisplayDimensionData(displayBounds, displayRectangle)

                    val windowFlags = window.attributes.flags

                    val bottomNavigationDimensions                  = BottomNavigationBarDimensionData(null, getBottomNavigationBarRectangle())

                    val dimensionsElements = Dimensions(
                        statusBar               = statusBarDimensionData,
                        contentDimensionData    = contentDimensionData,
                        actionBarData           = actionBarDimensionData,
                        windowInsets            = insets,
                        visibleFrameBounds      = visibleFrame,
                        displayDimensionData    = displayDimensions,
                        windowFlags             = windowFlags,
                        bottomNavigationBarData = bottomNavigationDimensions
                    )
                    // The posted block can run after the caller has cancelled, so the continuation
                    // is resumed only while it is still active.
                    if (continuation.isActive) continuation.resume(dimensionsElements)
                } catch (exception: Throwable) {
                    if (continuation.isActive) continuation.resumeWithException(exception)
                }
            }
        } catch (exception: Throwable) {
            if (continuation.isActive) continuation.resumeWithException(exception)
        }
    }
}

suspend fun View?.getRectangle(isMeasured: Boolean = true): Rectangle? {
    return suspendCancellableCoroutine { continuation ->
        when (this) {
            // A null view resumes with null at once and posts nothing.
            null    -> if(continuation.isActive) continuation.resume(null)
            else    -> post {
                try {
                    val rectangle = when {
                        // The default uses measured sizes, which can differ from the laid-out
                        // height and width.
                        isMeasured  -> Rectangle(measuredHeight, measuredWidth)
                        else        -> Rectangle(height, width)
                    }
                    if(continuation.isActive) continuation.resume(rectangle)
                } catch (exception: Throwable) {
                    if(continuation.isActive) continuation.resumeWithException(exception)
                }
            }
        }
    }
}

suspend fun View?.getBounds(): Bounds? {
    return suspendCancellableCoroutine { continuation ->
        if(continuation.isActive) {
            when (this) {
                null -> continuation.resume(null)
                else -> post {
                    try {
                        // These edges are relative to the view's parent, not to the screen.
                        val bounds = Bounds(top, bottom, left, right)
                        if(continuation.isActive) continuation.resume(bounds)
                    } catch (exception: Throwable) {
                        if(continuation.isActive) continuation.resumeWithException(exception)
                    }
                }
            }
        }
    }
}
//endregion

//region private Extension Functions
private fun Activity.getDecorView(): View? = window?.decorView

private fun Activity.getContent() = getDecorView()?.findViewById<View>(android.R.id.content)

private fun Activity.getDisplayRectangle(): Rectangle? {
    val size = Point().apply {
        // getRealSize reports the full physical display, including areas covered by system bars.
        windowManager.defaultDisplay.getRealSize(this)
    }
    // Height comes first. A 1080x2340 display gives Rectangle(2340, 1080).
    return Rectangle(size.y, size.x)
}

private fun Activity.getBottomNavigationBarRectangle(): Rectangle {
    // An id of 0 means the platform has no such resource, and the height then falls back to 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    val height = when {
        resourceId > 0 -> resources.getDimensionPixelSize(resourceId)
        else            -> 0
    }
    return Rectangle(height)
}

private fun Activity.getWindowVisibleFrameBounds() = getDecorView()?.let {
    val windowRect = Rect()
    // The frame excludes the window area hidden by system decorations.
    it.getWindowVisibleDisplayFrame(windowRect)
    bounds(windowRect.top, windowRect.bottom, windowRect.left, windowRect.right)
}

@RequiresApi(Build.VERSION_CODES.M)
private fun Activity.getWindowInsets() = getDecorView()?.rootWindowInsets?.let {
    // Stable insets ignore bars being shown or hidden temporarily, so the values do not change
    // with the visibility of transient UI.
    Insets(it.stableInsetTop, it.stableInsetBottom, it.stableInsetLeft, it.stableInsetRight)
}

@SuppressLint("InternalInsetResource")
private fun Activity.getStatusBarHeight(): Int? {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Null lets each caller pick its own fallback, either UNKNOWN_DIMENSION or 0.
    return when {
        resourceId > 0 -> resources.getDimensionPixelSize(resourceId)
        else            -> null
    }
}

private fun AppCompatActivity.getSupportActionBarRectangle() = supportActionBar?.let { Rectangle(it.height) }

private fun AppCompatActivity.getSupportActionBarBounds(): Bounds {
    val statusBarHeight     = getStatusBarHeight() ?: 0
    val actionBarRectangle  = getSupportActionBarRectangle()
    // The action bar starts below the status bar. A 63 px status bar and a 147 px action bar give
    // bounds(63, 210). With no action bar the bottom is 0.
    return bounds(statusBarHeight, (actionBarRectangle?.height?.plus(statusBarHeight) ?: (0)))
}

private fun Activity.getActionBarRectangle() = actionBar?.let { Rectangle(it.height) }

private fun Activity.getActionBarBounds(): Bounds {
    val statusBarHeight     = getStatusBarHeight() ?: 0
    val actionBarRectangle  = getActionBarRectangle()
    return bounds(statusBarHeight, (actionBarRectangle?.height?.plus(statusBarHeight) ?: (0)))
}
//endregion
