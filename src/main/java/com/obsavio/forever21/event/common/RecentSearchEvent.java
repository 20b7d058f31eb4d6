package com.obsavio.forever21.event.common;

/**
 * A keyword was searched (to add to the recent searches), or the recent searches were cleared.
 */
public class RecentSearchEvent {
    private String keyword;
    private boolean clearEvent = false;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean getClearEvent() {
        return clearEvent;
    }

    public void setClearEvent(boolean clearEvent) {
        this.clearEvent = clearEvent;
    }
}
