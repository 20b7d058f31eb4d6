package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * Wraps the map view so touches can be observed before the map handles them.
 */
class WrapperMapFragment : SupportMapFragment() {
    private var wrapper: TouchableWrapper? = null
    private var listener: OnTouchListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val previous = super.onCreateView(inflater, parent, savedInstanceState)

        // If activity is null, the context!! in TouchableWrapper throws.
        wrapper = TouchableWrapper(activity)
        wrapper!!.addView(previous)
        return wrapper as TouchableWrapper
    }

    fun setOnTouchListener(listener: OnTouchListener) {
        this.listener = listener
    }

    interface OnTouchListener {
        fun onTouch()
    }

    inner class TouchableWrapper(context: Context?) : FrameLayout(context!!) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                // 0 and 1 are ACTION_DOWN and ACTION_UP. Moves and cancels do not notify.
                0,  // finger press
                1// finger release
                -> {
                    listener?.onTouch()
                }

                else -> {}
            }
            // The event is always passed on. The listener only observes and never consumes.
            return super.dispatchTouchEvent(event)
        }
    }
}
