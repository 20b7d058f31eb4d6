package com.obsavio.forever21.ui.common.swipe;

/**
 * A SwipeLayout.SwipeListener that does nothing, for callers that override only what they need.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
