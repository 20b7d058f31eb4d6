package com.obsavio.forever21.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventAlertDialog;
import com.obsavio.forever21.app.busevents.events.EventBarFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventFilterFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventLocationConnected;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.busevents.events.EventSnackbarMessage;
import com.obsavio.forever21.app.busevents.events.EventToastMessage;
import com.obsavio.forever21.app.busevents.events.EventUpdateMessages;
import com.obsavio.forever21.app.busevents.events.EventUserUpdated;
import com.obsavio.forever21.app.development.TestFragment;
import com.obsavio.forever21.app.observables.UrbanAirShipMessageObservable;
import com.obsavio.forever21.app.services.UpdateDataService;
import com.obsavio.forever21.app.ui.barcode.FragmentBarCode;
import com.obsavio.forever21.app.ui.barcode.FragmentBarcodeHistory;
import com.obsavio.forever21.app.ui.base.BaseActivity;
import com.obsavio.forever21.app.ui.inbox.FragmentInbox;
import com.obsavio.forever21.app.ui.inbox.detail.FragmentMessagePager;
import com.obsavio.forever21.app.ui.inspiration.FragmentInspirationAllItems;
import com.obsavio.forever21.app.ui.settings.FragmentDeveloperMode;
import com.obsavio.forever21.app.ui.settings.FragmentSettings;
import com.obsavio.forever21.app.ui.shops.navigationdrawer.FragmentNavigationDrawer;
import com.obsavio.forever21.app.ui.shops.search.FragmentSearch;
import com.obsavio.forever21.app.ui.store_locator.FragmentStoreLocator;
import com.obsavio.forever21.app.ui.store_locator.detail.FragmentStoreDetailMap;
import com.obsavio.forever21.app.ui.store_locator.detail.FragmentStoreDetails;
import com.obsavio.forever21.app.ui.video.ActivityVideo;
import com.obsavio.forever21.app.ui.web.FragmentWeb;
import com.obsavio.forever21.app.utils.DebugUtils;
import com.obsavio.forever21.app.utils.F21Permission;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.app.utils.navigation.FragmentNavigator;
import com.obsavio.forever21.app.utils.navigation.FragmentNavigatorOptions;
import com.obsavio.forever21.model.Stores;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.model.User;
import com.squareup.otto.Subscribe;
import com.urbanairship.UAirship;
import com.urbanairship.google.PlayServicesUtils;
import com.urbanairship.richpush.RichPushMessage;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityMain extends BaseActivity implements Observer, FragmentNavigationDrawer.NavigationDrawerCallbacks, GoogleApiClient.ConnectionCallbacks,
                                                          GoogleApiClient.OnConnectionFailedListener, LocationListener,

                                                            FragmentInbox.Listener,
        FragmentMessagePager.Listener {
    /**
     * Tabs a deep link can open. Each key is read from string resources through
     * App.applicationContext when the enum class first loads, so that context must be set before
     * this enum is touched. NONE has the empty key and is the fallback.
     */
    public enum DeepLinkType {
        INSPIRATION(App.applicationContext.getString(R.string.deep_link_inspiration)), SHOP(App.applicationContext.getString(R.string.deep_link_shop)), SOCIAL(App.applicationContext.getString(R.string.deep_link_social)), MORE(App.applicationContext.getString(R.string.deep_link_more)), NONE("");

        private final String abbreviation;

        /**
         * Keyed by abbreviation; if two resources held the same text, the later constant would
         * overwrite the earlier one.
         */
        private static final Map<String, DeepLinkType> lookup = new HashMap<String, DeepLinkType>();

        //Populate the lookup table on loading time
        static {
            for (DeepLinkType d : DeepLinkType.values()) {
                lookup.put(d.getAbbreviation(), d);
            }
        }

        private DeepLinkType(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        /**
         * Keeps only the text after the first "tab" when one is present, e.g. "/tabxyz" splits
         * into "/" and "xyz" and "xyz" is looked up. Without "tab" the whole input, slashes
         * included, is the key. Matching is on the lower-cased text, so keys must be lower case to
         * match. Null input throws, so callers check first.
         */
        public static DeepLinkType get(String abbreviation) {
            String[] componentsAbbreviation = abbreviation.split("tab");
            if(componentsAbbreviation.length > 1){
                abbreviation = abbreviation.split("tab")[1];
            }
            // Unknown keys give NONE, never null.
            return lookup.get(abbreviation.toLowerCase()) == null ? NONE : lookup.get(abbreviation.toLowerCase()) ;
        }
    }

    @Bind(R.id.toolbar)
    Toolbar toolBar;
    private Button bShoppingCart;
    /**
     * One title per screen, root at index 0. navigateMainContent resets it to one entry and back
     * presses pop it, so it tracks the back stack depth.
     */
    private ArrayList<String> titleStack = new ArrayList<>();
    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle toggle;
    private FragmentNavigationDrawer mFragmentNavigationDrawer;
    private int mNotifCount;

    public Toolbar getToolBar() {
        return toolBar;
    }

    public boolean isLocationFinished() {
        return locationFinished;
    }

    public void setLocationFinished(boolean locationFinished) {
        this.locationFinished = locationFinished;
    }

    private boolean locationFinished;

    private void initVars() {
    }

    private int mWishCount = 0;

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again so both badges show the new
     * counts.
     */
    private void setNotifCount(int countBag,int countWishlist) {
        mNotifCount = countBag;
        mWishCount = countWishlist;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is rebuilt on every invalidate; without clearing, inflating again would
        // duplicate the items.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_main, menu);

       //shopping bag
        MenuItem item = menu.findItem(R.id.menu_shopping_car);
        // With a custom action view, taps reach the listener on that view, not
        // onOptionsItemSelected.
        MenuItemCompat.setActionView(item, R.layout.menu_feed_update_count);
        View view = MenuItemCompat.getActionView(item);
        view.setOnClickListener(v -> {
            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_shop_navigation))
                    .setAction(App.applicationContext.getString(R.string.action_view_bag))
                    .build());
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW_TOP, StringsManager.getCurrentStrings().getStrings().getData().getSHOPPINGBAGURL());
            // The WEB_VIEW_TOP handler reuses an open top web view instead of stacking another
            // one.
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        });

        TextView tVActionShop = (TextView) view.findViewById(R.id.tVActionShop);
        // The badge is hidden for zero or negative counts.
        if (mNotifCount > 0) {
            tVActionShop.setText(String.valueOf(mNotifCount));
            tVActionShop.setVisibility(View.VISIBLE);
        } else {
            tVActionShop.setVisibility(View.GONE);
        }

        //search icon
        MenuItem Searchitem = menu.findItem(R.id.menu_search);
        MenuItemCompat.setActionView(Searchitem, R.layout.menu_search_view);
        View searchview = MenuItemCompat.getActionView(Searchitem);
        searchview.setOnClickListener(v -> {BusProvider.getInstance().postOnNonUIThread(new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.SEARCH_FRAGMENT, null));});//start search fragment

        //wishlist
        if (StringsManager.getCurrentStrings().getStrings().getData().getWISHLISTURL().length() > 6) {
            // Reached only when the wishlist URL is longer than six characters; otherwise the
            // favourites item is removed from the menu.
            MenuItem wishitem = menu.findItem(R.id.menu_favourites);
            MenuItemCompat.setActionView(wishitem, R.layout.menu_wishlist_count);
            View wishview = MenuItemCompat.getActionView(wishitem);
            wishview.setOnClickListener(v -> {
                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_wishlist))
                        .setAction(App.applicationContext.getString(R.string.action_favorited))
                        .build());
                EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW_TOP, StringsManager.getCurrentStrings().getStrings().getData().getWISHLISTURL());
                BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
            });

            TextView tVActionwish = (TextView) wishview.findViewById(R.id.tVActionWish);
            if (mWishCount > 0) {
                tVActionwish.setText(String.valueOf(mWishCount));
                tVActionwish.setVisibility(View.VISIBLE);
            } else {
                tVActionwish.setVisibility(View.GONE);
            }
        }else{
            menu.removeItem(R.id.menu_favourites);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Order matters: views are bound before initViews uses toolBar and mDrawerLayout, the client
     * is built before onStart connects it, and the request exists before onConnected may use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_topdrawer);
        ButterKnife.bind(this);

        checkPlayServices();
        initVars();
        initViews();
        buildGoogleApiClient();
        buildLocationRequest();

        // Check for a deep link, and if it exists, open FragmentTab on the linked tab
        DeepLinkType deepLink = getDeepLink(getIntent());
        DebugUtils.PrintLogMessage(TAG, "deepLink: " + deepLink, DebugUtils.DebugMessageType.ERROR);

        // Entered for a known link or on recreation. On recreation without a link deepLink is
        // null, so only the saved-state checks below apply.
        if ((deepLink != null && deepLink != DeepLinkType.NONE) || savedInstanceState != null) {

            // Each parameter is null when the intent has no data or the query lacks that key.
            String deepType = getDeepLinkQueryParameter(getIntent(), getString(R.string.deep_link_param_type));
            String deepURL = getDeepLinkQueryParameter(getIntent(), getString(R.string.deep_link_param_url));
            String deepCellSelection = getDeepLinkQueryParameter(getIntent(), getString(R.string.deep_link_param_selection));

            if (deepLink == DeepLinkType.NONE) {
                // If for whatever reason the string is sent to deepLink as NONE... fallback to navigating normally
                DebugUtils.PrintLogMessage(TAG, "Unknown deep link: " + deepLink + ". Falling back to main navigation.", DebugUtils.DebugMessageType.ERROR);
                if(savedInstanceState == null){
                    navigateMainContent(FragmentTab.newInstance(), "");
                }
            }

            DebugUtils.PrintLogMessage(TAG, "deepType: " + deepType + " deepURL: " + deepURL, DebugUtils.DebugMessageType.ERROR);

            // Only a fresh start navigates; on recreation the fragment manager has already
            // restored the content.
            if(savedInstanceState == null){
                DebugUtils.PrintLogMessage(TAG, "FIRST TIME DEEP LINK", DebugUtils.DebugMessageType.ERROR);
                navigateMainContent(FragmentTab.newInstance(deepLink, deepType, deepURL, deepCellSelection), "");
            }else{
                DebugUtils.PrintLogMessage(TAG, "OPENING CURRENT INSTANCE", DebugUtils.DebugMessageType.ERROR);
            }
        }
        else {
            // No deep linking specified, navigate to the default FragmentTab
            DebugUtils.PrintLogMessage(TAG, "FIRST TIME", DebugUtils.DebugMessageType.ERROR);
            navigateMainContent(FragmentTab.newInstance(), "");
        }
    }

    /**
     * Same handling as onNewIntent, but the URL text before its query, not only its path, is
     * passed to DeepLinkType.get.
     */
    public void handleDeepLink(String initialUrl){
        DebugUtils.PrintLogMessage(TAG, "TEST", DebugUtils.DebugMessageType.ERROR);

        DeepLinkType deepLink = getDeepLink(initialUrl);
        DebugUtils.PrintLogMessage(TAG, "deepLink: " + deepLink, DebugUtils.DebugMessageType.ERROR);

        String deepType = getDeepLinkQueryParameter(initialUrl, getString(R.string.deep_link_param_type));
        String deepURL = getDeepLinkQueryParameter(initialUrl, getString(R.string.deep_link_param_url));
        String deepCellSelection = getDeepLinkQueryParameter(initialUrl, getString(R.string.deep_link_param_selection));

        // NONE leaves the current screen in place. An empty URL gives null, not NONE, so it takes
        // the else branch with a null link type.
        if (deepLink == DeepLinkType.NONE) {
            // If for whatever reason the string is sent to deepLink as NONE... fallback to navigating normally
            DebugUtils.PrintLogMessage(TAG, "Unknown deep link: " + deepLink + ". Falling back to main navigation.", DebugUtils.DebugMessageType.ERROR);
        }
        else {
            DebugUtils.PrintLogMessage(TAG, "deepType: " + deepType + " deepURL: " + deepURL, DebugUtils.DebugMessageType.ERROR);
            DebugUtils.PrintLogMessage(TAG, "OPENING CURRENT INSTANCE", DebugUtils.DebugMessageType.ERROR);
            navigateMainContent(FragmentTab.newInstance(deepLink, deepType, deepURL, deepCellSelection), "");
        }
    }

    /**
     * Null when the intent carries no data URI; otherwise never null, since DeepLinkType.get falls
     * back to NONE.
     */
    private DeepLinkType getDeepLink(Intent intent) {
        DeepLinkType deepLink = null;

        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();

            deepLink = DeepLinkType.get(data.getPath());
        }

        return deepLink;
    }

    private DeepLinkType getDeepLink(String initialUrl) {
        DeepLinkType deepLink = null;

        if (!StringUtils.isTrulyEmpty(initialUrl)) {
            deepLink = DeepLinkType.get(initialUrl.split("\\?")[0]);
        }

        return deepLink;
    }

    private String getDeepLinkQueryParameter(Intent intent, String key) {
        String value = null;

        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            value = getQueryParameter(data,key);
        }

        return value;
    }

    private String getDeepLinkQueryParameter(String initialUrl, String key) {
        String value = null;

        if (!StringUtils.isTrulyEmpty(initialUrl)) {
            Uri uriData = Uri.parse(initialUrl);
            value = getQueryParameter(uriData, key);
        }
        return value;
    }

    /**
     * Returns the decoded value of the first parameter named key, "" when the key appears with no
     * '=', and null when it is absent or there is no query. Throws for opaque URIs such as
     * "mailto:x" and for a null key. Example: query "type=a%20b&url=x" with key "type" gives "a
     * b".
     */
    public String getQueryParameter(final Uri uri, String key) {
        if (uri.isOpaque()) {
            throw new UnsupportedOperationException("NOT_HIERARCHICAL");
        }
        if (key == null) {
            throw new NullPointerException("key");
        }

        String query = uri.getEncodedQuery();
        if (query == null) {
            return null;
        }

        // The query stays percent-encoded, so the key is encoded too before comparing.
        String encodedKey = Uri.encode(key, null);
        int queryLength = query.length();
        int encodedKeyLength = encodedKey.length();
        int encodedValueStart = 0;

        do {
            // Parameters are split on '&'; '?' is only used when no further '&' follows
            int nextKeyChar = query.indexOf('&', encodedValueStart);
            if (nextKeyChar == -1) {
                nextKeyChar = query.indexOf('?', encodedValueStart);
            }
            // The segment runs to the separator or to the end of the query. Example:
            // "type=x?url=y" has no '&', so '?' at 6 ends the first segment and "url=y" is the
            // next one.
            int end = nextKeyChar != -1 ? nextKeyChar : queryLength;
            // An '=' beyond this segment belongs to a later parameter, so the name then spans the
            // whole segment.
            int nameEnd = query.indexOf('=', encodedValueStart);

            if (nameEnd > end || nameEnd == -1) {
                nameEnd = end;
            }

            // The length check stops prefix matches: key "url" does not match "urls=...".
            if (nameEnd - encodedValueStart == encodedKeyLength && query.regionMatches(encodedValueStart, encodedKey, 0, encodedKeyLength)) {
                // "key" alone, or "key&...", yields an empty value.
                if (nameEnd == end) {
                    return "";
                } else {
                    String encodedValueString = query.substring(nameEnd + 1, end);
                    Charset charset = Charset.forName("UTF-8");
                    // '+' becomes a space, and bad escapes become U+FFFD instead of throwing.
                    return decode(encodedValueString, true, charset, false);
                }
            }
            if (nextKeyChar == -1) {
                break;
            } else {
                // Skip past the separator to the next segment.
                encodedValueStart = nextKeyChar + 1;
            }
        } while (true);

        return null;
    }

    /**
     * Percent-decodes s. Runs of consecutive %XX are gathered as bytes and decoded together, so a
     * multibyte sequence like "%C3%A9" turns into one character "é". Returns s unchanged when
     * there is nothing to decode.
     */
    public static String decode(String s, boolean convertPlus, Charset charset, boolean throwOnFailure) {
        // Quickly check for the presence of "%" or "+", otherwise the value does not need to be decoded
        if (s.indexOf('%') != -1 || (convertPlus && s.indexOf('+') != -1)) {
            // Plain characters are appended straight away, escaped bytes are collected through a stream.
            StringBuilder result = new StringBuilder(s.length());
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            for (int i = 0; i < s.length(); ) {
                char c = s.charAt(i);
                switch (c) {
                    case '+': {
                        result.append(convertPlus ? ' ' : c);
                        i++;
                        break;
                    }
                    case '%': {
                        do {
                            // Both hex digits must exist; "%4" at the end fails this check.
                            int d1 = i + 2 < s.length() ? hexToInt(s.charAt(i + 1)) : -1;
                            int d2 = d1 == -1 ? -1 : hexToInt(s.charAt(i + 2));
                            if (d1 == -1 || d2 == -1) {
                                if (throwOnFailure) {
                                    throw new IllegalArgumentException("Invalid % sequence at " + i + ": " + s);
                                }
                                // A malformed escape adds the charset's bytes for U+FFFD and still
                                // skips three characters.
                                byte[] replacementBytes = "\ufffd".getBytes(charset);
                                out.write(replacementBytes, 0, replacementBytes.length);
                            } else {
                                // High nibble then low nibble: "%41" gives 4 << 4 + 1 = 65.
                                out.write((byte) ((d1 << 4) + d2));
                            }
                            i = i + 3;
                        } while (i < s.length() && s.charAt(i) == '%');

                        // Bytes not valid in the charset are replaced by the String constructor
                        // rather than rejected.
                        result.append(new String(out.toByteArray(), charset));
                        out.reset();
                        break;
                    }
                    default: {
                        result.append(c);
                        i++;
                        break;
                    }
                }
            }
            s = result.toString();
        }
        return s;
    }

    /**
     * Accepts upper and lower case hex digits; any other character gives -1.
     */
    private static int hexToInt(char digit) {
        if ('0' <= digit && digit <= '9') {
            return digit - '0';
        }
        if ('a' <= digit && digit <= 'f') {
            return digit - 'a' + 10;
        }
        if ('A' <= digit && digit <= 'F') {
            return digit - 'A' + 10;
        }
        return -1; // invalid %
    }

    /**
     * Runs when the existing activity gets a new intent. getIntent() still returns the first
     * intent because setIntent is not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DebugUtils.PrintLogMessage(TAG, "TEST", DebugUtils.DebugMessageType.ERROR);

        // An intent without data gives null, not NONE, so the else branch runs with a null link
        // type.
        DeepLinkType deepLink = getDeepLink(intent);
        DebugUtils.PrintLogMessage(TAG, "deepLink: " + deepLink, DebugUtils.DebugMessageType.ERROR);

        String deepType = getDeepLinkQueryParameter(intent, getString(R.string.deep_link_param_type));
        String deepURL = getDeepLinkQueryParameter(intent, getString(R.string.deep_link_param_url));
        String deepCellSelection = getDeepLinkQueryParameter(intent, getString(R.string.deep_link_param_selection));

        if (deepLink == DeepLinkType.NONE) {
            // If for whatever reason the string is sent to deepLink as NONE... fallback to navigating normally
            DebugUtils.PrintLogMessage(TAG, "Unknown deep link: " + deepLink + ". Falling back to main navigation.", DebugUtils.DebugMessageType.ERROR);
        }
        else {
            DebugUtils.PrintLogMessage(TAG, "deepType: " + deepType + " deepURL: " + deepURL, DebugUtils.DebugMessageType.ERROR);
            DebugUtils.PrintLogMessage(TAG, "OPENING CURRENT INSTANCE", DebugUtils.DebugMessageType.ERROR);
            navigateMainContent(FragmentTab.newInstance(deepLink, deepType, deepURL, deepCellSelection), "");
        }
    }

    /**
     * True only when Play services are available. A fixable problem shows the system dialog;
     * otherwise the activity finishes, although the calling method still runs to its end.
     */
    private boolean checkPlayServices() {
        boolean ret = false;
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        9000).show();
            } else {
                Toast.makeText(App.applicationContext, R.string.error_device_not_supported, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            ret = true;
        }
        return ret;
    }

    ///////////   LOCATION SECTION  ///////////
    protected GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;

    /**
     * Both intervals come from integer resources and are taken as milliseconds.
     */
    private void buildLocationRequest() {
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(App.applicationContext.getResources().getInteger(R.integer.location_interval))
                .setFastestInterval(App.applicationContext.getResources().getInteger(R.integer.location_fastest_interval));
    }

    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the client is only connected while the activity is visible.
        mGoogleApiClient.connect();
        if (PlayServicesUtils.isGooglePlayStoreAvailable(this)) {
            PlayServicesUtils.handleAnyPlayServicesError(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Updates are removed before disconnecting, and only when connected.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPlayServices();


        // The observer is attached only while the activity is resumed (removed in onPause); the
        // posted event refreshes messages that changed meanwhile.
        UrbanAirShipMessageObservable.getCurrentInstance().addObserver(this);
        BusProvider.getInstance().postOnNonUIThread(new EventUpdateMessages());

        if(UpdateDataService.instance != null){
            UpdateDataService.instance.onDestroy();
        }



        // Every resume starts a silent data refresh without map data.
        Intent intent = new Intent(this, UpdateDataService.class);
        intent.putExtra(UpdateDataService.UPDATE_MAPS, false);
        intent.putExtra(UpdateDataService.SILENT_MODE, true);
        startService(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UrbanAirShipMessageObservable.getCurrentInstance().deleteObserver(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore so the drawer indicator matches whether the drawer is open.
        toggle.syncState();
    }

    @Subscribe
    public void onSnackbarEvent(EventSnackbarMessage event) {
        handleSnackbarMessageEvent(event);
    }

    @Subscribe
    public void onProgressDialogEvent(EventProgressDialog event) {
        handleProgressDialogEvent(event);
    }


    @Subscribe
    public void onAlertDialogEvent(EventAlertDialog event) {
        handleAlertDialogEvent(event);
    }

    @Subscribe
    public void onToastMessageEvent(EventToastMessage event) {
        handleToastMessageEvent(event);
    }


    /**
     * Needs ButterKnife bound first and a navigation drawer fragment with id navigation_drawer in
     * the layout; without it, setUp throws.
     */
    private void initViews() {

        toggle = new ActionBarDrawerToggle(this, /* host Activity */ mDrawerLayout, /* DrawerLayout object */ R.string.open,  /* "open drawer" description for accessibility */ R.string.close /* "close drawer" description for accessibility */) {
            @Override
            public void onDrawerOpened(View drawerView) {
                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_shop_navigation))
                        .setAction(App.applicationContext.getString(R.string.action_open_hamburger_menu))
                        .build());
                clearKeyboardFromScreen();
                super.onDrawerOpened(drawerView);
            }
        };
        toggle.setDrawerIndicatorEnabled(true);
        toolBar.setLogo(R.drawable.ic_logo);

        mDrawerLayout.setDrawerListener(toggle);


        mFragmentNavigationDrawer = (FragmentNavigationDrawer) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        mFragmentNavigationDrawer.setUp(R.id.navigation_drawer, toolBar, mDrawerLayout, toggle);
        mFragmentNavigationDrawer.restoreSelectedItem();
        setSupportActionBar(toolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * Replaces all content: clears the back stack, shows frg without stacking it, re-enables the
     * drawer and leaves titleStack with one entry.
     */
    private void navigateMainContent(Fragment frg, String title) {
        clearKeyboardFromScreen();
        FragmentNavigator.cleanFragmentStack(getSupportFragmentManager());
        FragmentNavigator.navigateTo(getSupportFragmentManager(), frg, R.id.container, new FragmentNavigatorOptions().setAddingToStack(false));
        if (mFragmentNavigationDrawer != null) {
            mFragmentNavigationDrawer.enableNavDrawer();
        }
        titleStack.clear();
        titleStack.add(title);
        updateActionBarTitle();
    }



    public void navigateToLowLevel(Fragment frg, String title) {
        navigateToLowLevel(frg, title, new FragmentNavigatorOptions().setAddingToStack(true));
    }

    /**
     * Does nothing if there is no support action bar. The drawer stays disabled until back returns
     * to the root. With no-history options the title is not pushed, so titleStack stays in step
     * with the back stack.
     */
    public void navigateToLowLevel(Fragment frg, String title, FragmentNavigatorOptions options) {
        clearKeyboardFromScreen();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mFragmentNavigationDrawer.disableNavDrawer();

            if (!options.isNoHistoryForCurrent()) {
                titleStack.add(title);
            }

            FragmentNavigator.navigateTo(getSupportFragmentManager(), frg, R.id.container, options);

            updateActionBarTitle();
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        clearKeyboardFromScreen();
        switch (position) {
            case 0:
                navigateToLowLevel(new TestFragment(), TestFragment.class.getSimpleName() + " 2");
                break;
            case 1:
                navigateToLowLevel(new TestFragment(), TestFragment.class.getSimpleName() + " 2");
                break;

            case 2:
                navigateMainContent(new TestFragment(), TestFragment.class.getSimpleName() + " 3");
                break;
            case 3:
                navigateMainContent(new TestFragment(), TestFragment.class.getSimpleName() + " 4");
                break;


        }
    }

    public void updateActionBarTitle() {
        if(this.toolBar != null)
            toolBar.setTitle("");

    }

    public void setToolbarTitle(String newTitle){
        if(this.toolBar != null)
            this.toolBar.setTitle("");
    }

    /**
     * An open drawer consumes the back press. Otherwise one title is popped, and reaching a single
     * entry means the root is showing again, so the drawer is re-enabled.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentNavigationDrawer.isDrawerOpen()) {
            mFragmentNavigationDrawer.closeDrawer();
        } else {
            if (titleStack.size() > 0) {
                titleStack.remove(titleStack.size() - 1);
            }
            if (titleStack.size() == 1) {
                mFragmentNavigationDrawer.enableNavDrawer();

            }
            if (titleStack.size() > 0) {
                updateActionBarTitle();
            }
            super.onBackPressed();
        }
    }


    /**
     * Bus subscriber for all navigation requests. getData() is cast per case, so each option must
     * be posted with the matching data type.
     */
    @Subscribe
    public void onEventNavigateTo(EventNavigateTo eventNavigateTo) {
        clearKeyboardFromScreen();
        switch (eventNavigateTo.getNavigateTo()) {
            case SHOP:
                //Navigate back to home
                navigateMainContent(FragmentTab.newInstance(), "");

                break;

            case ACTIVITY_VIDEO:
                //Play VideoView
                Intent intent = new Intent(this, ActivityVideo.class);
                intent.putExtra("VIDEO_URL", (String) eventNavigateTo.getData());
                startActivity(intent);
                break;

            case SEARCH_FRAGMENT:
                navigateToLowLevel(FragmentSearch.newInstance(), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT(), new FragmentNavigatorOptions().setAddingToStack(true).setNoReplace(true));
                break;
            //WebView
            case WEB_VIEW:
                FragmentNavigatorOptions options = new FragmentNavigatorOptions().setAddingToStack(true).setNoReplace(true).setAllowingStateLoss(false);
                navigateToLowLevel(FragmentWeb.newInstance((String) eventNavigateTo.getData()), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT(), options);
                break;
            case WEB_VIEW_TOP:
                // Only one fragment tagged WEB_VIEW_TOP exists; when present it loads the new URL
                // instead of a second one being pushed.
                if (getSupportFragmentManager().findFragmentByTag("WEB_VIEW_TOP") == null) {
                    FragmentNavigatorOptions toptions = new FragmentNavigatorOptions().setAddingToStack(true).setNoReplace(true).setTag("WEB_VIEW_TOP").setAllowingStateLoss(false);
                    navigateToLowLevel(FragmentWeb.newInstance((String) eventNavigateTo.getData()), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT(), toptions);
                } else {
                    ((FragmentWeb) getSupportFragmentManager().findFragmentByTag("WEB_VIEW_TOP")).loadview((String) eventNavigateTo.getData());
                }
                break;

            case WEB_VIEW_NO_HISTORY:
                navigateToLowLevel(FragmentWeb.newInstance((String) eventNavigateTo.getData()), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT(), new FragmentNavigatorOptions().setNoHistoryForCurrent(true));
                break;
            case INSPIRATION_VIEW_ALL:
                navigateToLowLevel(FragmentInspirationAllItems.newInstance((Pair) eventNavigateTo.getData()), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            case STORE_LOCATOR:
                navigateToLowLevel(FragmentStoreLocator.newInstance(), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            case STORE_DETAIL_MAP:
                navigateToLowLevel(FragmentStoreDetailMap.newInstance((Stores.Store) eventNavigateTo.getData()), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            case BAR_CODE:
                navigateToLowLevel(FragmentBarCode.newInstance(), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            case BAR_CODE_HISTORY:
                navigateToLowLevel(FragmentBarcodeHistory.newInstance(), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            case BAR_CODE_NO_HISTORY:
                navigateToLowLevel(FragmentBarCode.newInstance(), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT(), new FragmentNavigatorOptions().setNoHistoryForCurrent(true));
                break;
            case STORE_DETAIL:
                navigateToLowLevel(FragmentStoreDetails.newInstance((Stores.Store) eventNavigateTo.getData()), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            case SETTINGS:
                navigateToLowLevel(FragmentSettings.newInstance(), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            case DEVELOPER_MODE:
                navigateToLowLevel(FragmentDeveloperMode.newInstance(), StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
                break;
            default:
                break;
        }
    }


    /**
     * Home-as-up is shown only while the drawer is enabled. No effect before the drawer fragment
     * is found.
     */
    public void disableEnableNavDrawer(boolean disable) {
        if (mFragmentNavigationDrawer != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!disable);
            if (disable) {
                mFragmentNavigationDrawer.disableNavDrawer();
            } else {
                mFragmentNavigationDrawer.enableNavDrawer();
            }
        }

    }

    /////////// LOCATION ///////////

    @Override
    public void onConnected(Bundle bundle) {
        // Without permission nothing is posted and locationFinished is left as it was.
        if (!F21Permission.checkPermission(this)) {
            Log.d(TAG, "Permission Denied");
        } else {
            // Try to get last location before request an update.
            App.setmLastLocation(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));
            if (App.getmLastLocation() != null) {
                // The event carries the previous locationFinished value, so the first event after
                // start carries false and later ones true.
                BusProvider.getInstance().postOnNonUIThread(new EventLocationConnected(locationFinished));
                locationFinished = true;
            } else {
                // onLocationChanged then posts the event when a fix arrives.
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        }

    }

    public void checkGPS() {
        // isGPSOff returns true while the GPS provider is enabled, so the dialog appears only when
        // GPS is disabled.
        if (!isGPSOff()) {
            EventAlertDialog eventAlertDialog = new EventAlertDialog("", StringsManager.getCurrentStrings().getStrings().getData().getENABLELOCATIONSERVICES());
            eventAlertDialog.setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

            });
            BusProvider.getInstance().postOnNonUIThread(eventAlertDialog);
        }
    }

    private boolean isGPSOff() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects at once after any suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            BusProvider.getInstance().postOnNonUIThread(new EventLocationConnected(locationFinished));
            locationFinished = true;
            App.setmLastLocation(location);

        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection posts the same event and sets locationFinished, just as a fix does.
        BusProvider.getInstance().postOnNonUIThread(new EventLocationConnected(locationFinished));
        locationFinished = true;
    }

    /* DialogFragment Events*/

    @Subscribe
    public void onDialogFragmentEvent(EventFragmentDialog event) {
        handleFragmentDialogEvent(event);
    }

    @Subscribe
    public void onDialogFilterFragmentEvent(EventFilterFragmentDialog event) {
        handleFragmentFilterDialogEvent(event);
    }

    @Subscribe
    public void onDialogBarcode(EventBarFragmentDialog event) {
        handleFragmentBarCodeDialogEvent(event);
    }

    /* DialogFragment Events*/


    /**
     * User UPDATED
     */

    @Subscribe
    public void onUserUpdated(EventUserUpdated event) {
        // Wishlist is parsed first, so a bad wishlist count leaves both counts at 0, while a bad
        // bag count keeps the wishlist value. A null count string also throws
        // NumberFormatException.
        int bagcount = 0;
        int wishcount = 0;
        try {
            wishcount = Integer.parseInt(User.getCurrentUser().getWishListCount());
            bagcount = Integer.parseInt(User.getCurrentUser().getBasketCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        setNotifCount(bagcount,wishcount);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Must wrap the context here so font settings apply to every view this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Update The Title of the root screen
     *
     * @param rootTitle new title of the root screen
     */
    public void updateRootToolbarTitle(String rootTitle) {
        // Replaces the root title at index 0, or inserts it when the stack is empty.
        if (titleStack.size() > 0) {
            titleStack.remove(0);
        }
        titleStack.add(0, rootTitle);
        updateActionBarTitle();
    }


    /**
     * Called when a message is opened from the inbox
     */
    @Override
    public void onMessageOpen(RichPushMessage message) {

        showRichPushMessage(message.getMessageId());
    }

    /**
     * Displays a specific message.
     *
     * @param messageId Message ID to display.
     */
    private void showRichPushMessage(String messageId) {
        FragmentMessagePager pagerFragment = new FragmentMessagePager();
        // Null when the inbox has no message with this id.
        RichPushMessage message = UAirship.shared().getInbox().getMessage(messageId);

        if (message == null) {
            DebugUtils.PrintLogMessage(TAG, "Message " + messageId + " not found. Unable to start activity.", DebugUtils.DebugMessageType.ERROR);
            finish();
            return;
        }

        pagerFragment.setCurrentMessage(message);
        navigateToLowLevel(pagerFragment, "PAGER");

    }

    @Override
    public void onMessageChanged(int position, RichPushMessage message) {
        DebugUtils.PrintLogMessage(TAG, "SET THE TITLE if needed: " + message.getTitle(), DebugUtils.DebugMessageType.ERROR);
    }


    /**
     * Called by UrbanAirShipMessageObservable while registered; forwards the change as a bus
     * event.
     */
    @Override
    public void update(Observable observable, Object data) {
        BusProvider.getInstance().postOnNonUIThread(new EventUpdateMessages());
    }
}
