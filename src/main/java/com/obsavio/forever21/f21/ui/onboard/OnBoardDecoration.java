package com.obsavio.forever21.f21.ui.onboard;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing in a grid: spacing at the outer edges and under each row, half of it on each side
 * of the middle, and the full spacing on both sides of a cell that spans the row.
 */
public class OnBoardDecoration extends RecyclerView.ItemDecoration {
    protected int spacing;

    public OnBoardDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        GridLayoutManager.LayoutParams params = view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                ? (GridLayoutManager.LayoutParams) view.getLayoutParams() : null;

        if (params == null || params.getSpanSize() == spanCount) {
            outRect.set(spacing, 0, spacing, spacing);
        } else if (params.getSpanIndex() == 0) {
            outRect.set(spacing, 0, spacing / 2, spacing);
        } else if (params.getSpanIndex() + params.getSpanSize() == spanCount) {
            outRect.set(spacing / 2, 0, spacing, spacing);
        } else {
            outRect.set(spacing / 2, 0, spacing / 2, spacing);
        }
    }
}
