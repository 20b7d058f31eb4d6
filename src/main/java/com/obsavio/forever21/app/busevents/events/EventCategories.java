package com.obsavio.forever21.app.busevents.events;

import com.obsavio.forever21.model.Category;

import java.util.ArrayList;

/**
 * Bus event carrying the shop's categories, for the screens that list them.
 */
public class EventCategories {
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }
}
