package com.obsavio.forever21.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.obsavio.forever21.R

/**
 * Row of page dots. Call the setters, then setIndicator to build the dots, and setViewPager to
 * keep the selected dot in step with the pager.
 */
class PagerIndicator : LinearLayout {

    private var count: Int = 0
    private var selectedImgRes: Int = 0
    private var defaultImgRes: Int = 0
    private var defaultMargin: Int = 0
    private var currentPosition = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setCount(count: Int) {
        this.count = count
    }

    fun setSelectedImg(res: Int) {
        this.selectedImgRes = res
    }

    fun setDefaultImg(res: Int) {
        this.defaultImgRes = res
    }

    /**
     * Takes a dimension resource id, not a dp value, and stores it as whole pixels.
     */
    fun setIconMarginDp(res: Int) {
        this.defaultMargin = resources.getDimensionPixelOffset(res)
    }

    fun setCurrentPosition(position: Int) {
        this.currentPosition = position
    }

    fun setViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(onPageChangeListener)
    }

    fun setIndicator() {
        // Nothing is built until the count and both images are set, so the setters must run before
        // this call.
        if (count == 0 || selectedImgRes == 0 || defaultImgRes == 0) {
            return
        }

        for (i in 0 until count) {
            val param = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val view = ImageView(context)
            // The last dot gets no right margin, so the gaps fall only between dots: 3 dots with
            // an 8px margin give two 8px gaps.
            if (i == count - 1) {
                param.rightMargin = 0
            } else {
                param.rightMargin = defaultMargin
            }
            view.layoutParams = param
            if (currentPosition == i) {
                view.setImageResource(selectedImgRes)
            } else {
                view.setImageResource(defaultImgRes)
            }
            // Single dots are skipped by accessibility; the row's content description announces
            // the page instead.
            view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            addView(view)
        }
    }

    fun removeAllIndicator() {
        removeAllViewsInLayout()
    }


    private fun setSelectIndicator(position: Int) {
        for (i in 0 until count) {
            // Assumes the first count children are the ImageViews added by setIndicator.
            val view = getChildAt(i) as ImageView
            if (i == position) {
                view.setImageResource(selectedImgRes)
            } else {
                view.setImageResource(defaultImgRes)
            }
        }
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // Position is zero-based, so the first of 5 pages is read as 1 of 5.
            contentDescription = context.getString(R.string.ada_indicator, position + 1, count)
            setSelectIndicator(position)
        }
    }

}
