package com.quatato.android.infrastructure.ui.viewutils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBox {
    private ViewBox() {
    }

    /**
     * Margins apply only when the layout params support them; otherwise the call does nothing.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Padding is set even when the margins could not be.
     */
    public static void setMarginPadding(View view, int left, int top, int right, int bottom) {
        setMargins(view, left, top, right, bottom);
        view.setPadding(left, top, right, bottom);
    }
}
