package com.obsavio.forever21.app.busevents.events;

/**
 * Bus event that shows (with its message) or hides the screen's progress dialog.
 */
public class EventProgressDialog {

    private final boolean show;
    private final String message;

    public EventProgressDialog(boolean show) {
        this(show, null);
    }

    public EventProgressDialog(boolean show, String message) {
        this.show = show;
        this.message = message;
    }

    public boolean isShow() {
        return show;
    }

    public String getMessage() {
        return message;
    }
}
