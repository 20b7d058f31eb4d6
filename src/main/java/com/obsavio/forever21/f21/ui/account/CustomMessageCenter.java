package com.obsavio.forever21.f21.ui.account;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.MessageCenterFragment;
import com.urbanairship.richpush.RichPushMessage;
import com.urbanairship.widget.UAWebView;
import com.urbanairship.widget.UAWebViewClient;

/**
 * Message center that shows each rich push message in its own web view, and sends "f21" links to
 * the app instead of loading them.
 */
public class CustomMessageCenter extends MessageCenterFragment {

    private UAWebView messageWebView;

    @Override
    protected void showMessage(String messageId) {

        RichPushMessage message = UAirship.shared().getInbox().getMessage(messageId);
        UAWebView webView = new UAWebView(UAirship.getApplicationContext());
        webView.loadRichPushMessage(message);

        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new UAWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                boolean loading = false;
                // app deep links are handled by the main activity
                if (uri.getScheme().toLowerCase().equals("f21")) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.moveDeepLink(url);
                    loading = true;
                } else {
                    loading = super.shouldOverrideUrlLoading(view, url);
                }
                return loading;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // The fragment's root view must be a ViewGroup. Each call replaces the previous message web view.
        ViewGroup viewGroup = (ViewGroup) getView();
        if (messageWebView != null) {
            viewGroup.removeView(messageWebView);
            messageWebView.destroy();
        }
        messageWebView = webView;
        viewGroup.addView(webView);
    }
}
