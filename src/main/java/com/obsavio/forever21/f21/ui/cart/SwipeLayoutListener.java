package com.obsavio.forever21.f21.ui.cart;

/**
 * Single callback that receives the CartListAdapter the opening concerns.
 */
public interface SwipeLayoutListener {
    void onOpen(CartListAdapter adapter);
}
