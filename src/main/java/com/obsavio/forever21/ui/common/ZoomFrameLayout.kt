package com.obsavio.forever21.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * Frame that zooms its content with a pinch or a double tap (1x to 2.5x) and pans it while
 * zoomed. A single tap and a double tap are reported to the ZoomFrameListener. While zoomed the
 * parent (a ViewPager) is kept from taking the gesture, so panning does not change the page.
 */
class ZoomFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface ZoomFrameListener {
        fun onSingleTap()
        fun onDoubleTap()
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
        private const val DOUBLE_TAP_SCALE = 2.5f
    }

    private var zoomFrameListener: ZoomFrameListener? = null
    private var scale = MIN_SCALE
    private var transX = 0f
    private var transY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            zoomFrameListener?.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Zoomed in, a double tap goes back to fit; at fit it zooms in on the tapped point.
            zoomTo(if (scale > MIN_SCALE) MIN_SCALE else DOUBLE_TAP_SCALE, e.x, e.y)
            zoomFrameListener?.onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= MIN_SCALE) return false
            transX -= distanceX
            transY -= distanceY
            applyTransform()
            return true
        }
    })

    fun setZoomFrameListener(listener: ZoomFrameListener) {
        zoomFrameListener = listener
    }

    private fun zoomTo(newScale: Float, focusX: Float, focusY: Float) {
        val target = newScale.coerceIn(MIN_SCALE, MAX_SCALE)
        // Keeps the content point under the focus in place while the scale changes about the
        // centre.
        val ratio = target / scale
        transX = (transX - (focusX - width / 2f)) * ratio + (focusX - width / 2f)
        transY = (transY - (focusY - height / 2f)) * ratio + (focusY - height / 2f)
        scale = target
        applyTransform()
    }

    private fun applyTransform() {
        // The content may not be pulled in past its own edges.
        val maxX = width * (scale - 1f) / 2f
        val maxY = height * (scale - 1f) / 2f
        transX = transX.coerceIn(-maxX, maxX)
        transY = transY.coerceIn(-maxY, maxY)
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                scaleX = scale
                scaleY = scale
                translationX = transX
                translationY = transY
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Two fingers, or any drag while zoomed, belong to the zoom, not to the children.
        return ev.pointerCount > 1 || scale > MIN_SCALE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.pointerCount > 1)
        return true
    }
}
