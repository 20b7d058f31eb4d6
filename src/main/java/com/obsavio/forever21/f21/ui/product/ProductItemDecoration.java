package com.obsavio.forever21.f21.ui.product;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the two-column product grid: each column gets the full side spacing at the screen
 * edge and half of it toward the middle, and rows are apart by the bottom spacing. A full-width
 * row (the list header) gets none.
 */
public class ProductItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    private int side;
    private int bottom;

    public ProductItemDecoration(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Takes dimension resource ids and stores them as pixels. Call this before the first layout,
     * or every offset stays 0.
     */
    public void setItemOffset(@DimenRes int side, @DimenRes int bottom) {
        this.side = context.getResources().getDimensionPixelSize(side);
        this.bottom = context.getResources().getDimensionPixelSize(bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() != 1) {
            return;
        }
        if (params.getSpanIndex() == 0) {
            outRect.set(side, 0, side / 2, bottom);
        } else {
            outRect.set(side / 2, 0, side, bottom);
        }
    }
}
