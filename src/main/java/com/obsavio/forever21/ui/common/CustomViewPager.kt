/*
 * Lets a ViewPager take the height of its tallest child instead of filling its parent, so it can
 * wrap pages of different heights.
 */
package com.obsavio.forever21.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

// for manually set wrap_content in child ViewPager fragment for variable layout size
class CustomViewPager @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ViewPager(context, attr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var maxChildHeight = 0
        for (i in 0 until childCount) {

            val child = getChildAt(i)
            // Each child is measured with the pager's width but no height limit, so measuredHeight
            // is its natural height; pages of 120 px and 300 px give a pager 300 px tall.
            child.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            val childHeight = child.measuredHeight
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight
            }
        }

        // With no children, or only zero-height ones, the height spec from the parent is kept.
        val measureSpec = if (maxChildHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
