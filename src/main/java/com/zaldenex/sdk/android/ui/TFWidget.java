package com.zaldenex.sdk.android.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldenex.sdk.android.R;
import com.zaldenex.sdk.android.models.connection.TF;
import com.zaldenex.sdk.android.models.connection.TFAPI;
import com.zaldenex.sdk.android.models.connection.TFAPICallback;
import com.zaldenex.sdk.android.models.connection.TFAPIResponse;
import com.zaldenex.sdk.android.models.connection.TFCta;
import com.zaldenex.sdk.android.ui.supporting.FlowTextHelper;

import java.util.HashMap;

/**
 * The TFWidget renders True Fit recommendations. It subclasses RelativeLayout (so it can
 * contain views) and simultaneously uses an interface that acts as callbacks
 * for any view (TFCta) being clicked by the user. When any of these views are clicked,
 * the TFWidgetListener is notified.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class TFWidget extends RelativeLayout implements TFAPICallback.TFAPIRecommendationsHandler {

    private int dpFontSizeMargin;


    // onRendered and autoSelectSize are invoked from posted runnables. addToBag comes from a
    // broadcast or from the web view listener.
    public interface TFWidgetListener {
        void onRendered(TFRenderCallbackInfo info);
        void onWidgetClick();
        void addToBag(String color, String size, String style);
        void autoSelectSize(String size);
    }

    protected ViewGroup mRootView;
    private TFWebView mWebView;
    private String mWebViewURL;
    protected TFAPI mTFApi;
    protected String mStyle;
    protected String mUserID;
    protected String mColor;
    protected String mAvailableSizes;
    protected int mSecondaryColor;
    protected int mPrimaryColor;
    protected float mFontSize;
    protected TFWidgetListener mWidgetListener;

    private final String TAG = "TFWidget";

    private int ratingViewWidth = 0;
    ImageButton mProfileSwitcherCTABtn;
    TFCallToActionView mDiscoveryCtaTextView;
    TextView primaryCtaTextView;
    TFRatingView mTFRatingView;
    LinearLayout mHorizontalContainer;
    RelativeLayout ratingsPrimaryCtaContainer;

    public TFWidget(Context context) {
        super(context);
        init(null, 0);
    }

    public TFWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TFWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public interface TFRenderCallbackInfo {
        String getStatus();
    }

    // The status comes from the response entry. When there is no entry at all, onRendered receives
    // null instead of an instance.
    public static class TFRenderCallbackInfoImp implements TFRenderCallbackInfo {
        String status;

        TFRenderCallbackInfoImp(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Without initialization nothing is inflated or read. The widget stays empty and its
        // colors and sizes keep their zero defaults.
        if (!TF.initialized()) {
            Log.w(TAG,"Attempting to interact with True Fit SDK without initializing");
            return;
        }
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TFWidget, defStyle, 0);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.tf_widget, this);
        mTFApi = new TFAPI();

        try {
            mPrimaryColor = a.getColor(R.styleable.TFWidget_TFPrimaryColor, getResources().getColor(R.color.TFPrimaryFontColor));
            mSecondaryColor = a.getColor(R.styleable.TFWidget_TFSecondaryColor, getResources().getColor(R.color.TFSecondaryFontColor));
            mFontSize = a.getDimension(R.styleable.TFWidget_TFFontSize, getResources().getDimension(R.dimen.TFFontSize));
            // The margin is a quarter-ish of the font size, used as a dp value. For example,
            // mFontSize 19 gives 19 / 4.75 = 4 dp, which is 8 px at density 2.0.
            dpFontSizeMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (mFontSize / 4.75), getResources().getDisplayMetrics());
            mUserID = a.getString(R.styleable.TFWidget_TFUserID);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }

        // The widget wraps its content in both directions.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    // Used whenever no listener has been set, so every callback is silently dropped.
    TFWidgetListener emptyListener = new TFWidgetListener() {
        @Override
        public void onRendered(TFRenderCallbackInfo info) {
            /* empty, does nothing */
        }
        @Override
        public void onWidgetClick() {
            /* empty, does nothing */
        }
        @Override
        public void addToBag(String color, String size, String style) {
            /* empty, does nothing */
        }
        @Override
        public void autoSelectSize(String size) {
            /* empty, does nothing */
        }
    };

    // Falls back to a no-op listener, so callers never need to check for null before calling it.
    private TFWidgetListener getmWidgetListener() {
        TFWidgetListener tf = mWidgetListener;
        if (tf == null) {
            Log.d(TAG, "mWidgetListener was not set");
            tf = emptyListener;
        }

        return tf;
    }

    @Override
    public void onRecommendationsSuccess(HashMap<String, TFAPIResponse> tfResponse) {
        Log.d(TAG, "onRecommendationsSuccess");

        if (tfResponse == null || tfResponse.isEmpty()) {
            Log.d(TAG, "onRecommendationsSuccess - empty response");
            // View changes are sent through post() so they run on the thread that owns this view
            // hierarchy. An empty or null response clears the widget and reports onRendered(null).
            post(new Runnable() {
                @Override
                public void run() {
                    removeAllViews();
                    getmWidgetListener().onRendered(null);
                }
            });
        } else {
            Log.d(TAG, "onRecommendationsSuccess - " + tfResponse.toString());
            // The response map is keyed by style. Only the entry for the current mStyle is used,
            // and any other keys are ignored.
            TFAPIResponse p = tfResponse.get(mStyle);

            if (p != null && p.hasRecommendations()) {
                final String message = p.getMessage();
                final Integer rating = p.getRating();
                final TFCta primaryCta = p.getPrimaryCta();
                final TFCta profileSwitcherCta = p.getProfileSwitcherCta();
                final String size = p.getSize();
                final String status = p.getStatus();
                final TFCta discoveryCta = p.getDiscoveryCta();


                post(new Runnable() {
                    @Override
                    public void run() {
                        // Existing children are removed first, so repeated loads and refreshes
                        // replace the content instead of stacking it.
                        removeAllViews();
                        // Order matters here. The horizontal container must be added before the
                        // discovery CTA, because the discovery CTA is laid out BELOW
                        // R.id.horizontalContainer.
                        initHorizontalContainer(rating, message, primaryCta, profileSwitcherCta);
                        initDiscoveryCtaButton(discoveryCta);
                        // onRendered is called before autoSelectSize, and autoSelectSize is
                        // skipped when the size is null or empty.
                        getmWidgetListener().onRendered(new TFRenderCallbackInfoImp(status));

                        if (size != null && !size.isEmpty()) {
                            getmWidgetListener().autoSelectSize(size);
                        }

                        invalidate();
                        requestLayout();
                    }
                });

                if (p.getRefreshAfter() != null) {
                    // The delay is in seconds: a value of 30 becomes 30000 ms. The render above
                    // is queued with post() before the refresh, and each refresh result comes
                    // back through this same method. Detaching the widget cancels it.
                    postDelayed(mRefreshRunnable, p.getRefreshAfter() * 1000L);
                }
            } else {
                // If the style entry has no recommendations, its status is still reported. If the
                // style is missing entirely, onRendered gets null, as for an empty response.
                if (p != null) {
                    final String status = p.getStatus();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            removeAllViews();
                            getmWidgetListener().onRendered(new TFRenderCallbackInfoImp(status));
                        }
                    });
                } else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            removeAllViews();
                            getmWidgetListener().onRendered(null);
                        }
                    });
                }

            }
        }
    }

    /**
     * Sets a user-provided View as the target for the True Fit view to render in. This is only
     * necessary if you wish to render the True Fit webview as an overlay, otherwise the True Fit
     * view will be rendered as a new Activity.
     *
     * @param rootView User-provided View
     */
    public void setRootView(ViewGroup rootView) {
        this.mRootView = rootView;
        Log.d(TAG, "mRootView set successfully");
    }

    public void clearRootView() {
        // The web view is removed while mRootView is still set, because removal needs the root.
        clearTFWebView();
        this.mRootView = null;
        Log.d(TAG, "mRootView cleared successfully");
    }

    public void setConfigurableViewListener(TFWidgetListener listener) {
        this.mWidgetListener = listener;
    }

    public void loadWidget() {
        // The views are cleared at once. New content appears only after the recommendations
        // callback posts its render.
        removeAllViews();
        getRecommendations();
    }

    public void initHorizontalContainer(Integer rating, String message, TFCta primaryCta, TFCta profileSwitcherCta) {
        mHorizontalContainer = new LinearLayout(getContext());
        mHorizontalContainer.setId(R.id.horizontalContainer);

        RelativeLayout.LayoutParams horizontalContainerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mHorizontalContainer.setLayoutParams(horizontalContainerParams);

        this.addView(mHorizontalContainer);

        initRatingsAndPrimaryCtaContainer(rating, message, primaryCta);
        initProfileSwitcherCtaButton(profileSwitcherCta);
    }

    public void initRatingsView(Integer rating, final TFCta cta) {
        // Setup the ratings view + layout
        TFRatingView ratingView = new TFRatingView(getContext(), null);
        ratingView.setId(R.id.imageOrRatingView);
        ratingView.setBackgroundColor(Color.TRANSPARENT);
        ratingView.updateRating(rating);


        // The view height is one font size in dp. For example, 14 becomes 28 px at density 2.0.
        int rpxFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mFontSize, getResources().getDisplayMetrics());
        // This width is stored in a field for initPrimaryCtaButton, which uses it to flow text
        // beside the rating. The rating view must therefore be built first.
        ratingViewWidth = (int) ratingView.getWidth(mFontSize);
        RelativeLayout.LayoutParams ratingViewParams = new RelativeLayout.LayoutParams(ratingViewWidth, rpxFontSize);

        ratingViewParams.setMargins(0, dpFontSizeMargin, 0, 0);
        ratingViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ratingView.setLayoutParams(ratingViewParams);
        if (cta != null) {
            ratingView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWebViewURL = cta.getCtaUrl();
                    requestOpenWebView();
                }
            });
        }
        // The primary CTA is placed RIGHT_OF R.id.imageOrRatingView, so this view must be in the
        // same RelativeLayout.
        ratingsPrimaryCtaContainer.addView(ratingView);
    }

    public void initRatingsAndPrimaryCtaContainer(Integer rating, String message, final TFCta cta) {
        ratingsPrimaryCtaContainer = new RelativeLayout(getContext());
        // A weight of 1 lets this container take the leftover row width. The profile switcher uses
        // weight 0 and keeps its own size.
        LinearLayout.LayoutParams ratingsPrimaryCtaContainerLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, 1);
        ratingsPrimaryCtaContainerLayoutParams.gravity = Gravity.TOP;
        ratingsPrimaryCtaContainer.setLayoutParams(ratingsPrimaryCtaContainerLayoutParams);

        initRatingsView(rating, cta);

        initPrimaryCtaButton(message, cta);
        mHorizontalContainer.addView(ratingsPrimaryCtaContainer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "tfc-add-to-bag-event" and "tfc-close-event".
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("tfc-add-to-bag-event"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("tfc-close-event"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregister since the view is detached.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        removeCallbacks(mRefreshRunnable);
    }

    // Asks for the recommendations again when a response sets a refresh delay.
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            getRecommendations();
        }
    };

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "tfc-add-to-bag-event" or "tfc-close-event" is broadcasted.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // An intent without an action is logged and ignored.
            if (action == null) {
                Log.d(TAG, "Unknown Error: " +
                        "BroadcastReceiver received an action but it was null");
                return;
            }

            if (action.equals("tfc-add-to-bag-event")) {
                String color = intent.getStringExtra("color");
                String size = intent.getStringExtra("size");
                String style = intent.getStringExtra("style");
                getmWidgetListener().addToBag(color, size, style);
            } else if (action.equals("tfc-close-event")) {

                // A close from the web content rebuilds the widget with a fresh request.
                loadWidget();
            } else {
                Log.d(TAG, "Un-recognized action received: " + action);
            }
        }
    };

    public void launchZaldeNex() {
        // mWebViewURL is set by the CTA click handlers just before onWidgetClick, and
        // clearTFWebView resets it. Each launch therefore follows a click.
        if (mWebViewURL == null) {
            Log.e(TAG, "Error: Attempting to configure TFWebView with a null mWebViewURL");
            return;
        }

        // With no root view set, the content opens as a separate activity. Otherwise it is
        // overlaid inside mRootView.
        boolean launchActivity = (mRootView == null);
        if (launchActivity) {
            startTFActivity();
        } else {
            launchRootView();
        }
    }

    public void closeZaldeNex() {
        boolean launchActivity = (mRootView == null);
        if (launchActivity) {
            // In activity mode the widget holds no reference to the activity, so it only
            // broadcasts a finish event.
            Intent intent = new Intent("tfc-finish-activity-event");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        } else {
            clearTFWebView();
        }
    }

    private void startTFActivity() {
        Intent tfoIntent = new Intent(getContext(), TFActivity.class);
        tfoIntent.putExtra("mWebViewURL", mWebViewURL);
        tfoIntent.putExtra("mStyle", mStyle);
        tfoIntent.putExtra("mColor", mColor);
        tfoIntent.putExtra("mAvailableSizes", mAvailableSizes);
        getContext().startActivity(tfoIntent);
    }

    private void launchRootView() {
        // Initialize webview and set listener
        mWebView = new TFWebView(getContext());
        // The web view fills the whole root view as an overlay.
        mRootView.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setURL(mWebViewURL);
        mWebView.setStyle(mStyle);
        mWebView.setColor(mColor);
        mWebView.setAvailableSizes(mAvailableSizes);
        mWebView.setActionListener(new TFWebView.OnTFWebActionListener() {
            @Override
            public void addToBag(String color, String size, String style) {
                getmWidgetListener().addToBag(color, size, style);
            }

            @Override
            public void close() {
                // The overlay is removed before reloading, and that removal also clears
                // mWebViewURL.
                clearTFWebView();
                loadWidget();
            }
        });
        mWebView.load();
    }

    private void clearTFWebView() {
        if (mRootView != null) {
            removeWebViewFromRoot();
        }
        mWebView = null;
        mWebViewURL = null;
    }

    private void requestOpenWebView() {
        getmWidgetListener().onWidgetClick();
    }


    // This returns quietly when the SDK is not initialized or no style is set. Otherwise it
    // requests exactly one style, and this widget receives the result.
    private void getRecommendations() {
        String style = getStyle();
        if (!TF.initialized()) {
            Log.w(TAG, "Attempting to interact with True Fit SDK without initializing");
            return;
        }
        if (style == null) {
            Log.w(TAG, "Attempting to load True Fit recommendation without setting a style");
            return;
        }
        // The API takes an array, but the widget only ever asks for its own single style.
        String[] styles = new String[]{style};
        mTFApi.getRecommendations(styles, getUserID(), this);
    }

    private void initProfileSwitcherCtaButton(final TFCta cta) {
        if (cta == null) {
            return;
        }

        mProfileSwitcherCTABtn = new ImageButton(getContext());
        mProfileSwitcherCTABtn.setId(R.id.profileSwitcherCta);
        mProfileSwitcherCTABtn.setBackgroundColor(Color.TRANSPARENT);

        // The icon's side is 1.4 times the font size. For example, 15 gives 21, which is then
        // scaled as dp.
        float profileSwitcherSideLength = (float) (mFontSize * 1.40);
        mProfileSwitcherCTABtn.setContentDescription(cta.getCtaMessage());

        mProfileSwitcherCTABtn.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_profile_switcher_icon));
        mProfileSwitcherCTABtn.setAdjustViewBounds(true);
        mProfileSwitcherCTABtn.setPadding(0, 0, 0, 0);

        int profileSwitcherViewLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, profileSwitcherSideLength, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams profileSwitcherCtaBtnParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, profileSwitcherViewLength, 0);
        // The left gap is 2.5 times the base margin, truncated. A margin of 4 gives 10 px.
        profileSwitcherCtaBtnParams.setMargins((int) (2.5 * dpFontSizeMargin), 0, 0, 0);
        profileSwitcherCtaBtnParams.gravity = Gravity.TOP;
        mProfileSwitcherCTABtn.setLayoutParams(profileSwitcherCtaBtnParams);
        mProfileSwitcherCTABtn.setScaleType(ImageView.ScaleType.FIT_CENTER);

        mProfileSwitcherCTABtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebViewURL = cta.getCtaUrl();
                requestOpenWebView();
            }
        });

        mHorizontalContainer.addView(mProfileSwitcherCTABtn);
    }

    private void initDiscoveryCtaButton(final TFCta cta) {
        if (cta == null) {
            return;
        }

        mDiscoveryCtaTextView = new TFCallToActionView(getContext());
        mDiscoveryCtaTextView.setId(R.id.discoveryCta);
        RelativeLayout.LayoutParams discoveryCtaViewParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        discoveryCtaViewParams.addRule(RelativeLayout.BELOW, R.id.horizontalContainer);
        discoveryCtaViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        discoveryCtaViewParams.setMargins(0, dpFontSizeMargin, 0, 0);
        mDiscoveryCtaTextView.setLayoutParams(discoveryCtaViewParams);

        // One unit smaller than the primary CTA text, so the discovery link reads as secondary.
        mDiscoveryCtaTextView.setTextSize(mFontSize - 1);
        mDiscoveryCtaTextView.setTextColor(Color.BLACK);

        SpannableString discoveryCtaMessage = new SpannableString(cta.getCtaMessage());
        discoveryCtaMessage.setSpan(new UnderlineSpan(), 0, discoveryCtaMessage.length(), 0);
        mDiscoveryCtaTextView.setText(discoveryCtaMessage);

        mDiscoveryCtaTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mWebViewURL = cta.getCtaUrl();
                requestOpenWebView();
            }
        });
        this.addView(mDiscoveryCtaTextView);
    }

    private void initPrimaryCtaButton(String message, final TFCta cta) {
        // message must be non-null. Building is skipped only when the message is empty and there
        // is no CTA.
        if (message.isEmpty() && cta == null) {
            return;
        }

        primaryCtaTextView = new TextView(getContext());
        primaryCtaTextView.setId(R.id.primaryCta);
        RelativeLayout.LayoutParams primaryCtaParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        primaryCtaParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        primaryCtaParams.addRule(RelativeLayout.RIGHT_OF, R.id.imageOrRatingView);
        primaryCtaTextView.setLayoutParams(primaryCtaParams);

        primaryCtaTextView.setTextSize(mFontSize);
        primaryCtaTextView.setTextColor(Color.BLACK);
        primaryCtaTextView.setGravity(Gravity.CENTER_VERTICAL);
        if (cta != null) {
            primaryCtaTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebViewURL = cta.getCtaUrl();
                    requestOpenWebView();
                }
            });
        }

        Boolean hasMessage = !message.isEmpty();
        Boolean hasCta = cta != null;
        SpannableString primaryCtaMsg;
        if (hasMessage && hasCta) {
            // The message and CTA text are joined with one space. The spans start at
            // message.length() + 1 to skip that space. For example, "Fits" puts the CTA start at
            // 5.
            primaryCtaMsg = new SpannableString(message + " " + cta.getCtaMessage());

            // Flow is applied before the spans are added, using the rating width measured earlier.
            FlowTextHelper.tryFlowText(primaryCtaMsg, primaryCtaTextView, ratingViewWidth);
            primaryCtaMsg.setSpan(new UnderlineSpan(), message.length() + 1, primaryCtaMsg.length(), 0);
            primaryCtaMsg.setSpan(new ForegroundColorSpan(mSecondaryColor),
                    message.length() + 1,
                    primaryCtaMsg.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (hasCta) {
            // Just a CTA
            primaryCtaMsg = new SpannableString(cta.getCtaMessage());
            FlowTextHelper.tryFlowText(primaryCtaMsg, primaryCtaTextView, ratingViewWidth);
            primaryCtaMsg.setSpan(new UnderlineSpan(), 0, primaryCtaMsg.length(), 0);
            // With only a CTA, the whole text takes the secondary color through the view's text
            // color instead of a span.
            primaryCtaTextView.setTextColor(mSecondaryColor);
        } else {
            // Just a message
            primaryCtaMsg = new SpannableString(message);
            FlowTextHelper.tryFlowText(primaryCtaMsg, primaryCtaTextView, ratingViewWidth);
        }
        primaryCtaTextView.setText(primaryCtaMsg);
        ratingsPrimaryCtaContainer.addView(primaryCtaTextView);
    }

    private void removeWebViewFromRoot() {
        // Both references are needed. Calling this when nothing is attached does nothing.
        if (mRootView != null && mWebView != null) {
            mRootView.removeView(mWebView);
        }
    }


    // Getters & Setters

    public void setStyle(String style) {
        this.mStyle = style;
    }

    public String getStyle() {
        return mStyle;
    }

    public void setUserID(String userID) {
        this.mUserID = userID;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setColor (String color) {
        this.mColor = color;
    }

    public String getColor() {
        return mColor;
    }

    public void setAvailableSizes (String availableSizes) {
        this.mAvailableSizes = availableSizes;
    }

    public String getAvailableSizes() {
        return mAvailableSizes;
    }

}
