package com.obsavio.forever21.app.busevents.events;

/**
 * Immutable event holding currentItem, which is fixed at construction.
 */
public class EventShareMessage {

    private final int currentItem;

    public EventShareMessage(int currentItem) {
        this.currentItem = currentItem;
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
