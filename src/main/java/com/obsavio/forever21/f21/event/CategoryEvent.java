package com.obsavio.forever21.f21.event;

/**
 * The key and the position are set separately; nothing here keeps them in step.
 */
public class CategoryEvent {

    private String categoryKey;
    private int categoryPosition;

    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    public int getCategoryPosition() {
        return categoryPosition;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }
}
