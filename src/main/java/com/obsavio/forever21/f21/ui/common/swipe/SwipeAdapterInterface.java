package com.obsavio.forever21.f21.ui.common.swipe;

public interface SwipeAdapterInterface {

    /**
     * Returns the layout resource id used for the swipe layout at a position.
     */
    public int getSwipeLayoutResourceId(int position);

    public void notifyDatasetChanged();
}
