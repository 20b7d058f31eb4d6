package com.obsavio.forever21.f21.ui.base;

/**
 * A screen that decides whether the activity may handle the back key.
 */
public interface onKeyBackPressedListener {
    boolean canGoBack();
}
