package com.obsavio.forever21.ui.product

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R

/**
 * Spacing of the two-column product grid. Each column gets the full side spacing at the screen
 * edge and half of it toward the middle, which matches the image width ProductListAdapter works
 * out (screen / 2 - side / 2 - side); rows are apart by the bottom spacing. A full-width row
 * (the list header) gets none.
 */
class ProductItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val side = context.resources.getDimensionPixelSize(R.dimen.product_img_grid_spacing_side)
    private val bottom = context.resources.getDimensionPixelSize(R.dimen.product_img_grid_spacing_bottom)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize != 1) return
        if (params.spanIndex == 0) {
            outRect.set(side, 0, side / 2, bottom)
        } else {
            outRect.set(side / 2, 0, side, bottom)
        }
    }
}
