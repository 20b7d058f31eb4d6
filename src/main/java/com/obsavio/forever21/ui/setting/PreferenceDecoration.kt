/*
 * getItemOffsets reserves marginSize pixels below each row, and onDraw paints that gap in the gray
 * colour across the list's inner width. Both use the same rule, position in 0 until last, so the
 * gap and the line always match. A row without an adapter position (-1) gets neither.
 */
package com.obsavio.forever21.ui.setting

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R

/**
 * Divider line, marginSize high, between the rows of the preference list (none after the last).
 */
class PreferenceDecoration(private val marginSize: Int) : RecyclerView.ItemDecoration() {
    /**
     * One Paint is reused for every draw; its colour is set again on each onDraw from the list's
     * context.
     */
    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // For example, itemCount 5 gives last 4, so rows 0 to 3 get the gap. An empty or missing
        // adapter gives -1, so no row does.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) marginSize else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, R.color.F21Gray_EAEAEA)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in 0 until last) continue
            // translationY makes the line follow a row while it is animated.
            val top = child.bottom + child.translationY
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + marginSize, paint)
        }
    }
}
