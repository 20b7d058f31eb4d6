package com.obsavio.forever21.app.busevents.events;

/**
 * Immutable event holding a connection status that is fixed when posted.
 */
public class EventLocationConnected {

    private final boolean lastConnectionStatus;

    public boolean isLastConnectionStatus() {
        return lastConnectionStatus;
    }

    public EventLocationConnected(boolean lastConnectionStatus){
        this.lastConnectionStatus = lastConnectionStatus;
    }
}
