// Stand-in for Urban Airship's UAWebViewClient (the Urban Airship SDK is not served by Maven
// Central): the web view client of UAWebView; its callers override the plain WebViewClient calls.
package com.urbanairship.widget;

import android.webkit.WebViewClient;

public class UAWebViewClient extends WebViewClient {
}
