package com.obsavio.forever21.app.busevents.events;

/**
 * Bus event asking the screen for a toast with this message.
 */
public class EventToastMessage {
    private final String message;

    public EventToastMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
