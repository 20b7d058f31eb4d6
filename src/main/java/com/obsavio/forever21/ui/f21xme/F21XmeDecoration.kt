package com.obsavio.forever21.ui.f21xme

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the two-column photo grid, from the dimension spacingRes: the full spacing at the
 * screen edges and between rows, half of it toward the middle, as F21XmeLandingListAdapter sizes
 * each photo (screen / 2 - spacing - spacing / 2). The full-width header gets none.
 */
class F21XmeDecoration(@DimenRes private val spacingRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize != 1) return
        val spacing = parent.resources.getDimensionPixelOffset(spacingRes)
        if (params.spanIndex == 0) {
            outRect.set(spacing, 0, spacing / 2, spacing)
        } else {
            outRect.set(spacing / 2, 0, spacing, spacing)
        }
    }
}
