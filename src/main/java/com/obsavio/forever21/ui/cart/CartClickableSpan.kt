package com.obsavio.forever21.ui.cart

import android.text.style.ClickableSpan
import android.view.View

internal class CartClickableSpan : ClickableSpan() {
    /**
     * Empty on purpose: the span keeps link styling, but tapping does nothing.
     */
    override fun onClick(widget: View) {

    }
}
