package com.obsavio.forever21.f21.ui.base;

/**
 * The activity's push listener: answers whether a push may be shown now.
 */
public interface onPushReceiveListener {
    boolean canPushReceive();
}
