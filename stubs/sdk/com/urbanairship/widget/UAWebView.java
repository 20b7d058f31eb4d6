// Stand-in for Urban Airship's UAWebView (the Urban Airship SDK is not served by Maven Central):
// a web view that shows an inbox message's HTML body.
package com.urbanairship.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.urbanairship.richpush.RichPushMessage;

public class UAWebView extends WebView {

    public UAWebView(Context context) {
        super(context);
    }

    public UAWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadRichPushMessage(RichPushMessage message) {
        loadDataWithBaseURL(null, message.getBody(), "text/html", "utf-8", null);
    }
}
