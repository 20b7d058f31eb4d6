package com.obsavio.forever21.f21.ui.common;

/**
 * Called when a CustomEdit's input field gains or loses focus.
 */
public interface KeyboardAppearanceStatusListener {
    void onShow(CustomEdit customEdit);
    void onHide(CustomEdit customEdit);
}
