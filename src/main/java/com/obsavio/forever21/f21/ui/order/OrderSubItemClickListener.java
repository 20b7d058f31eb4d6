package com.obsavio.forever21.f21.ui.order;

/**
 * Callback for a sub-item click; it carries no position or data.
 */
public interface OrderSubItemClickListener {
    void onClickSubItem();
}
