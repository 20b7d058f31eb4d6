package com.obsavio.forever21.app.ui.store_locator.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventUpdateFavourites;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.FavouritesManager;
import com.obsavio.forever21.model.Stores;
import com.obsavio.forever21.model.StringsManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Shows one store's address, phone, hours, brands and a small map marker. It is built only through
 * newInstance. mapType selects what onMapReady does: 1 draws the map the first time, and 2 redraws
 * it after a favourites change.
 */
public class FragmentStoreDetails extends BaseFragment implements OnMapReadyCallback {

    public static final String STORE = "STORE";

    @Bind(R.id.mVStoreDetail)
    MapView mVStoreDetail;

    @Bind(R.id.tVStoreDetailAddress)
    TextView tVStoreDetailAddress;

    @Bind(R.id.tVStoreDetailCity)
    TextView tVStoreDetailCity;

    /**
     * Records the call tap only on ACTION_UP, so each tap sends one analytics event rather than
     * one for every down or move event.
     */
    @OnTouch(R.id.tVStoreDetailPhone)
    public boolean onClickTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            ((App) App.applicationContext).getDefaultTracker().send(
                    new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_store_locator_detail))
                            .setAction(App.applicationContext.getString(R.string.action_call_phone_number))
                            .setLabel(store.getName())
                            .build());
        }
        // Returns false so the touch is not consumed and the TextView's own handling of the tap
        // still runs.
        return false;
    }

    @Bind(R.id.tVStoreDetailPhone)
    TextView tVStoreDetailPhone;

    @Bind(R.id.tVStoreDetailFavourite)
    TextView tVStoreDetailFavourite;

    @Bind(R.id.tVStoreDetailOpensToday)
    TextView tVStoreDetailOpensToday;

    @Bind(R.id.tVStoreDetailOpensTodayHour)
    TextView tVStoreDetailOpensTodayHour;

    @Bind(R.id.lLStoreDetailHoursPerDay)
    LinearLayout lLStoreDetailHoursPerDay;

    @Bind(R.id.tVStoreDetailHours)
    TextView tVStoreDetailHours;

    @Bind(R.id.tVStoreDetailBrands)
    TextView tVStoreDetailBrands;

    @Bind(R.id.tVStoreDetailBrandsList)
    TextView tVStoreDetailBrandsList;

    @Bind(R.id.iVStoreDetailFavourite)
    ImageView iVStoreDetailFavourite;

    /**
     * Adds or removes the store by id, depending on whether it is already a favourite. The icon
     * and label are updated right away to match the new state.
     */
    @OnClick(R.id.iVStoreDetailFavourite)
    public void onFavouriteClicked() {
        if (FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId())) {
            FavouritesManager.deleteFavourite(store.getId());
            iVStoreDetailFavourite.setImageResource(R.drawable.ic_store_favourite_unchecked);
            tVStoreDetailFavourite.setText(StringsManager.getCurrentStrings().getStrings().getData().getSTOREFAVORITE());
        } else {
            FavouritesManager.addFavourite(store.getId());
            iVStoreDetailFavourite.setImageResource(R.drawable.ic_store_favourite);
            tVStoreDetailFavourite.setText(StringsManager.getCurrentStrings().getStrings().getData().getSTOREFAVORITESAVED());
        }

        // Tells subscribers that favourites changed. This includes onFavouritesUpdated here, which
        // also refreshes the map marker and the menu icon.
        BusProvider.getInstance().postOnNonUIThread(new EventUpdateFavourites());
    }

    @OnClick(R.id.lLStoreDetailDirection)
    public void onDirectionClicked() {
        // startActivity needs an attached activity, so the tap is ignored while the fragment is
        // detached.
        if (getActivity() != null) {
            ((App) App.applicationContext).getDefaultTracker().send(
                    new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_store_locator_detail))
                            .setAction(App.applicationContext.getString(R.string.action_get_directions))
                            .setLabel(store.getName())
                            .build());
            // The format resource receives latitude first, then longitude.
            String directionIntent = String.format(App.applicationContext.getString(R.string.google_direction_intent), store.getLat(), store.getLongitude());
            // Create a Uri from an intent string. Use the result to create an Intent.
            Uri gmmIntentUri = Uri.parse(directionIntent);

            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            // Attempt to start an activity that can handle the Intent
            startActivity(mapIntent);
        }
    }

    @OnClick(R.id.iVStoreDetailFullScreen)
    public void onFullScreenClicked() {
        ((App) App.applicationContext).getDefaultTracker().send(
                new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_store_locator_detail))
                        .setAction(App.applicationContext.getString(R.string.action_view_full_map))
                        .setLabel(store.getName())
                        .build());
        // Hands the whole store to the full-screen map destination.
        BusProvider.getInstance().postOnNonUIThread(new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.STORE_DETAIL_MAP, store));
    }

    /**
     * Holds 1 after initViews and 2 after onFavouritesUpdated. Any other value makes onMapReady do
     * nothing.
     */
    private int mapType;

    private Stores.Store store;

    private MenuItem menuItemFavourite;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker t = ((App) App.applicationContext).getDefaultTracker();
        t.setScreenName(App.applicationContext.getString(R.string.screen_store_locator_detail));
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // A retained instance keeps store across configuration changes. onCreate, and so initVars,
        // then runs only once per instance, while the views are rebuilt in onCreateView.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        initVars();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so items already in the menu do not sit next to this screen's items.
        menu.clear();
        inflater.inflate(R.menu.menu_store_detail_locator, menu);

        // The icon has to mirror the current favourite state every time the menu is rebuilt.
        menuItemFavourite = menu.findItem(R.id.menu_favourite);
        if (FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId())) {
            menuItemFavourite.setIcon(R.drawable.ic_store_favourite);
        } else {
            menuItemFavourite.setIcon(R.drawable.ic_store_favourite_unchecked);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Same toggle as onFavouriteClicked, but driven from the menu. Returning true marks
            // the item as handled.
            case R.id.menu_favourite: {
                if (FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId())) {
                    FavouritesManager.deleteFavourite(store.getId());
                    menuItemFavourite.setIcon(R.drawable.ic_store_favourite_unchecked);
                } else {
                    FavouritesManager.addFavourite(store.getId());
                    menuItemFavourite.setIcon(R.drawable.ic_store_favourite);
                }
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
                BusProvider.getInstance().postOnNonUIThread(new EventUpdateFavourites());
                return true;
            }
            case R.id.menu_share: {
                ((App) App.applicationContext).getDefaultTracker().send(
                        new HitBuilders.EventBuilder()
                                .setCategory(App.applicationContext.getString(R.string.category_store_locator))
                                .setAction(App.applicationContext.getString(R.string.action_share_location))
                                .build());
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // The phone extra is added only when a number exists.
                if (!StringUtils.isTrulyEmpty(store.getPhone()))
                    i.putExtra(Intent.EXTRA_PHONE_NUMBER, store.getPhone());
                // Builds "street, locality, region, country" and skips blank parts. For example,
                // street "1 Main St" and locality "LA" give "1 Main St, LA, ", which is trimmed to
                // "1 Main St, LA".
                String address = "";
                if (!StringUtils.isTrulyEmpty(store.getStreet())) {
                    address += store.getStreet() + ", ";
                }
                if (!StringUtils.isTrulyEmpty(store.getLocality())) {
                    address += store.getLocality() + ", ";
                }
                if (!StringUtils.isTrulyEmpty(store.getRegion())) {
                    address += store.getRegion() + ", ";
                }
                if (!StringUtils.isTrulyEmpty(store.getCountry())) {
                    address += store.getCountry() + ", ";
                }
                // When every part is blank, address stays "" and the trim is skipped, so substring
                // never gets a negative end.
                if (!StringUtils.isTrulyEmpty(address))
                    address = address.substring(0, address.length() - 2);
                String locationIntent = App.applicationContext.getString(R.string.google_location_intent, store.getLat(), store.getLongitude());
                // The address comes first, then the location link on its own line. With no
                // address, the text starts with the newline.
                i.putExtra(Intent.EXTRA_TEXT, address + "\n" + locationIntent);
                startActivity(i);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void initVars() {
        // Expects the arguments bundle from newInstance, with a Stores.Store under STORE.
        store = (Stores.Store) getArguments().getSerializable(STORE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView must receive the host's lifecycle calls to work, so each one is forwarded.
        mVStoreDetail.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVStoreDetail.onResume();
    }

    @Override
    public void onDestroyView() {
        // The retained instance outlives its views, so each map view is destroyed with its view.
        if (mVStoreDetail != null) {
            mVStoreDetail.onDestroy();
            mVStoreDetail = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets mVStoreDetail to null, so the map may already be gone here.
        if (mVStoreDetail != null)
            mVStoreDetail.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mVStoreDetail.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Neither the fragment's nor the map's state is saved unless a bundle is given and the map
        // view is bound.
        if (outState != null && mVStoreDetail != null) {
            super.onSaveInstanceState(outState);
            mVStoreDetail.onSaveInstanceState(outState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_detail, container, false);
        // Binding must come first: every @Bind field is null until this call.
        ButterKnife.bind(this, rootView);
        // The map must get onCreate before initViews calls getMapAsync.
        mVStoreDetail.onCreate(savedInstanceState);
        initViews(inflater);
        initListeners();
        return rootView;
    }

    private void initListeners() {

    }

    private void initViews(LayoutInflater inflater) {
        if (mVStoreDetail != null) {
            // The embedded map is a static preview that takes no focus or clicks; the full map
            // opens from iVStoreDetailFullScreen.
            mVStoreDetail.setFocusable(false);
            mVStoreDetail.setFocusableInTouchMode(false);
            mVStoreDetail.setClickable(false);
            mVStoreDetail.getMapAsync(this);
            // onMapReady is delivered later on the main thread, so mapType is already 1 when it is
            // read.
            mapType = 1;
        }
        // The city line leaves out the street, which has its own view. Locality "LA" and country
        // "US" give "LA, US".
        String address = "";
        if (!StringUtils.isTrulyEmpty(store.getLocality())) {
            address += store.getLocality() + ", ";
        }
        if (!StringUtils.isTrulyEmpty(store.getRegion())) {
            address += store.getRegion() + ", ";
        }
        if (!StringUtils.isTrulyEmpty(store.getCountry())) {
            address += store.getCountry() + ", ";
        }
        if (!StringUtils.isTrulyEmpty(address))
            address = address.substring(0, address.length() - 2);

        tVStoreDetailAddress.setText(store.getStreet());
        tVStoreDetailCity.setText(address);
        tVStoreDetailPhone.setText(store.getPhone());
        tVStoreDetailOpensToday.setText(StringsManager.getCurrentStrings().getStrings().getData().getOPENTODAY());

        tVStoreDetailOpensTodayHour.setText(store.getOpeningPeriod());

        tVStoreDetailHours.setText(StringsManager.getCurrentStrings().getStrings().getData().getSTOREHOURS());

        populateDailyHours(inflater);

        tVStoreDetailBrands.setText(StringsManager.getCurrentStrings().getStrings().getData().getBRANDS());
        tVStoreDetailBrandsList.setText(store.getBrands());
        if (FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId())) {
            iVStoreDetailFavourite.setImageResource(R.drawable.ic_store_favourite);
            tVStoreDetailFavourite.setText(StringsManager.getCurrentStrings().getStrings().getData().getSTOREFAVORITESAVED());
        } else {
            iVStoreDetailFavourite.setImageResource(R.drawable.ic_store_favourite_unchecked);
            tVStoreDetailFavourite.setText(StringsManager.getCurrentStrings().getStrings().getData().getSTOREFAVORITE());
        }
    }

    /**
     * Adds one row per (day, hours) pair: first is the day label and second is its hours. An empty
     * list leaves the container empty.
     */
    private void populateDailyHours(LayoutInflater inflater) {

        TextView tVStoreDetailDays, tVStoreDetailHours;
        // Cleared so that rebuilding never stacks old rows under new ones.
        lLStoreDetailHoursPerDay.removeAllViews();
        ArrayList<Pair<String, String>> storeHours = store.getStoreHours();
        for (Pair<String, String> currentStoreHour : storeHours) {
            // Inflated with no parent, so the layout params on the row's root are not applied.
            View storeDetailHours = inflater.inflate(R.layout.item_store_detail_hour, null);
            tVStoreDetailDays = (TextView) storeDetailHours.findViewById(R.id.tVStoreDetailDays);
            tVStoreDetailDays.setText(currentStoreHour.first);
            tVStoreDetailHours = (TextView) storeDetailHours.findViewById(R.id.tVStoreDetailHours);
            tVStoreDetailHours.setText(currentStoreHour.second);
            lLStoreDetailHoursPerDay.addView(storeDetailHours);
        }
    }

    /**
     * The store travels as a Serializable in the arguments, so it survives fragment re-creation.
     */
    public static Fragment newInstance(Stores.Store store) {
        Bundle args = new Bundle();
        args.putSerializable(STORE, store);
        FragmentStoreDetails fragmentStoreDetails = new FragmentStoreDetails();
        fragmentStoreDetails.setArguments(args);
        return fragmentStoreDetails;
    }

    @Subscribe
    public void onFavouritesUpdated(EventUpdateFavourites eventUpdateFavourites) {
        // Acts only while the activity, views and menu item all exist. menuItemFavourite is set
        // only after the options menu has been built.
        if (getActivity() != null && mVStoreDetail != null && iVStoreDetailFavourite != null && menuItemFavourite != null) {
            mapType = 2;
            // Requests the map again so onMapReady can redraw with mapType 2.
            mVStoreDetail.getMapAsync(this);
        }
    }

    /**
     * Latitude and longitude are strings. Double.parseDouble throws on null or non-numeric values.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (mapType == 1) {
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLongitude())))
                    .icon(BitmapDescriptorFactory.fromResource(FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId()) ? R.drawable.ic_marp_marker_favourite : R.drawable.ic_marp_marker))
            );
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLongitude()))));
        } else if (mapType == 2) {
            // Removes the old marker so its icon can be replaced to match the new favourite state.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLongitude())))
                    .icon(BitmapDescriptorFactory.fromResource(FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId()) ? R.drawable.ic_marp_marker_favourite : R.drawable.ic_marp_marker))
            );
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLongitude()))));
            // Syncs the inline favourite view and the menu icon with the stored state, whatever
            // changed it.
            if (FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId())) {
                iVStoreDetailFavourite.setImageResource(R.drawable.ic_store_favourite);
                tVStoreDetailFavourite.setText(StringsManager.getCurrentStrings().getStrings().getData().getSTOREFAVORITESAVED());
                menuItemFavourite.setIcon(R.drawable.ic_store_favourite);
            } else {
                iVStoreDetailFavourite.setImageResource(R.drawable.ic_store_favourite_unchecked);
                tVStoreDetailFavourite.setText(StringsManager.getCurrentStrings().getStrings().getData().getSTOREFAVORITE());
                menuItemFavourite.setIcon(R.drawable.ic_store_favourite_unchecked);
            }
            if (getActivity() != null)
                getActivity().invalidateOptionsMenu();
        }
    }
}
