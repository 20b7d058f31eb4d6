package com.obsavio.forever21.ui.detail

import android.view.View

import androidx.core.widget.NestedScrollView

import com.sothree.slidinguppanel.ScrollableViewHelper

class NestedScrollableViewHelper : ScrollableViewHelper() {
    var mScrollableView: NestedScrollView? = null
    fun setScrollView(view: NestedScrollView) {
        mScrollableView = view
    }

    /**
     * Sliding up reports pixels scrolled from the top. Otherwise it reports pixels left to the
     * bottom: 2000 − (800 + 900) = 300.
     */
    override fun getScrollableViewScrollPosition(scrollableView: View?, isSlidingUp: Boolean): Int {
        if (mScrollableView != null && mScrollableView != null) {
            return if (isSlidingUp) {
                mScrollableView!!.scrollY
            } else {
                val child = mScrollableView!!.getChildAt(0)
                child.bottom - (mScrollableView!!.height + mScrollableView!!.scrollY)
            }
        }
        // With no scroll view set, the helper reports 0.
        return 0
    }
}
