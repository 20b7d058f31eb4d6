/*
 * A NestedScrollView whose scrolling can be switched off; while it is off, it neither intercepts
 * touches from its children nor handles touches itself.
 */
package com.obsavio.forever21.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class DetailNestedScrollView : NestedScrollView {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    var isScrollEnabled = true
        private set

    /**
     * Sets the scroll flag and the view's enabled state together; calling setEnabled alone leaves
     * isScrollEnabled unchanged.
     */
    fun setEnabledScroll(enabled: Boolean) {
        isScrollEnabled = enabled
        setEnabled(enabled)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // Any exception from the base touch handling is swallowed and reported as unhandled.
            isScrollEnabled && super.onTouchEvent(ev)
        } catch (ex: Exception) {
            false
        }
    }
}
