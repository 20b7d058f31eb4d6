package com.obsavio.forever21.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// ViewPager whose pages can be locked against swiping, so only code moves between them
class SwipeLockableviewPager @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ViewPager(context, attr) {

    var swipeLocked = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !swipeLocked && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return !swipeLocked && super.onTouchEvent(ev)
    }
}
