// Stand-in for the category model of the Melvalor personalisation SDK, which no registry serves:
// a category as the app's events name it (the app passes its category path).
package com.melvalor.android.promote;

public class Category {
    public final String id;

    public Category(String id) {
        this.id = id;
    }
}
