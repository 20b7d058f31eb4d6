package com.obsavio.forever21.f21.event;

/**
 * isCurrent and setCurrent read and write the isCurrentLocation field; it defaults to false.
 */
public class MapCurrentEvent {

    boolean isCurrentLocation;

    public boolean isCurrent() {
        return isCurrentLocation;
    }

    public void setCurrent(boolean isCurrent) {
        this.isCurrentLocation = isCurrent;
    }
}
