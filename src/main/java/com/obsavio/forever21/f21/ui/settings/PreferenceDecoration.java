/*
 * Reserves a gap under every row but the last and paints a gray bar into it. getItemOffsets and
 * onDraw both ask hasDividerBelow, so the space and the bar always agree.
 */
package com.obsavio.forever21.f21.ui.settings;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsavio.forever21.R;

/**
 * Divider line, marginSize high, between the rows of the preference list (none after the last).
 */
public class PreferenceDecoration extends RecyclerView.ItemDecoration {
    private final int marginSize;
    private final Paint paint = new Paint();

    public PreferenceDecoration(int marginSize) {
        this.marginSize = marginSize;
    }

    private boolean hasDividerBelow(RecyclerView parent, int position) {
        // With n items, last is n-1, so for 3 items only positions 0 and 1 get a divider; with no
        // adapter, last is -1 and no row qualifies.
        int last = (parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount()) - 1;
        return position >= 0 && position < last;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is offset. A view that is being removed reports position -1 and
        // gets no gap.
        outRect.set(0, 0, 0, hasDividerBelow(parent, parent.getChildAdapterPosition(view)) ? marginSize : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.F21Gray_EAEAEA));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerBelow(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            // Adding translationY keeps the bar under its row while the row is animating.
            float top = child.getBottom() + child.getTranslationY();
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + marginSize, paint);
        }
    }
}
