package com.obsavio.forever21.app.busevents.events;

import android.content.DialogInterface;

/**
 * Bus event asking the screen for an alert with a title and a message; its OK button runs the
 * positive listener, if one is set.
 */
public class EventAlertDialog {
    private final String title;
    private final String message;
    private DialogInterface.OnClickListener positiveListener;

    public EventAlertDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public DialogInterface.OnClickListener getPositiveListener() {
        return positiveListener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
