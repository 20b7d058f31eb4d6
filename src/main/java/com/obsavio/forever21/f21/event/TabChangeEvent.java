package com.obsavio.forever21.f21.event;

/**
 * Posted when the main pager shows another tab.
 */
public class TabChangeEvent {
    private int tabIndex;

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
