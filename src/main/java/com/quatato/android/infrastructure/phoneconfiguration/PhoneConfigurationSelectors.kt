@file:JvmName("PhoneConfigurationSelectors")

package com.quatato.android.infrastructure.phoneconfiguration

import android.os.Build
import android.view.WindowManager
import com.quatato.android.infrastructure.phoneconfiguration.dimensions.BottomNavigationBarDimensionData
import com.quatato.android.infrastructure.phoneconfiguration.dimensions.Bounds
import com.quatato.android.infrastructure.phoneconfiguration.dimensions.ContentDimensionData
import com.quatato.android.infrastructure.phoneconfiguration.dimensions.Dimensions
import com.quatato.android.infrastructure.phoneconfiguration.dimensions.DisplayDimensionData
import com.quatato.android.infrastructure.phoneconfiguration.dimensions.Insets
import com.quatato.android.infrastructure.phoneconfiguration.dimensions.StatusBarDimensionData
import com.quatato.android.infrastructure.state.QuatatoState
import com.quatato.android.infrastructure.state.reselect.createSelector

/**
 * A null state yields null here, and each selector below applies its own fallback.
 */
private val root = { state: QuatatoState? -> state?.phoneConfigurationState }
private val dimensions = createSelector(
        root,
        fun(state: PhoneConfigurationState?) = state?.dimensions
)

// --------------------------------------
// Dimensions
// --------------------------------------
val selectWindowInsets = createSelector(
        dimensions,
        fun(dimensions: Dimensions?): Insets? = dimensions?.windowInsets
)

val selectWindowVisibleFrameBounds = createSelector(
    dimensions,
    fun(dimensions: Dimensions?): Bounds? = dimensions?.windowVisibleFrameBounds
)

/**
 * Missing dimensions give 0, so no flag counts as set and this never yields null.
 */
val selectWindowFlags = createSelector(
    dimensions,
    fun(dimensions: Dimensions?): Int? = dimensions?.windowFlags ?: 0
)

val selectStatusBarDimensions = createSelector(
    dimensions,
    fun(dimensions: Dimensions?): StatusBarDimensionData? = dimensions?.statusBar
)

val selectContentDimensions = createSelector(
    dimensions,
    fun(dimensions: Dimensions?): ContentDimensionData? = dimensions?.content
)

val selectDisplayDimensions = createSelector(
    dimensions,
    fun(dimensions: Dimensions?): DisplayDimensionData? = dimensions?.display
)

/**
 * With no stored version, the running device's SDK level is used.
 */
val selectAndroidSdkVersion = createSelector(root,
    fun(state: PhoneConfigurationState?): Int? = state?.androidSdkVersion ?: Build.VERSION.SDK_INT
)

val selectBottomNavigationBarDimensions = createSelector(
    dimensions,
    fun(dimensions: Dimensions?): BottomNavigationBarDimensionData? = dimensions?.bottomNavigationBar
)

val selectOrientation = createSelector(root,
    fun(state: PhoneConfigurationState?): Orientation = state?.orientation ?: Orientation.PORTRAIT
)

val selectStatusBarHeight = createSelector(
    selectStatusBarDimensions,
    fun(statusBar: StatusBarDimensionData?): Int? = statusBar?.rectangle?.height ?: 0
)

val selectDisplayHeight = createSelector(
    selectDisplayDimensions,
    fun(display: DisplayDimensionData?): Int? = display?.rectangle?.height ?: 0
)

/**
 * Top edge content may draw at, first match wins: the fullscreen flag gives 0; on API 23 and newer
 * any window insets give their top, even 0; then a positive visible-frame top; then the status bar
 * height. With none of these it gives -9999999, so it never yields null.
 */
val minDrawableTop = createSelector(
    selectWindowVisibleFrameBounds,
    selectWindowInsets,
    selectStatusBarDimensions,
    selectWindowFlags,
    selectAndroidSdkVersion,
    fun(
        visibleFrameBounds: Bounds?,
        windowInsets: Insets?,
        statusBarData: StatusBarDimensionData?,
        windowFlags: Int?,
        androidSdkVersion: Int?
    ): Int? {
        val fullscreenFlag = (windowFlags ?: 0) and WindowManager.LayoutParams.FLAG_FULLSCREEN
        val hasFullscreenFlag = fullscreenFlag != 0
        val isPost23Sdk = androidSdkVersion != null && androidSdkVersion >= 23
        return when {
            hasFullscreenFlag -> {
                0
            }
            isPost23Sdk && windowInsets != null -> {
                windowInsets.top
            }
            visibleFrameBounds != null && visibleFrameBounds.top > 0 -> {
                visibleFrameBounds.top
            }
            else -> {
                // Falls back to the status bar height, or a sentinel when nothing is known
                statusBarData?.rectangle?.height ?: -9999999
            }
        }
    }
)

fun getMinDrawableTop(state: QuatatoState): Int {
    return minDrawableTop.invoke(state) ?: 0
}

/**
 * Bottom edge content may draw at, first match wins: on API 23 and newer a positive bottom inset
 * is taken off the display height, e.g. 2400 - 126 = 2274; outside landscape a positive navigation
 * bar height is taken off the same way; then a positive visible-frame bottom; then a positive
 * content bottom; else -9999999.
 */
val maxDrawableBottom = createSelector(
    selectDisplayDimensions,
    selectWindowVisibleFrameBounds,
    selectBottomNavigationBarDimensions,
    selectWindowInsets,
    selectContentDimensions,
    selectAndroidSdkVersion,
    selectOrientation,
    fun(
        displayRect: DisplayDimensionData?,
        visibleFrameBounds: Bounds?,
        bottomNavigationBarDimensionData: BottomNavigationBarDimensionData?,
        windowInsets: Insets?,
        contentDimensionData: ContentDimensionData?,
        androidSdkVersion: Int?,
        orientation: Orientation
    ): Int? {
        var result:Int = visibleFrameBounds?.bottom ?: 0

        val isPost23Sdk = androidSdkVersion != null && androidSdkVersion >= 23
        // The display height serves as its bottom edge, which holds only while the display
        // rectangle starts at 0.
        val displayRectBottom = displayRect?.rectangle?.height ?: 0
        val bottomNavigationBarHeight = bottomNavigationBarDimensionData?.rectangle?.height ?: 0
        val windowInsetsBottom = windowInsets?.bottom ?: 0
        val contentBounds = contentDimensionData?.bounds?.bottom ?: 0
        when {
            isPost23Sdk && windowInsetsBottom > 0 -> {
                result = displayRectBottom - windowInsetsBottom
            }
            // Orientation defaults to PORTRAIT, so an unknown orientation still takes this branch.
            bottomNavigationBarHeight > 0 && orientation != Orientation.LANDSCAPE -> {
                result = displayRectBottom - bottomNavigationBarHeight
            }
            visibleFrameBounds?.bottom != null && visibleFrameBounds.bottom > 0 -> {
                result = visibleFrameBounds.bottom
            }
            contentBounds > 0 -> {
                result = contentBounds
            }
            else -> {
                result = -9999999
            }
        }
        return result;
    }
)


fun getMaxDrawableBottom(state: QuatatoState): Int {
    // Same sentinel the selector uses when nothing is known, kept apart from any real edge.
    return maxDrawableBottom.invoke(state) ?: -9999999
}
