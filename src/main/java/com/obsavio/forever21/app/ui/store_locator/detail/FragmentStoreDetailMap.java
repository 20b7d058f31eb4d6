package com.obsavio.forever21.app.ui.store_locator.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obsavio.forever21.R;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.FavouritesManager;
import com.obsavio.forever21.model.Stores;

/**
 * Shows one store on a map, with a marker and an info window giving its address and phone.
 */
public class FragmentStoreDetailMap extends BaseFragment implements GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {

    public static final String STORE = "STORE";

    @Bind(R.id.mVStoreMap)
    MapView mVStoreMap;

    private Stores.Store store;
    private LayoutInflater mapinflater;


    @OnClick(R.id.iVStoreMapFullScreen)
    public void onFullScreenClicked() {
        if (getActivity() != null) {
            // The full-screen icon leaves this screen through back navigation.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every menu item, so this screen shows no options menu.
        menu.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so store is read from the
        // arguments only once.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        initVars();
    }

    private void initVars() {
        // Requires the arguments set by newInstance. Without them getArguments returns null.
        store = (Stores.Store) getArguments().getSerializable(STORE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs each lifecycle call forwarded from its host.
        mVStoreMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVStoreMap.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view may never have been created, e.g. if the fragment is destroyed before
        // onCreateView.
        if (mVStoreMap != null) {
            mVStoreMap.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // The view is recreated while this retained instance lives on, so each map view ends here.
        if (mVStoreMap != null) {
            mVStoreMap.onDestroy();
            mVStoreMap = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mVStoreMap != null) {
            mVStoreMap.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When there is no map view, nothing is saved, including the fragment's own state.
        if (outState == null || mVStoreMap == null) {
            return;
        }
        super.onSaveInstanceState(outState);
        mVStoreMap.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_map, container, false);
        ButterKnife.bind(this, rootView);

        // The map's onCreate must run before getMapAsync is called in initViews.
        mVStoreMap.onCreate(savedInstanceState);

        initViews(inflater);
        initListeners();
        return rootView;
    }

    private void initListeners() {

    }

    private void initViews(LayoutInflater inflater) {
        if (mVStoreMap != null) {
            // The map view itself takes no focus or clicks.
            mVStoreMap.setFocusable(false);
            mVStoreMap.setFocusableInTouchMode(false);
            mVStoreMap.setClickable(false);
            mVStoreMap.getMapAsync(this);
            // Kept so the info window adapter can inflate its layout later.
            mapinflater = inflater;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Add marker and change the asset if shop already in favourites
        int resourceId = R.drawable.ic_marp_marker;
        // A store whose id is among the favourites gets the favourite marker icon.
        if (FavouritesManager.getCurrentInstance().getFavourites().contains(store.getId())) {
            resourceId = R.drawable.ic_marp_marker_favourite;
        }
        // Latitude and longitude arrive as strings. A value that is not a number makes parseDouble
        // throw.
        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLongitude())))
                .icon(BitmapDescriptorFactory.fromResource(resourceId)));

        // Info window showing the store's address and phone
        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View view = mapinflater.inflate(R.layout.info_window_map, null);
                TextView tVInfoWindowAddress = (TextView) view.findViewById(R.id.tVInfoWindowAddress);
                TextView tVInfoWindowRegion = (TextView) view.findViewById(R.id.tVInfoWindowRegion);
                TextView tVInfoWindowPhone = (TextView) view.findViewById(R.id.tVInfoWindowPhone);

                String address = "";
                if (!StringUtils.isTrulyEmpty(store.getLocality())) {
                    address += store.getLocality() +", ";
                }
                if (!StringUtils.isTrulyEmpty(store.getRegion())) {
                    address += store.getRegion() +", ";
                }
                if (!StringUtils.isTrulyEmpty(store.getCountry())) {
                    address += store.getCountry() +", ";
                }

                if (!StringUtils.isTrulyEmpty(address)) {
                    // Strips the trailing ", ": "Austin, TX, US, " becomes "Austin, TX, US". With
                    // no parts, address stays empty.
                    address = address.substring(0, address.length()-2);
                }

                tVInfoWindowAddress.setText(store.getStreet());
                tVInfoWindowRegion.setText(address);

                if (StringUtils.isTrulyEmpty(store.getPhone())) {
                    // An empty phone hides its row instead of showing a blank line.
                    tVInfoWindowPhone.setVisibility(View.GONE);
                } else {
                    tVInfoWindowPhone.setText(store.getPhone());
                }
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Only consulted when getInfoWindow returns null, and getInfoWindow always returns
                // a view.
                return null;
            }
        });
        // Centres on the store without animation and keeps the current zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLongitude()))));
        googleMap.setOnInfoWindowClickListener(this);
    }

    /**
     * Creates the fragment with the given store in its arguments.
     */
    public static Fragment newInstance(Stores.Store store) {
        Bundle args = new Bundle();
        args.putSerializable(STORE, store);
        FragmentStoreDetailMap fragmentStoreDetails = new FragmentStoreDetailMap();
        fragmentStoreDetails.setArguments(args);
        return fragmentStoreDetails;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Tapping the info window just closes it.
        marker.hideInfoWindow();
    }
}
