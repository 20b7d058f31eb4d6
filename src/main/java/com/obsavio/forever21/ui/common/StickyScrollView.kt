package com.obsavio.forever21.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.obsavio.forever21.R

/**
 * Scroll view that keeps a view whose android:tag contains "sticky" pinned at its top once the
 * view is scrolled past, until the next sticky view pushes it out. Below the pinned view it draws
 * stuckShadowDrawable, stuckShadowHeight high. Touches on the pinned view reach that view.
 */
class StickyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    companion object {
        private const val STICKY_TAG = "sticky"
    }

    private val shadowDrawable: Drawable?
    private val shadowHeight: Int
    private val stickyViews = ArrayList<View>()
    private var stuckView: View? = null
    // 0, or negative while the next sticky view pushes the pinned one up.
    private var stuckOffset = 0
    // Set for a gesture that began on the pinned view: how far its events are moved to reach it.
    private var redirectDelta: Float? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView)
        shadowDrawable = a.getDrawable(R.styleable.StickyScrollView_stuckShadowDrawable)
        shadowHeight = a.getDimensionPixelSize(R.styleable.StickyScrollView_stuckShadowHeight, 0)
        a.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        stickyViews.clear()
        if (childCount > 0) findStickyViews(getChildAt(0))
        updateStuckView()
    }

    private fun findStickyViews(view: View) {
        if ((view.tag as? String)?.contains(STICKY_TAG) == true) {
            stickyViews.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) findStickyViews(view.getChildAt(i))
        }
    }

    private fun topInContent(view: View) = offsetInContent(view) { it.top }

    private fun leftInContent(view: View) = offsetInContent(view) { it.left }

    // The view's position in the scrolled content: its own offset plus its parents' up to here.
    private inline fun offsetInContent(view: View, offset: (View) -> Int): Int {
        var sum = offset(view)
        var parent = view.parent
        while (parent is View && parent !== this) {
            sum += offset(parent)
            parent = parent.parent
        }
        return sum
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateStuckView()
    }

    private fun updateStuckView() {
        var stuck: View? = null
        var next: View? = null
        for (view in stickyViews) {
            if (view.visibility != View.VISIBLE) continue
            val top = topInContent(view) - scrollY
            if (top <= 0) {
                if (stuck == null || top > topInContent(stuck) - scrollY) stuck = view
            } else if (next == null || top < topInContent(next) - scrollY) {
                next = view
            }
        }
        stuckView = stuck
        stuckOffset = if (stuck != null && next != null) {
            minOf(0, topInContent(next) - scrollY - stuck.height)
        } else 0
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val view = stuckView ?: return
        canvas.save()
        canvas.translate(leftInContent(view).toFloat(), (scrollY + stuckOffset).toFloat())
        shadowDrawable?.let {
            it.setBounds(0, view.height, view.width, view.height + shadowHeight)
            it.draw(canvas)
        }
        canvas.clipRect(0, 0, view.width, view.height)
        view.draw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val view = stuckView
            redirectDelta = if (view != null && ev.y < view.height + stuckOffset &&
                ev.x >= leftInContent(view) && ev.x < leftInContent(view) + view.width) {
                // The view is drawn at stuckOffset but lies at its own place in the content.
                (topInContent(view) - stuckOffset - scrollY).toFloat()
            } else null
        }
        val delta = redirectDelta ?: return super.dispatchTouchEvent(ev)
        ev.offsetLocation(0f, delta)
        val handled = super.dispatchTouchEvent(ev)
        ev.offsetLocation(0f, -delta)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) redirectDelta = null
        return handled
    }
}
