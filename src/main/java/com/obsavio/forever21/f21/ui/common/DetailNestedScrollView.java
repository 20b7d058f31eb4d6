package com.obsavio.forever21.f21.ui.common;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * With scrolling turned off, both touch hooks return false. The view then neither intercepts nor
 * consumes touches, and they pass on to children or parents.
 */
public class DetailNestedScrollView extends NestedScrollView {

    private boolean isScrollEnabled = true;

    public DetailNestedScrollView(Context context) {
        super(context);
    }

    public DetailNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnabledScroll(boolean isEnabled) {
        this.isScrollEnabled = isEnabled;
    }

    public boolean isScrollEnabled() {
        return this.isScrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Don't do anything with intercepted touch events if
        // we are not enabled
        return isScrollEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If we are not enabled, then off course, we are not consuming
        // this event
        return isScrollEnabled() && super.onTouchEvent(ev);
    }
}
