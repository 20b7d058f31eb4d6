/*
 * Shows a progress dialog while a WebView page loads, sends page navigations out to other apps,
 * and injects a script once a page finishes. onPageStarted shows the dialog, and onPageFinished
 * dismisses it and then evaluates the script built by getJSClosure, guarded by isRegistered so it
 * runs once per client. The script wires page events to methods on the JavaScript object named
 * Android, which TFWebView registers next to this client. dismissDialog lets the owning view close
 * the dialog when it leaves its window.
 */
package com.zaldenex.sdk.android.models.connection;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldenex.sdk.android.R;

public class TFWebViewClient extends WebViewClient
{
	/**
	 * Built in the constructor from the same context; shown in onPageStarted and dismissed in
	 * onPageFinished or dismissDialog.
	 */
	private ProgressDialog mProgressDialog;
	private Context mContext;
	private String TAG = "TFWebViewClient";

	public TFWebViewClient ( Context context )
	{
		mContext = context;
		mProgressDialog = new ProgressDialog( mContext );
	}

	@Override
	public boolean shouldOverrideUrlLoading ( WebView view , String url )
	{
		// Any non-null URL the page navigates to is handed to an ACTION_VIEW intent and true is
		// returned, so the WebView does not load it itself; only a null URL falls through to
		// normal loading.
		if ( url != null )
		{
			view.getContext().startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ) );
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public void onPageStarted ( WebView view , String url , Bitmap favicon )
	{
		// The isShowing check keeps a second page start, such as a redirect, from showing the
		// dialog again.
		if ( !mProgressDialog.isShowing() )
		{
			mProgressDialog.setMessage( mContext.getResources().getString( R.string.progress_loading ) );
			mProgressDialog.show();
		}

		super.onPageStarted( view , url , favicon );
	}

	@Override
	public void onPageFinished ( WebView view , String url )
	{
		if ( mProgressDialog.isShowing() )
		{
			mProgressDialog.dismiss();
		}
		// The flag belongs to this client instance, so later pages in the same WebView do not get
		// the script evaluated again.
		if(!isRegistered) {
			// Register the page's event callbacks only once
			view.evaluateJavascript(getJSClosure(), null);
			isRegistered = true;
		}
		super.onPageFinished( view , url );
	}

	public void dismissDialog () {
		if ( mProgressDialog != null && mProgressDialog.isShowing()) {
			Log.d(TAG, "Dismissing ProgressDialog to prevent window-leak crash.");
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Four handlers pass the event data through JSON.stringify before calling Android; the
	 * usersettings handler passes its data unchanged, so userSettingsReceived gets whatever the
	 * page supplies.
	 */
	private String getJSClosure() {
	    return "tfc.event('close', " +
                "function() { " +
                "Android.closeWebView(); " +
                "});" +
                "tfc.event('addtobag', " +
                "function(data) { " +
                "var json = JSON.stringify(data); " +
                "Android.addToBag(json); " +
                "});" +
                "tfc.event('discoveryrecommendationclicked', " +
                "function(data) { " +
                "var json = JSON.stringify(data); " +
                "Android.discoveryRecClicked(json) " +
                "});" +
                "tfc.event('usersettings', " +
                "function(data) { " +
                "Android.userSettingsReceived(data); " +
                "});" +
                "tfc.event('usertoken', " +
                "function(data) { " +
                "var json = JSON.stringify(data); " +
                "Android.userTokenReceived(json); " +
                "});";
    }

	private boolean isRegistered = false;
}
