package com.obsavio.forever21.f21.event;

import com.obsavio.forever21.f21.data.product.CatalogProducts;

import java.util.ArrayList;

/**
 * Stores the caller's list as given, not a copy.
 */
public class RecentlyEvent {

    private ArrayList<CatalogProducts> recentDataArrayList;

    public ArrayList<CatalogProducts> getRecentDataArrayList() {
        return recentDataArrayList;
    }

    public void setRecentDataArrayList(ArrayList<CatalogProducts> recentDataArrayList) {
        this.recentDataArrayList = recentDataArrayList;
    }
}
