package com.obsavio.forever21.f21.ui.common;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.utils.LogUtils;

/**
 * Shows the "url" argument under the "title" argument. The title decides whether links stay inside
 * the page.
 */
public class WebViewFragment extends BaseFragment {

    private String titleString = "";
    private String urlString = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_web_view, container, false);

        Bundle bundle = getArguments();

        if (bundle != null) {
            titleString = bundle.getString("title");
            urlString = bundle.getString("url");
        }

        LogUtils.LOGE(urlString);

        initTopNavi(v);
        getTopNavi().setTitle(titleString);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        final WebView content = (WebView) v.findViewById(R.id.wv_content);

        WebSettings webSettings = content.getSettings();
        // Case-sensitive match on the title. A "Reviews" page keeps its links in the WebView; any
        // other page sends them outside.
        final boolean isReview = titleString.contains("Reviews");

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();

        if (isReview) {
            ((BaseActivity) getActivity()).getBottomNavi().setVisibleBottomNavi(false);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            content.setLayoutParams(layoutParams);

        } else {
            layoutParams.bottomMargin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_height);
            content.setLayoutParams(layoutParams);
        }

        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);

        content.setWebChromeClient(new WebChromeClient());
        content.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean isOverridden = false;
                // Returning true stops the WebView from loading the link and opens it with
                // ACTION_VIEW instead. A blank URL, or any link on a review page, loads in place.
                if (url != null && !url.trim().isEmpty()) {

                    if (!isReview) {
                        Uri uri = Uri.parse(url);

                        defaultBrowserOpenUrl(uri);
                        isOverridden = true;
                    }
                }

                return isOverridden;
            }

            // Overload used on API 24 and later. The String overload above serves older versions,
            // so both must keep the same rule.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {

                boolean isOverridden = false;
                Uri uri = webResourceRequest.getUrl();

                if (uri != null) {

                    if (!isReview) {
                        defaultBrowserOpenUrl(uri);
                        isOverridden = true;
                    }
                }

                return isOverridden;
            }
        });

        content.setVerticalScrollBarEnabled(false);

        content.loadUrl(urlString);

        return v;
    }

    private void defaultBrowserOpenUrl(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.LOGE("No activity to view " + uri);
        }
    }


    /**
     * Back pops this fragment rather than navigating back within the WebView's history.
     */
    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

}
