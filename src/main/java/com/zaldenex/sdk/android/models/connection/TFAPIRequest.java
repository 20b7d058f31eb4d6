package com.zaldenex.sdk.android.models.connection;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.zaldenex.sdk.android.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TFAPIRequest {

    /**
     * Query parameter keys.
     */
    public final static String TFKEY_DEVICETYPE = TF.getContext().getString(R.string.tfkey_devicetype);
    public final static String TFKEY_SHOPFOROTHERS = TF.getContext().getString(R.string.tfkey_shopforothers);
    public final static String TFKEY_DISCOVERY = TF.getContext().getString(R.string.tfkey_discovery);
    public final static String TFKEY_ORDERID = TF.getContext().getString(R.string.tfkey_orderId);
    public final static String TFKEY_USERID = TF.getContext().getString(R.string.tfkey_userId);
    public final static String TFKEY_STYLE= TF.getContext().getString(R.string.tfkey_style);
    public final static String TFKEY_LOCALE = TF.getContext().getString(R.string.tfkey_locale);
    public final static String TFKEY_TOKEN = TF.getContext().getString(R.string.tfkey_token);
    public final static String TFKEY_PLATFORM= TF.getContext().getString(R.string.tfkey_platform);
    public final static String TFKEY_COLOR = TF.getContext().getString(R.string.tfkey_color);
    public final static String TFKEY_SIZE = TF.getContext().getString(R.string.tfkey_size);
    public final static String TFKEY_APPLICATIONNAME = TF.getContext().getString(R.string.tfkey_applicationName);

    /**
     * Defaults kept when the builder supplies null or empty values. The endpoint and path default
     * to the fit resources.
     */
    private String mTLA = "";
    private String[] mStyle = new String[0];
    private String mLocale = "";
    private String mUserID = "";
    private String mOrderID = "";
    private String mToken = "";
    private String mApplicationName = TF.getApplicationName();
    private String mEndPoint = TF.getContext().getString(R.string.tf_endpoint);
    private String mPath = TF.getContext().getString(R.string.tf_path);
    private TFAPI.TFAPIEnvironment mEnvironment;

    public TFAPIRequest() {
        super();
    }

    private TFAPIRequest(TFAPIRequestBuilder builder) {
        super();
        mTLA = builder._tla != null ? builder._tla : mTLA;
        mToken = builder._token.length() > 0 ? builder._token : mToken;
        // An empty style list keeps the zero-length default. getUrlWithParameters then adds no
        // style parameters.
        mStyle = builder._style.toArray().length > 0 ? builder._style.toArray(new String[0]) : mStyle;
        mLocale = builder._locale != null && !builder._locale.isEmpty() ? builder._locale : mLocale;
        mUserID = builder._userID != null && !builder._userID.isEmpty() ? builder._userID : mUserID;
        mOrderID = builder._orderID != null && !builder._orderID.isEmpty() ? builder._orderID : mOrderID;
        mEndPoint = builder._endpoint != null && !builder._endpoint.isEmpty() ? builder._endpoint : mEndPoint;
        mPath = builder._path != null && !builder._path.isEmpty() ? builder._path : mPath;
        // Copied without a fallback. getUrlString switches on this value.
        mEnvironment = builder._environment;
    }

    public String getTla() {
        return mTLA;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setOrderID(String orderID) {
        mOrderID= orderID;
    }

    public void setEndPoint(String endPoint) {
        mEndPoint = endPoint;
    }

    public String[] getStyle() {
        return mStyle;
    }

    public String getLocale() {
        return mLocale;
    }

    public void setUserID(String userID) {
        mUserID= userID;
    }

    public void setLocale(String locale) {
        mLocale = locale;
    }

    public String getUserID() {
        return mUserID;
    }

    public String getOrderID() {
        return mOrderID;
    }

    public String getEndPoint() {
        return mEndPoint;
    }

    public TFAPI.TFAPIEnvironment getEnvironment() {
        return mEnvironment;
    }

    public Request getTokenRequest() {
        return OkHttp3Instrumentation.build(new Request.Builder()
                .url(getTokenUrl()));
    }

    public Request getFitRequest() {
        return OkHttp3Instrumentation.build(new Request.Builder()
                .url(getUrlWithParameters())
                .addHeader("X-TF-UserToken", cleanURLString(this.mToken)));
    }

    public Request getCheckoutRequest() {
        JSONObject checkoutJSON = new JSONObject();

        try {
            checkoutJSON.put("orderId", this.mOrderID);
            checkoutJSON.put("deviceType", "mobile");
            checkoutJSON.put("integrationPlatform", "app");
            checkoutJSON.put("checkoutType", "TrackCheckout");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, JSONObjectInstrumentation.toString(checkoutJSON));

        return OkHttp3Instrumentation.build(new Request.Builder()
                .url(getCheckoutUrlWithParameters())
                .addHeader("Content-Type", "application/json")
                .addHeader("X-TF-UserToken", cleanURLString(this.mToken))
                .addHeader("X-TF-StoreUserId", cleanURLString(this.mUserID))
                .post(body));
    }

    /**
     * Removes the listed characters instead of escaping them. Example: "a:b#c=1" becomes "abc1".
     * Header values and query values all pass through here.
     */
    private String cleanURLString(String urlString) {
        Pattern pattern = Pattern.compile("[:#@!$&()*+,=]");
        Matcher matcher = pattern.matcher(urlString);
        return matcher.replaceAll("");
    }

    public String getUrlWithParameters() {
        // HttpUrl encodes query values itself. cleanURLString only strips the listed characters.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(this.getUrlString()).newBuilder();

        urlBuilder.addQueryParameter(TFKEY_DEVICETYPE, "mobile");
        urlBuilder.addQueryParameter(TFKEY_PLATFORM, "app");
        urlBuilder.addQueryParameter(TFKEY_SHOPFOROTHERS, "true");

        if(TF.getDiscoverySupport() != null) {
            urlBuilder.addQueryParameter(TFKEY_DISCOVERY, "true");
        }

        if(this.mStyle.length > 0 ) {
            // One style parameter is added per style, in order. Example: styles ["A","B"] give
            // "style-key=A&style-key=B".
            for (int i = 0; i < this.mStyle.length; i++) {
                urlBuilder.addQueryParameter(TFKEY_STYLE, this.cleanURLString(this.mStyle[i]));
            }
        }

        if (this.mUserID != null && !this.mUserID.isEmpty()) {
            urlBuilder.addQueryParameter(TFKEY_USERID, this.cleanURLString(this.mUserID));
        }

        if (this.mLocale != null && !this.mLocale.isEmpty()) {
            urlBuilder.addQueryParameter(TFKEY_LOCALE, this.cleanURLString(this.mLocale));
        }

        if (this.mApplicationName != null && !this.mApplicationName.isEmpty()) {
            urlBuilder.addQueryParameter(TFKEY_APPLICATIONNAME, this.cleanURLString(this.mApplicationName));
        }

        return urlBuilder.build().toString();
    }

    /**
     * A checkout sends only the locale in the query. The order id goes in the JSON body.
     */
    public String getCheckoutUrlWithParameters() {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(this.getUrlString()).newBuilder();

        if (this.mLocale != null && !this.mLocale.isEmpty()) {
            urlBuilder.addQueryParameter(TFKEY_LOCALE, this.cleanURLString(this.mLocale));
        }

        return urlBuilder.build().toString();
    }

    /**
     * Same base URL as the other requests, with no query parameters.
     */
    public String getTokenUrl() {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(this.getUrlString()).newBuilder();
        return urlBuilder.build().toString();
    }

    private String getUrlString() {
        StringBuilder builder = new StringBuilder();
        String urlEncodedTLA = "";
        try {
            urlEncodedTLA = URLEncoder.encode(mTLA, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        switch (mEnvironment) {
            case Development:
                builder.append("https://" + urlEncodedTLA + "-consumer.dev.shopsizing.example");
                break;
            case Staging:
                builder.append("https://" + urlEncodedTLA + "-consumer.staging.shopsizing.example");
                break;
            // Any environment other than Development or Staging uses the production host.
            default: //production
                builder.append("https://" + urlEncodedTLA + "-consumer.shopsizing.example");
        }

        builder.append(mPath + urlEncodedTLA + "/" + mEndPoint);
        return builder.toString();
    }

    /**
     * token(), orderID() and style(list) each overwrite _endpoint and/or _path, so the last call
     * wins. Empty values fall back to the request defaults.
     */
    public static class TFAPIRequestBuilder {
        private String _tla = TF.getTLA();
        private ArrayList<String> _style = new ArrayList<>();
        private String _locale = TF.getLocale();
        private String _userID = "";
        private String _token = "";
        private String _orderID = "";
        private String _endpoint = "";
        private String _path = "";
        private TFAPI.TFAPIEnvironment _environment = TF.getEnvironment();

        public TFAPIRequest build() {
            return new TFAPIRequest(this);
        }

        public TFAPIRequestBuilder token() {
            _endpoint = TF.getContext().getString(R.string.tf_endpoint_token);
            _path = TF.getContext().getString(R.string.tf_path_token);
            return this;
        }

        /**
         * Sets the user identifier associated with the token.
         */
        public TFAPIRequestBuilder userID(String userID) {
            _userID = userID;
            return this;
        }

        public TFAPIRequestBuilder orderID(String orderID) {
            _orderID = orderID;
            _endpoint = TF.getContext().getString(R.string.tf_endpoint_order);
            _path = TF.getContext().getString(R.string.tf_path_order);
            return this;
        }

        /**
         * Calling this after token() or orderID() replaces the endpoint those set.
         */
        public TFAPIRequestBuilder endpoint(String endpoint) {
            _endpoint = endpoint;
            return this;
        }

        /**
         * Adds a style to request recommendations for.
         */
        public TFAPIRequestBuilder style(String style) {
            _style.add(style);
            return this;
        }
        /**
         * Replaces the whole list, discarding styles added with style(String). The caller's list
         * is stored by reference, so changes made to it before build() are included.
         */
        public TFAPIRequestBuilder style(ArrayList<String> styleList) {
            _path = TF.getContext().getString(R.string.tf_path_fit);
            _style = styleList;
            return this;
        }
    }
}
