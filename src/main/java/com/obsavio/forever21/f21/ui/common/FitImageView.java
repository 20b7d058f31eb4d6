package com.obsavio.forever21.f21.ui.common;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that scales its drawable by a matrix to the view's width. The height uses the same
 * factor, so the image may be cropped or leave empty space.
 */
public class FitImageView extends AppCompatImageView {
    public FitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.MATRIX);
    }
    public FitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FitImageView(Context context) {
        this(context, null, 0);
    }
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        final Drawable d = getDrawable();
        if (d != null) {
            final Matrix m  = getImageMatrix();
            // Scale uniformly so the drawable fills the view's width
            final float widthScale = (float) (r - l) / (float) d.getIntrinsicWidth();
            // For example, a 1080 px wide view and a 540 px drawable give a factor of 2.0,
            // anchored at the top-left corner.
            m.setScale(widthScale, widthScale, 0, 0);
            setImageMatrix(m);
        }
        return super.setFrame(l, t, r, b);
    }
}
