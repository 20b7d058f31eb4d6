package com.obsavio.forever21.f21.ui.f21xme;

import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsavio.forever21.f21.ui.onboard.OnBoardDecoration;

/**
 * Even spacing in the F21xMe photo grid; the header row that spans the grid gets the full spacing
 * on both sides. The dimension resource is read from the list's own resources.
 */
public class F21XMeItemDecoration extends OnBoardDecoration {
    private final int spacingRes;

    public F21XMeItemDecoration(@DimenRes int spacing) {
        super(0);
        this.spacingRes = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        spacing = parent.getResources().getDimensionPixelSize(spacingRes);
        super.getItemOffsets(outRect, view, parent, state);
    }
}
