package com.obsavio.forever21.app.busevents.events;

import android.view.View;

/**
 * Bus event describing a snackbar: its text, an optional action (label and listener), and the
 * runnable to run when it leaves the screen (held in a one-element array, so the action can swap
 * it). Setters return this so calls can chain.
 */
public class EventSnackbarMessage {
    private String text;
    private String actionLabel;
    private View.OnClickListener eventListener;
    private Runnable[] onDetachedToWindowRunnable;

    public String getText() {
        return text;
    }

    public EventSnackbarMessage setText(String text) {
        this.text = text;
        return this;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public EventSnackbarMessage setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
        return this;
    }

    public View.OnClickListener getEventListener() {
        return eventListener;
    }

    public EventSnackbarMessage setEventListener(View.OnClickListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    public Runnable[] getOnDetachedToWindowRunnable() {
        return onDetachedToWindowRunnable;
    }

    public EventSnackbarMessage setOnDetachedToWindowRunnable(Runnable[] onDetachedToWindowRunnable) {
        this.onDetachedToWindowRunnable = onDetachedToWindowRunnable;
        return this;
    }
}
