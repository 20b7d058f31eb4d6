package com.obsavio.forever21.app.busevents.events;

/**
 * Immutable event holding the show flag, which is fixed at construction.
 */
public class EventShowHideActionMode {

    private final boolean show;

    public boolean isShow() {
        return show;
    }

    public EventShowHideActionMode(boolean show) {
        this.show = show;
    }
}
