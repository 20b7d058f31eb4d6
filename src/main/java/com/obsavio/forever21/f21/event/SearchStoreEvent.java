package com.obsavio.forever21.f21.event;

/**
 * A store search was submitted with the typed text.
 */
public class SearchStoreEvent {
    private String searchValue;

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
