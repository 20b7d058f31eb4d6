package com.obsavio.forever21.app.utils.widget;

import android.graphics.Rect;

/**
 * This is a callback that receives the framing rectangle once it has been created.
 */
public interface OnFramingRectDetected {
    public void onFragmingRectCreated(Rect rect);
}
