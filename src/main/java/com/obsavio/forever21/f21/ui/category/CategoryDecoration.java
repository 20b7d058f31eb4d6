package com.obsavio.forever21.f21.ui.category;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Description: 카테고리 리스트에서 사용될 Recycler View의 아이템 거리를 정의하는 Decoration class
 */
public class CategoryDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    private int top;
    private int side;
    private int insideTop;

    public CategoryDecoration(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Takes dimension resource ids and stores them as pixels. Call this before the first layout,
     * or every offset stays 0.
     */
    public void setItemOffset(@DimenRes int top, @DimenRes int side, @DimenRes int insideTop) {
        this.top = context.getResources().getDimensionPixelSize(top);
        this.side = context.getResources().getDimensionPixelSize(side);
        this.insideTop = context.getResources().getDimensionPixelSize(insideTop);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Lays items out in two columns. Even positions sit on the left with side on their right,
        // and odd positions sit on the right with side on their left, so side=8px leaves a 16px
        // gutter. Only positions 0 and 1, the first row, use top.
        final int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.set(0, top, side, 0);
        }
        else if (position == 1) {
            outRect.set(side, top, 0, 0);
        }
        else if (position % 2 == 0) {
            outRect.set(0, insideTop, side, 0);
        }
        else {
            outRect.set(side, insideTop, 0, 0);
        }
    }
}
