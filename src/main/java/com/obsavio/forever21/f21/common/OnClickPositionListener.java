package com.obsavio.forever21.f21.common;

/**
 * Click callback that identifies the clicked item only by its position.
 */
public interface OnClickPositionListener {

    void onClick(int position);
}
