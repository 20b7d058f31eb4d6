/*
 * Makes a JavaScript-enabled WebView each time the view is created and loads the URL held in the
 * arguments. loadview stores each URL there first, so a view made again reopens the last page
 * asked for.
 */
package com.obsavio.forever21.app.ui.web;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obsavio.forever21.app.ui.base.BaseFragment;

/**
 * Shows a web page in the app; the links it follows open in it too.
 */
public class FragmentWeb extends BaseFragment {
    private static final String URL = "URL";

    private WebView webView;

    public static Fragment newInstance(String url) {
        FragmentWeb fragment = new FragmentWeb();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        loadview(getArguments().getString(URL));
        return webView;
    }

    /**
     * Opens this page in the fragment's web view.
     */
    public void loadview(String url) {
        // Saved even without a view, so a call made before onCreateView still takes effect when
        // the view is built; a null URL is saved but not loaded.
        getArguments().putString(URL, url);
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }
}
