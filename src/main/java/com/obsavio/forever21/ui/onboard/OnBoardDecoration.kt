package com.obsavio.forever21.ui.onboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing in the onboarding grids: spacing at the outer edges and between rows, half of it
 * on each side of the middle, and the full spacing on both sides of a cell that spans the row.
 */
class OnBoardDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        when {
            params == null || params.spanSize == spanCount -> outRect.set(spacing, 0, spacing, spacing)
            params.spanIndex == 0 -> outRect.set(spacing, 0, spacing / 2, spacing)
            params.spanIndex + params.spanSize == spanCount -> outRect.set(spacing / 2, 0, spacing, spacing)
            else -> outRect.set(spacing / 2, 0, spacing / 2, spacing)
        }
    }
}
