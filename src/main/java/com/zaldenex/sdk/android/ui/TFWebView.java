/*
 * Hosts a page in a WebView whose URL is the base set by setURL plus query parameters, and turns
 * the page's JavaScript calls into listener callbacks and stored values. init installs a
 * TFWebViewClient and exposes TFJavascriptInterface under the name Android, which the client's
 * injected script calls. Callers set the URL, color, sizes and style, then call load, which
 * appends the user-settings parameter and the encoded values. The interface methods parse the
 * strings the script sends and post listener or discovery callbacks to the main looper;
 * userSettingsReceived and userTokenReceived store their values instead.
 */
package com.zaldenex.sdk.android.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zaldenex.sdk.android.models.connection.TF;
import com.zaldenex.sdk.android.models.connection.TFUserSettingsManager;
import com.zaldenex.sdk.android.models.connection.TFWebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web view that loads a URL with the product query parameters
 * and forwards the page's JavaScript events to a listener.
 */
public class TFWebView extends WebView implements TFWebViewInterface
{
	private Context mContext;
	private String mUrlToLoad = "";
	private TFWebViewClient client;
    private OnTFWebActionListener mActionListener;
    private final String TAG = "TFWebView";
    /**
     * Each parameter string stays empty until its setter gets a non-empty value, and from then on
     * holds a full "&name=value" fragment ready to append.
     */
    private String styleQueryParam = "";
    private String availableSizesQueryParam = "";
    private String colorQueryParam = "";

	public TFWebView ( Context context )
	{
		super( context );
		mContext = context;
		init( null , 0 );
	}

	public TFWebView ( Context context , AttributeSet attrs )
	{
		super( context , attrs );
		mContext = context;
		init( attrs , 0 );
	}

	public TFWebView ( Context context , AttributeSet attrs , int defStyle )
	{
		super( context , attrs , defStyle );
		mContext = context;
		init( attrs , defStyle );
	}

	@Override
	protected void onDetachedFromWindow () {
		super.onDetachedFromWindow();
		// The client owns the progress dialog, so it is dismissed here when the view leaves its
		// window.
		client.dismissDialog();
	}

    public void load(String color, String size) {

        // The setters ignore null or empty input, so both fragments are cleared first; otherwise
        // an earlier color or size would stay in the URL. The style fragment is not cleared here
        // and carries over.
        colorQueryParam = "";
        availableSizesQueryParam = "";
        this.setColor(color);
        this.setAvailableSizes(size);
        this.load();
    }

	private void init( AttributeSet attrs , int defStyle )
	{
		client = new TFWebViewClient( mContext );
		setWebViewClient( client );

		getSettings().setJavaScriptEnabled( true );
		// JavaScript must be enabled for the injected script to run, and the name Android must
		// match the object that script calls.
		this.addJavascriptInterface(new TFJavascriptInterface(), "Android");
	}

    public void setActionListener(OnTFWebActionListener tfActionListener) {
	    mActionListener = tfActionListener;
    }
	public void setURL(String url) {
	    this.mUrlToLoad = url;
    }

    @Override
    public void load() {
        // The fragments are appended in a fixed order after the user-settings parameter; with
        // color "navy blue", the color part reads &colorId=navy+blue.
        this.loadUrl(mUrlToLoad + TFUserSettingsManager.getUserSettingsQueryParam() + colorQueryParam + availableSizesQueryParam + styleQueryParam);
    }

    public String getUrlToLoad() {
        return mUrlToLoad;
    }

    public void setColor(String color) {
        // A null or empty color leaves the previous fragment in place.
        if (color != null && !color.isEmpty()) {
            try {
                // Encoded as UTF-8; the checked exception has to be caught even though that
                // charset is always available.
                colorQueryParam = "&colorId=" + URLEncoder.encode(color, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    public void setStyle(String style) {
        if (style != null && !style.isEmpty()) {
            try {
                styleQueryParam = "&style=" + URLEncoder.encode(style, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    public void setAvailableSizes(String availableSizes) {
        if (availableSizes != null && !availableSizes.isEmpty()) {
            try {
                availableSizesQueryParam = "&availableSizes=" + URLEncoder.encode(availableSizes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Implemented by the host; the interface below calls both methods on the main thread.
     */
    public interface OnTFWebActionListener {
	    void addToBag(String color, String size, String style);
        void close();
    }

    /**
     * Interface class to listen for communication
     * from the javascript integration on the page
     * @implNote Make sure that the method name matches
     *           exactly that is called in the JS. Otherwise
     *           the listener will not throw. Consider this
     *           class the entry point for the communication.
     */
    public class TFJavascriptInterface {
	    /**
	     * Takes a JSON string from the page, and absent keys become empty strings. The listener is
	     * checked on the calling thread, then the call is posted to the main looper, where a
	     * missing size or style is logged and the callback skipped; color may be empty.
	     */
	    @JavascriptInterface
        public void addToBag(String jsonStr) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String color = "";
                String size = "";
                String style = "";

                if(jsonObject.has("color")) {
                    color = jsonObject.getString("color");
                }

                if(jsonObject.has("size")) {
                    size = jsonObject.getString("size");
                }

                if(jsonObject.has("style")) {
                    style = jsonObject.getString("style");
                }


                if (mActionListener != null) {
                    String finalSize = size;
                    String finalStyle = style;
                    String finalColor = color;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (finalSize.isEmpty()) Log.e(TAG, "No size provide. Unable to Add to Bag");
                            else if(finalStyle.isEmpty()) Log.e(TAG, "No style provided. Unable to Add to Bag");
                            else mActionListener.addToBag(finalColor, finalSize, finalStyle);
                        }
                    });
                }

            } catch (JSONException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
        @JavascriptInterface
		public void closeWebView() {
			if (mActionListener != null) {
				// Posted to the main looper because JavaScript interface methods are called off
				// the UI thread.
				new Handler(TF.getContext().getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						mActionListener.close();
					}
				});
			}
		}

		@JavascriptInterface
		public void discoveryRecClicked(String jsonStr) {
		    // Example:
            // {"style":"bowser","color":"black", "productUrl":"the-bowser-boot-2-0"}
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // style and productUrl default to empty and are required below; color defaults to
                // null and is passed on as null when it is absent.
                String style = jsonObject.has("style") ? jsonObject.getString("style") : "";
                String color = jsonObject.has("color") ? jsonObject.getString("color") : null;
                String productUrl = jsonObject.has("productUrl") ? jsonObject.getString("productUrl") : "";

                if (style.isEmpty() || productUrl.isEmpty()) {
                    Log.d(TAG, "Required field for goToProductPage callback was missing");
                    return;
                }

                // Check if TFDiscoverySupport was implemented by the host app
                if (TF.getDiscoverySupport() != null) {
                    String finalStyle = style;
                    String finalProductUrl = productUrl;
                    String finalColor = color;
                    // getDiscoverySupport is read again inside the runnable when it runs on the
                    // main thread.
                    new Handler(TF.getContext().getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            TF.getDiscoverySupport().goToProductPage(finalStyle, finalColor, finalProductUrl);
                        }
                    });
                } else {
                    Log.e(TAG, "TFDiscoverySupport must be setup by calling TF.setupDiscovery(TFDiscoverySupport) and overriding the `goToProductPage` method.");
                }
            } catch (JSONException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }

        }

        @JavascriptInterface
        public void userSettingsReceived(final String userSettings) {

		    // The string is stored as given, without parsing.
		    if(userSettings != null && !userSettings.isEmpty()) {
		        TFUserSettingsManager.setUserSettings(userSettings);
            } else {
		        Log.d(TAG,"Error: Unable to set userSettings because data was null/empty");
            }
        }

        @JavascriptInterface
        public void userTokenReceived(final String jsonStr) {
		    try {
		        JSONObject jsonObject = new JSONObject(jsonStr);
                // The token is read from the "value" key; a missing key is logged, and malformed
                // JSON is caught below.
                String token = jsonObject.has("value") ? jsonObject.getString("value") : null;
                if (token != null) {
                    TF.setToken(token);
                } else {
                    Log.d(TAG, "Error: Unable to set token because data was null/empty");
                }
            } catch (JSONException e) {
		        Log.e(TAG, e.getLocalizedMessage());
            }
        }

    }
}
