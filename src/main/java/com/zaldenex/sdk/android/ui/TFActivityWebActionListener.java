package com.zaldenex.sdk.android.ui;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Callback class to handle events
 */
class TFActivityWebActionListener implements TFWebView.OnTFWebActionListener {

    final TFActivity activity;

    /**
     * Passes the activity to the callback so that
     * it can broadcast the events and call
     * `clearAndFinish()`
     * @param activity an instance of the {link TFActivity}
     */
    TFActivityWebActionListener(TFActivity activity) {
        this.activity = activity;
    }

    /** Callback event for the addToBag event */
    @Override
    public void addToBag(String color, String size, String style) {
        Intent TFCApprovedResult = new Intent("tfc-add-to-bag-event");
        TFCApprovedResult.putExtra("color", color);
        TFCApprovedResult.putExtra("size", size);
        TFCApprovedResult.putExtra("style", style);

        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(TFCApprovedResult);
        activity.clearAndFinish();
    }

    /** Callback event for the close event */
    @Override
    public void close() {
        Intent TFCApprovedResult = new Intent("tfc-close-event");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(TFCApprovedResult);
        activity.clearAndFinish();
    }
}
