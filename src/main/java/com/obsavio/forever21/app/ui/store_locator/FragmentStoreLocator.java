package com.obsavio.forever21.app.ui.store_locator;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventFilterFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventNoInternet;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.busevents.events.EventStoreGoToClosest;
import com.obsavio.forever21.app.busevents.events.EventStoresNotFound;
import com.obsavio.forever21.app.busevents.events.EventStoresUpdated;
import com.obsavio.forever21.app.services.UpdateMapsService;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.ui.main.ActivityMain;
import com.obsavio.forever21.app.utils.DebugUtils;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.FavouritesManager;
import com.obsavio.forever21.model.StoreSuggestionsManager;
import com.obsavio.forever21.model.Stores;
import com.obsavio.forever21.model.StringsManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Store list and map screen. The list, the search box and the map all read from one
 * AdapterStoreLocator, so filtering or searching also changes what the map clusters. The search
 * box and title live in the activity's toolbar, not in this layout.
 */
public class FragmentStoreLocator extends BaseFragment implements ClusterManager.OnClusterClickListener<Stores.Store>, ClusterManager.OnClusterInfoWindowClickListener<Stores.Store>, ClusterManager.OnClusterItemClickListener<Stores.Store>, ClusterManager.OnClusterItemInfoWindowClickListener<Stores.Store>, OnMapReadyCallback {
    @Bind(R.id.pBStoreLocator)
    ProgressBar pBStoreLocator;
    @Bind(R.id.rVStoreLocator)
    RecyclerView rVStoreLocator;
    @Bind(R.id.fLFilterFilters)
    FlowLayout fLFilterFilters;
    @Bind(R.id.mVStoreMap)
    MapView mVStoreMap;
    @Bind(R.id.lLStoresFilter)
    LinearLayout lLStoresFilter;
    @Bind(R.id.lLStoreSearch)
    LinearLayout lLStoreSearch;
    @Bind(R.id.rVStoreSearch)
    RecyclerView rVStoreSearch;
    @Bind(R.id.lLDropDown)
    LinearLayout lLDropDown;
    @Bind(R.id.tVDropdownTitle)
    TextView tVDropdownTitle;
    @Bind(R.id.tVDropdownBody)
    TextView tVDropdownBody;

    /**
     * Drives which options menu is inflated and which toolbar views are shown. Every change is
     * followed by invalidateOptionsMenu so the menu is rebuilt.
     */
    private SearchStatus searchStatus = SearchStatus.NONE;

    private ArrayList<String> filters = new ArrayList<>();
    /**
     * Indexes into filters. They stay meaningful only while filters keeps the same order.
     */
    private ArrayList<Integer> selectPositions = new ArrayList<>();
    public ArrayList<String> selectedFilters = new ArrayList<>();

    private TextView tVToolbar;
    private AutoCompleteTextView aCTVToolbar;

    private LinearLayoutManager linearLayoutManager;
    private AdapterStoreLocator adapterStoreLocator;
    private AdapterStoreLocatorSearch adapterStoreSearch;

    /**
     * Set from each getMapAsync request when its callback runs, so onMapReady runs that request's
     * step.
     */
    private MapType mapType = MapType.ReclusterMap;
    private ClusterManager<Stores.Store> mClusterManager;

    private boolean isMapShowing;
    private EventStoreGoToClosest closetEvent;
    private LayoutInflater populateMapInflater;

    public enum SearchStatus {
        SEARCHING, SEARCHED, NONE
    }

    private enum MapType {
        ReclusterMap, PopulateMap, OnGoToClosest
    }

    public FragmentStoreLocator() {
    }

    /**
     * Clearing the positions and repopulating hides the filter bar and reapplies an empty filter
     * to the list.
     */
    @OnClick(R.id.iVFilterClear)
    public void onFilterClear() {
        selectPositions = new ArrayList<>();
        populateFilters();
    }

    /**
     * Rebuilds selectedFilters from the chosen positions, redraws the filter chips, reports the
     * selection to analytics and reapplies the filter. Does nothing once the fragment is detached.
     */
    private void populateFilters() {
        if(getActivity() != null) {
            selectedFilters = new ArrayList<>();

            for(int i = 0; i < selectPositions.size(); i++) {
                selectedFilters.add(filters.get(selectPositions.get(i)));
            }

            fLFilterFilters.removeAllViews();

            // Each selected filter is appended followed by "¬". For "A" and "B" the adapter
            // receives "A¬B¬".
            String filter = "";
            String selectedFiltersForGA = "";
            if(selectedFilters.size() > 0) {
                LayoutInflater mInflater = LayoutInflater.from(getActivity());
                for (int i = 0; i < selectedFilters.size(); i++) {
                    String currentFilter = selectedFilters.get(i);

                    TextView textView = (TextView) mInflater.inflate(R.layout.item_filter, null);
                    // Only the last chip lacks the trailing ", ", so the chips read as one list.
                    textView.setText(currentFilter + ((i == selectedFilters.size() - 1) ? "" : ", "));
                    fLFilterFilters.addView(textView);
                    filter += currentFilter + "¬";
                    selectedFiltersForGA += currentFilter + ",";
                }
                filter.substring(0, filter.length() - "¬".length());
                lLStoresFilter.setVisibility(View.VISIBLE);
            } else {
                lLStoresFilter.setVisibility(View.GONE);
            }

            // The analytics label is the filters_none string when nothing is selected, and
            // filters_all when every filter is selected.
            if(selectedFiltersForGA.length() == 0) {
                selectedFiltersForGA = App.applicationContext.getString(R.string.filters_none);
            } else {
                if(selectedFilters.size() == filters.size()) {
                    selectedFiltersForGA = App.applicationContext.getString(R.string.filters_all);
                } else {
                    // Drops the trailing comma: "A,B," becomes "A,B".
                    selectedFiltersForGA = selectedFiltersForGA.substring(0, selectedFiltersForGA.length() - 1);
                }
            }

            ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator_filter)).setAction(App.applicationContext.getString(R.string.action_open_filter)).setLabel(selectedFiltersForGA).build());

            adapterStoreLocator.getFilter().filter(filter);
        }
    }

    /**
     * getMapAsync calls onMapReady again, which clears and re-adds the cluster items from the
     * adapter.
     */
    private void reclusterMap() {
        //to trigger onMapReady
        getMapAsync(MapType.ReclusterMap);
    }

    /**
     * A request still waiting for the map keeps its own step, whatever is requested after it.
     */
    private void getMapAsync(MapType type) {
        mVStoreMap.getMapAsync(googleMap -> {
            mapType = type;
            onMapReady(googleMap);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker t = ((App) App.applicationContext).getDefaultTracker();
        t.setScreenName(App.applicationContext.getString(R.string.screen_store_locator_list));
        t.send(new HitBuilders.ScreenViewBuilder().build());

        setHasOptionsMenu(true);

        // Runs before onCreateView, so the bound views are still null here. The adapters are built
        // now so initViews can attach them.
        initVars();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so rebuilding after invalidateOptionsMenu doesn't stack a second menu.
        menu.clear();
        switch (searchStatus) {
            case NONE:
                inflater.inflate(R.menu.menu_store_locator, menu);
                break;
            case SEARCHED:
                inflater.inflate(R.menu.menu_store_locator_search_entered, menu);
                break;
            case SEARCHING:
                inflater.inflate(R.menu.menu_store_locator_search_proccess, menu);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        int id = item.getItemId();
        switch(id) {
            case R.id.menu_map:
                if(getActivity() != null) {
                    // Visibility of the map view is the toggle state. isMapShowing copies it so
                    // onResume can restore it.
                    if(mVStoreMap.getVisibility() == View.GONE) {
                        Tracker t = ((App)App.applicationContext).getDefaultTracker();
                        t.setScreenName(App.applicationContext.getString(R.string.screen_store_locator_map));
                        t.send(new HitBuilders.ScreenViewBuilder().build());

                        ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator_list)).setAction(App.applicationContext.getString(R.string.action_open_map_view)).build());

                        mVStoreMap.setVisibility(View.VISIBLE);
                        isMapShowing = true;
                    } else {
                        Tracker t = ((App)App.applicationContext).getDefaultTracker();
                        t.setScreenName(App.applicationContext.getString(R.string.screen_store_locator_list));
                        t.send(new HitBuilders.ScreenViewBuilder().build());

                        ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator_list)).setAction(App.applicationContext.getString(R.string.action_open_list_view)).build());

                        mVStoreMap.setVisibility(View.GONE);
                        isMapShowing = false;
                    }
                }
                break;
            case R.id.menu_filter:
                if(getActivity() != null) {
                    ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator)).setAction(App.applicationContext.getString(R.string.action_open_filter)).build());
                    EventFilterFragmentDialog eventFilterFragmentDialog = new EventFilterFragmentDialog();
                    eventFilterFragmentDialog.setContentList(filters);
                    eventFilterFragmentDialog.setSelectedPositions(selectPositions);
                    // The dialog hands back new positions. They replace the old ones and the
                    // filters are reapplied.
                    eventFilterFragmentDialog.setOnApplyClicked((view, selected) -> {
                        selectPositions = selected;
                        populateFilters();
                    });
                    BusProvider.getInstance().postOnNonUIThread(eventFilterFragmentDialog);
                }
                break;
            case R.id.menu_search:
                if(getActivity() != null) {
                    searchStatus = SearchStatus.SEARCHING;

                    tVToolbar.setVisibility(View.GONE);
                    aCTVToolbar.setVisibility(View.VISIBLE);
                    lLStoreSearch.setVisibility(View.VISIBLE);

                    ((ActivityMain)getActivity()).getToolBar().setLogo(android.R.color.transparent);
                    ((ActivityMain)getActivity()).invalidateOptionsMenu();

                    aCTVToolbar.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // SHOW_FORCED keeps the keyboard up for the toolbar search box even though the
                    // box has just become visible.
                    inputMethodManager.toggleSoftInputFromWindow(aCTVToolbar.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                }
                break;
            case R.id.menu_cancel:
                if(getActivity() != null) {
                    // The first cancel while typing only clears the text. A cancel with an empty
                    // box leaves search mode.
                    if(searchStatus == SearchStatus.SEARCHING && !StringUtils.isTrulyEmpty(aCTVToolbar.getText().toString())) {
                        aCTVToolbar.setText("");
                    } else {
                        switch (searchStatus) {
                            case SEARCHED:
                                // The location filter is undone only when the shown search is the
                                // current-location entry.
                                if (tVToolbar.getText().equals(StringsManager.getCurrentStrings().getStrings().getData().getUSEMYCURRENTLOCATION())) {
                                    adapterStoreLocator.disableLocationFilter();
                                }
                                adapterStoreLocator.setIsQueryModeOn(false);
                                aCTVToolbar.setVisibility(View.GONE);
                                tVToolbar.setVisibility(View.GONE);
                                lLStoreSearch.setVisibility(View.GONE);
                                ((ActivityMain) getActivity()).getToolBar().setLogo(R.drawable.ic_logo);
                                searchStatus = SearchStatus.NONE;

                                // Reapplies the selected filters to the list now that query mode
                                // is off.
                                populateFilters();

                                break;
                            case SEARCHING:
                                aCTVToolbar.setVisibility(View.GONE);
                                tVToolbar.setVisibility(View.GONE);
                                lLStoreSearch.setVisibility(View.GONE);
                                ((ActivityMain) getActivity()).getToolBar().setLogo(R.drawable.ic_logo);
                                searchStatus = SearchStatus.NONE;

                                break;
                        }
                        ((ActivityMain) getActivity()).invalidateOptionsMenu();
                        ((ActivityMain) getActivity()).clearKeyboardFromScreen();
                    }
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Builds both adapters, then loads stores. adapterStoreLocator must exist before getStores,
     * because updateUI writes into it.
     */
    private void initVars() {
        if(getActivity() != null) {
            final long startTime = System.currentTimeMillis();
            DebugUtils.PrintLogMessage(TAG, "START TIME: " + startTime, DebugUtils.DebugMessageType.ERROR);

            // The suggestion list always starts with the current-location entry.
            adapterStoreSearch = new AdapterStoreLocatorSearch(new ArrayList<String>() {
                {
                    add(StringsManager.getCurrentStrings().getStrings().getData().getUSEMYCURRENTLOCATION());
                }
            }, (suggestion) -> {
                doQuery(suggestion);

            }, () -> {
                if (getActivity() != null) {
                    ((ActivityMain) getActivity()).clearKeyboardFromScreen();

                    // Without a known location this falls back to checkGPS, and the search state
                    // is left unchanged.
                    if (App.getmLastLocation() != null) {
                        ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator_search)).setAction(App.applicationContext.getString(R.string.action_search)).setLabel(StringsManager.getCurrentStrings().getStrings().getData().getUSEMYCURRENTLOCATION()).build());

                        adapterStoreLocator.doLocationFilter();
                        tVToolbar.setText(StringsManager.getCurrentStrings().getStrings().getData().getUSEMYCURRENTLOCATION());
                        searchStatus = SearchStatus.SEARCHED;

                        tVToolbar.setVisibility(View.VISIBLE);
                        aCTVToolbar.setVisibility(View.GONE);
                        lLStoreSearch.setVisibility(View.GONE);

                        ((ActivityMain) getActivity()).getToolBar().setLogo(android.R.color.transparent);
                        ((ActivityMain) getActivity()).invalidateOptionsMenu();

                        ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator_search)).setAction(App.applicationContext.getString(R.string.action_results_returned)).setLabel("" + adapterStoreLocator.getItemCount()).build());
                    } else {
                        ((ActivityMain) this.getActivity()).checkGPS();
                    }
                }
            });

            // The adapter calls reclusterMap so the map follows list changes.
            adapterStoreLocator = new AdapterStoreLocator(getActivity(), new ArrayList<>(), () -> reclusterMap());
            DebugUtils.PrintLogMessage(TAG, "SECOND TIME: " + (System.currentTimeMillis() - startTime), DebugUtils.DebugMessageType.ERROR);

            // subscribeOn(mainThread) puts the map step, and with it getStores, on the main
            // thread. observeOn(newThread) moves only the logging callbacks.
            Observable.just("").map(new Func1<String, Void>() {
                @Override
                public Void call(String s) {
                    getStores();
                    return null;
                }
            }).observeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                    DebugUtils.PrintLogMessage(TAG, "ON COMPLETE: " + (System.currentTimeMillis() - startTime), DebugUtils.DebugMessageType.ERROR);
                }

                @Override
                public void onError(Throwable e) {
                    DebugUtils.PrintLogMessage(TAG, "ON ERROR: " + (System.currentTimeMillis() - startTime), DebugUtils.DebugMessageType.ERROR);
                }

                @Override
                public void onNext(Void aVoid) {
                    DebugUtils.PrintLogMessage(TAG, "ON NEXT: " + (System.currentTimeMillis() - startTime), DebugUtils.DebugMessageType.ERROR);
                }
            });

            DebugUtils.PrintLogMessage(TAG, "FINISHED: " + (System.currentTimeMillis() - startTime), DebugUtils.DebugMessageType.ERROR);
        }
    }

    /**
     * Shows the query as the toolbar title, switches to SEARCHED, runs the query in the adapter
     * and reapplies the filters on top of it.
     */
    private void doQuery(String query) {
        if(getActivity() != null) {
            ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator_search)).setAction(App.applicationContext.getString(R.string.action_search)).setLabel(query).build());

            tVToolbar.setText(query);
            searchStatus = SearchStatus.SEARCHED;

            tVToolbar.setVisibility(View.VISIBLE);
            aCTVToolbar.setVisibility(View.GONE);
            lLStoreSearch.setVisibility(View.GONE);

            ((ActivityMain) getActivity()).getToolBar().setLogo(android.R.color.transparent);
            ((ActivityMain) getActivity()).invalidateOptionsMenu();
            ((ActivityMain) getActivity()).clearKeyboardFromScreen();

            adapterStoreLocator.setQuery(query);

            ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_store_locator_search)).setAction(App.applicationContext.getString(R.string.action_results_returned)).setLabel("" + adapterStoreLocator.getItemCount()).build());

            populateFilters();
        }
    }

    /**
     * With usable cached stores, the filters and the list load at once. Otherwise
     * UpdateMapsService is restarted and results arrive later through onMapsUpdated. The progress
     * dialog is hidden in both cases.
     */
    private void getStores() {
        try {
            if (!areStoresValid()) {
                if(UpdateMapsService.instance != null) {
                    // Calls onDestroy on the running instance before startService, so a running
                    // update isn't reused as is.
                    UpdateMapsService.instance.onDestroy();
                }
                Intent intent = new Intent(getActivity(), UpdateMapsService.class);
                getActivity().startService(intent);
            } else {
                filters = Stores.getInstance().getLocations().getFilters();
                updateUI();
            }
            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void updateUI() {
        adapterStoreLocator.updateStores(Stores.getInstance().getLocations().getStoreList());
        adapterStoreSearch.updateSuggestions(StoreSuggestionsManager.getInstance().getSuggestions());

        // Null when this runs from onCreate, before the view is bound.
        if (pBStoreLocator != null) {
            pBStoreLocator.setVisibility(View.GONE);
        }
    }

    /**
     * False when locations, the store list or the filters are null. It is also false when the list
     * is empty and the update service has finished and failed. An empty list while the service is
     * still running, or after it succeeded, counts as valid.
     */
    private boolean areStoresValid() {
        return Stores.getInstance().getLocations() != null && Stores.getInstance().getLocations().getStoreList() != null && Stores.getInstance().getLocations().getFilters() != null && !(Stores.getInstance().getLocations().getStoreList().size() == 0 && UpdateMapsService.isFinished && UpdateMapsService.isFailed);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator, container, false);
        ButterKnife.bind(this, view);

        if (mVStoreMap != null) {
            // MapView needs its lifecycle calls forwarded. onCreate must come before getMapAsync
            // in initViews.
            mVStoreMap.onCreate(savedInstanceState);

            initViews(inflater);
            initListeners();
        }

        return view;
    }

    private void initListeners() {
        // Search runs only on the IME search action with real text. The action is consumed even
        // when the text is empty.
        aCTVToolbar.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isTrulyEmpty(aCTVToolbar.getText().toString())) {
                    Tracker t = ((App) App.applicationContext).getDefaultTracker();
                    t.setScreenName(App.applicationContext.getString(R.string.screen_store_search_results));
                    t.send(new HitBuilders.ScreenViewBuilder().build());

                    doQuery(aCTVToolbar.getText().toString());
                }

                handled = true;
            }

            return handled;
        });

        aCTVToolbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At or above treshold_autocomplete characters, suggestions are filtered and the
                // current-location entry is hidden. Below it, only that entry is offered.
                if (s.length() >= App.applicationContext.getResources().getInteger(R.integer.treshold_autocomplete)) {
                    adapterStoreSearch.setLocationEnabled(false);

                    adapterStoreSearch.getFilter().filter(s);
                } else {
                    adapterStoreSearch.setLocationEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initViews(LayoutInflater inflater) {
        if(getActivity() != null) {
            if (areStoresValid()) {
                pBStoreLocator.setVisibility(View.GONE);
            } else {
                pBStoreLocator.setVisibility(View.VISIBLE);
            }

            linearLayoutManager = new LinearLayoutManager(App.applicationContext, LinearLayoutManager.VERTICAL, false);
            rVStoreLocator.setLayoutManager(linearLayoutManager);
            rVStoreLocator.setAdapter(adapterStoreLocator);

            // These views belong to the activity's toolbar, so this fragment has to hide them
            // again in onPause.
            tVToolbar = (TextView) ((ActivityMain) getActivity()).getToolBar().findViewById(R.id.tVToolbar);
            aCTVToolbar = (AutoCompleteTextView) ((ActivityMain) getActivity()).getToolBar().findViewById(R.id.aCTVToolbar);

            aCTVToolbar.setHint(StringsManager.getCurrentStrings().getStrings().getData().getSEARCHSTORELOCATOR());

            // Restores toolbar state on view recreation, since searchStatus outlives the view.
            switch (searchStatus) {
                case NONE:
                    tVToolbar.setVisibility(View.GONE);
                    aCTVToolbar.setVisibility(View.GONE);
                    lLStoreSearch.setVisibility(View.GONE);
                    break;
                case SEARCHED:
                    tVToolbar.setVisibility(View.VISIBLE);
                    aCTVToolbar.setVisibility(View.GONE);
                    lLStoreSearch.setVisibility(View.GONE);
                    break;
                case SEARCHING:
                    tVToolbar.setVisibility(View.GONE);
                    aCTVToolbar.setVisibility(View.VISIBLE);
                    lLStoreSearch.setVisibility(View.VISIBLE);
                    break;
            }

            rVStoreSearch.setLayoutManager(new LinearLayoutManager(App.applicationContext, LinearLayoutManager.VERTICAL, false));
            rVStoreSearch.setAdapter(adapterStoreSearch);

            populateFilters();
            populateMap(inflater);
        }
    }

    private void populateMap(LayoutInflater inflater) {
        // Kept for building info windows later, inside onMapReady.
        populateMapInflater = inflater;
        if (mVStoreMap != null) {
            getMapAsync(MapType.PopulateMap);
        }
    }

    /**
     * Linear search over the adapter's current list. Returns null when the store isn't in it, for
     * example when it has been filtered out.
     */
    private Stores.Store findStoreById(String storeId) {
        Stores.Store clickedStore = null;
        for(Stores.Store currentStore : adapterStoreLocator.getStoreList()) {
            if(currentStore.getId().equals(storeId)) {
                clickedStore = currentStore;
                break;
            }
        }
        return clickedStore;
    }

    public static Fragment newInstance() {
        return new FragmentStoreLocator();
    }

    /**
     * Returning false leaves the click to the map's default handling.
     */
    @Override
    public boolean onClusterClick(Cluster<Stores.Store> cluster) {
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<Stores.Store> cluster) {

    }

    @Override
    public boolean onClusterItemClick(Stores.Store store) {
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(Stores.Store store) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the shared toolbar views and resets the logo so other screens don't inherit the
        // search UI.
        mVStoreMap.onPause();

        if(getActivity() != null) {
            ((ActivityMain) getActivity()).getToolBar().setLogo(R.drawable.ic_logo);
        }

        if(getActivity() != null && aCTVToolbar != null) {
            tVToolbar.setVisibility(View.GONE);
            aCTVToolbar.setVisibility(View.GONE);

            ((ActivityMain) this.getActivity()).updateActionBarTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so a denied permission is asked again each time the screen
        // returns.
        checkPermission();

        if (mVStoreMap != null) {
            mVStoreMap.onResume();
            // Reapplies the list/map toggle. After recreation the view would otherwise show its
            // layout default.
            if(isMapShowing) {
                mVStoreMap.setVisibility(View.VISIBLE);
            } else {
                mVStoreMap.setVisibility(View.GONE);
            }
        }

        if(aCTVToolbar != null) {
            switch (searchStatus) {
                case NONE:
                    tVToolbar.setVisibility(View.GONE);
                    aCTVToolbar.setVisibility(View.GONE);
                    lLStoreSearch.setVisibility(View.GONE);

                    if(getActivity() != null) {
                        ((ActivityMain) getActivity()).getToolBar().setLogo(R.drawable.ic_logo);
                    }
                    break;
                case SEARCHED:
                    tVToolbar.setVisibility(View.VISIBLE);
                    aCTVToolbar.setVisibility(View.GONE);
                    lLStoreSearch.setVisibility(View.GONE);

                    if(getActivity() != null) {
                        ((ActivityMain) getActivity()).getToolBar().setLogo(android.R.color.transparent);
                    }
                    break;
                case SEARCHING:
                    tVToolbar.setVisibility(View.GONE);
                    aCTVToolbar.setVisibility(View.VISIBLE);
                    lLStoreSearch.setVisibility(View.VISIBLE);
                    if(getActivity() != null) {
                        ((ActivityMain) getActivity()).getToolBar().setLogo(android.R.color.transparent);
                    }
                    break;
            }
        }

        // Hides any alert left visible mid-animation when the screen was left.
        if(lLDropDown != null) {
            lLDropDown.setVisibility(View.GONE);
        }
    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    final int MY_PERMISSIONS_LOCATION = 123;
    void checkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // When a rationale should be shown, only a toast appears and no request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(getActivity(), "Permission is required", Toast.LENGTH_LONG).show();
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,


                        },
                        MY_PERMISSIONS_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, nothing else to do
                }
                return;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mVStoreMap != null) {
            mVStoreMap.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mVStoreMap.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super and MapView state are saved only when both the bundle and the map exist.
        if (outState != null && mVStoreMap != null) {
            super.onSaveInstanceState(outState);
            mVStoreMap.onSaveInstanceState(outState);
        }
    }

    /**
     * Triggers onMapReady, which runs the closest-store step.
     */
    @Subscribe
    public void onGoToClosest(EventStoreGoToClosest event) {
        closetEvent = event;
        getMapAsync(MapType.OnGoToClosest);
    }

    @Subscribe
    public void onStoresNotFound(EventStoresNotFound eventStoresNotFound) {
        // Starts transparent and fades in. After dropdown_show_time it fades out and is then
        // hidden.
        lLDropDown.setAlpha(0);
        lLDropDown.setVisibility(View.VISIBLE);

        // The pattern_url_shop placeholder in the message is replaced by the search query.
        tVDropdownTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getNOSTORESFOUND().replace(App.applicationContext.getString(R.string.pattern_url_shop), eventStoresNotFound.getQuery()));
        tVDropdownBody.setText(StringsManager.getCurrentStrings().getStrings().getData().getNOSTORESFOUNDLINE2());
        tVDropdownBody.setVisibility(View.VISIBLE);
        lLDropDown.animate().alpha(1.0F).setDuration(App.applicationContext.getResources().getInteger(R.integer.dropdown_animation_time)).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                final Handler h = new Handler();
                h.postDelayed(() -> {
                    // The view may have been unbound during the delay.
                    if (lLDropDown != null) {
                        lLDropDown.animate().alpha(0).setDuration(App.applicationContext.getResources().getInteger(R.integer.dropdown_animation_time)).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                lLDropDown.setVisibility(View.GONE);
                            }
                        });
                    }
                }, App.applicationContext.getResources().getInteger(R.integer.dropdown_show_time));
            }
        });
    }

    @Subscribe
    public void onNoInternet(EventNoInternet eventNoInternet) {
        if(getActivity() != null && lLDropDown != null) {
            ((App)App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_error)).setAction(App.applicationContext.getString(R.string.action_alert)).setLabel(App.applicationContext.getString(R.string.label_no_internet)).build());

            lLDropDown.setAlpha(0F);
            lLDropDown.setVisibility(View.VISIBLE);

            tVDropdownTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getNOINTERNETCONNECTION());
            // Hides the body line. onStoresNotFound shows it again.
            tVDropdownBody.setVisibility(View.GONE);
            lLDropDown.animate().alpha(1.0F).setDuration(App.applicationContext.getResources().getInteger(R.integer.dropdown_animation_time)).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    final Handler h = new Handler();
                    h.postDelayed(() -> {
                        if (lLDropDown != null) {
                            lLDropDown.animate().alpha(0).setDuration(App.applicationContext.getResources().getInteger(R.integer.dropdown_animation_time)).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (lLDropDown != null) {
                                        lLDropDown.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }, App.applicationContext.getResources().getInteger(R.integer.dropdown_show_time));
                }
            });
        }
    }

    @Subscribe
    public void onMapsUpdated(EventStoresUpdated event) {
        // Service results may still be invalid, for example an empty list after a failed update,
        // so the UI is left as is then.
        if(areStoresValid()) {
            filters = Stores.getInstance().getLocations().getFilters();
            updateUI();
        }
    }

    /**
     * Runs the step named by mapType. ReclusterMap falls through to PopulateMap while no
     * ClusterManager exists yet. PopulateMap creates a new ClusterManager and renderer.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        switch (mapType) {
            case ReclusterMap:
                // Null on the first call. Reclustering is skipped until PopulateMap below has
                // created the manager.
                if(mClusterManager != null) {
                    if (mVStoreMap != null) {
                        mClusterManager.clearItems();
                        ArrayList<Stores.Store> stores = adapterStoreLocator.getStoreList();
                        // If the adapter has no filtered list, it falls back to the original one
                        // and stores it, so later reads see the same list.
                        if(stores == null) {
                            stores = adapterStoreLocator.getOriginalStoreList();
                            adapterStoreLocator.setStoreList(stores);
                        }
                        mClusterManager.addItems(stores);
                        mClusterManager.cluster();

                        // The camera is fitted to the results only after a text query.
                        if(searchStatus == SearchStatus.SEARCHED && adapterStoreLocator.isQueryModeOn()) {
                            // Sentinel bounds, replaced by the first store's coordinates. With no
                            // stores they stay unchanged.
                            double northBound = Integer.MIN_VALUE;
                            double southBound = Integer.MAX_VALUE;
                            double westBound = Integer.MAX_VALUE;
                            double eastBound = Integer.MIN_VALUE;

                            for(Stores.Store currentStore: stores) {
                                // Only the OnGoToClosest step catches NumberFormatException from
                                // these parses.
                                northBound = Math.max(Double.parseDouble(currentStore.getLat()), northBound);
                                southBound = Math.min(Double.parseDouble(currentStore.getLat()), southBound);
                                eastBound = Math.max(Double.parseDouble(currentStore.getLongitude()), eastBound);
                                westBound = Math.min(Double.parseDouble(currentStore.getLongitude()), westBound);
                            }

                            LatLngBounds bounds = new LatLngBounds.Builder().include(new LatLng(northBound, eastBound)).include(new LatLng(southBound, westBound)).build();
                            try {
                                // newLatLngBounds without a size throws IllegalStateException
                                // while the map has no layout yet, for example while it is hidden.
                                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
            case PopulateMap:
                if (mVStoreMap != null) {
                    mVStoreMap.setFocusable(false);
                    mVStoreMap.setFocusableInTouchMode(false);
                    mVStoreMap.setClickable(false);

                    // Without a location permission the map is left unconfigured.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Returning here also skips creating the ClusterManager below.
                        return;
                    }

                    googleMap.setMyLocationEnabled(true);
                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(false);

                    if (App.getmLastLocation() != null) {
                        // Zoom level 2, centred on the last known location, or on 0,0 when there
                        // is none.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(App.getmLastLocation().getLatitude(), App.getmLastLocation().getLongitude()), 2));
                    } else {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 2));
                    }

                    // Must be assigned before EventRenderer is built, because its constructor
                    // passes mClusterManager to the superclass.
                    mClusterManager = new ClusterManager<Stores.Store>(getActivity(), googleMap);
                    mClusterManager.setRenderer(new EventRenderer(googleMap));

                    // ClusterManager forwards camera changes to its renderer, which is how
                    // EventRenderer.onCameraIdle runs.
                    googleMap.setOnCameraIdleListener(mClusterManager);
                    googleMap.setOnMarkerClickListener(mClusterManager);
                    mClusterManager.setOnClusterClickListener(this);
                    mClusterManager.setOnClusterInfoWindowClickListener(this);
                    mClusterManager.setOnClusterItemClickListener(this);
                    mClusterManager.setOnClusterItemInfoWindowClickListener(this);

                    GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {

                        @Override
                        public View getInfoWindow(Marker marker) {
                            View mapWindow = null;
                            // Marker titles hold store ids, set in onClusterItemRendered. A
                            // cluster marker or an unknown id gives null, and getInfoContents
                            // returning null leaves the default window.
                            Stores.Store store = findStoreById(marker.getTitle());
                            if (store != null) {
                                mapWindow = populateMapInflater.inflate(R.layout.info_window_map, null);

                                TextView tVInfoWindowAddress = (TextView) mapWindow.findViewById(R.id.tVInfoWindowAddress);
                                TextView tVInfoWindowRegion = (TextView) mapWindow.findViewById(R.id.tVInfoWindowRegion);
                                TextView tVInfoWindowPhone = (TextView) mapWindow.findViewById(R.id.tVInfoWindowPhone);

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
                                if (!StringUtils.isTrulyEmpty(address)) {
                                    // Removes the trailing ", ": "City, Region, " becomes "City,
                                    // Region".
                                    address = address.substring(0, address.length() - 2);
                                }

                                tVInfoWindowAddress.setText(store.getStreet());
                                tVInfoWindowRegion.setText(address);
                                if (StringUtils.isTrulyEmpty(store.getPhone())) {
                                    // Each info window is a fresh inflate, so the hidden phone
                                    // needs no reset for the next store.
                                    tVInfoWindowPhone.setVisibility(View.GONE);
                                } else {
                                    tVInfoWindowPhone.setText(store.getPhone());
                                }
                            }
                            return mapWindow;
                        }

                        @Override
                        public View getInfoContents(Marker marker) {
                            return null;
                        }
                    };
                    googleMap.setInfoWindowAdapter(infoWindowAdapter);
                    googleMap.setOnInfoWindowClickListener((marker) -> {
                        Stores.Store store = findStoreById(marker.getTitle());
                        if (store != null) {
                            BusProvider.getInstance().postOnNonUIThread(new EventNavigateTo(EventNavigateTo.NavigateToOptions.STORE_DETAIL, store));
                        }
                    });

                    // The full list is added here.
                    mClusterManager.addItems(adapterStoreLocator.getStoreList());
                    mClusterManager.cluster();
                }
                break;
            case OnGoToClosest:
                if(mClusterManager != null) {
                    if(mVStoreMap != null) {
                        mClusterManager.clearItems();
                        mClusterManager.addItems(adapterStoreLocator.getClosestStoreList());
                        mClusterManager.cluster();

                        // The camera is fitted only while the map is visible.
                        if(mVStoreMap.getVisibility() == View.VISIBLE) {
                            try {
                                double northBound = Integer.MIN_VALUE;
                                double southBound = Integer.MAX_VALUE;
                                double westBound = Integer.MAX_VALUE;
                                double eastBound = Integer.MIN_VALUE;

                                for(Stores.Store currentStore : adapterStoreLocator.getClosestStoreList()) {
                                    northBound = Math.max(Double.parseDouble(currentStore.getLat()), northBound);
                                    southBound = Math.min(Double.parseDouble(currentStore.getLat()), southBound);
                                    eastBound = Math.max(Double.parseDouble(currentStore.getLongitude()), eastBound);
                                    westBound = Math.min(Double.parseDouble(currentStore.getLongitude()), westBound);
                                }

                                LatLngBounds bounds = new LatLngBounds.Builder().include(new LatLng(northBound, eastBound)).include(new LatLng(southBound, westBound)).build();
                                try {
                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } catch(NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows single stores as markers only inside the last visible region, and reloads cluster
     * items once the camera has settled.
     */
    class EventRenderer extends DefaultClusterRenderer<Stores.Store> implements GoogleMap.OnCameraIdleListener {

        /**
         * Milliseconds the camera must stay still before visible items are reloaded.
         */
        private static final long MAP_THRESHOLD = 500;
        private final GoogleMap googleMap;
        /**
         * One descriptor cached per cluster-size bucket. Every bucket uses the same drawable.
         */
        private SparseArray<BitmapDescriptor> mIcons = new SparseArray<>();
        private LatLngBounds bounds;
        private long mapLastTime = 0;
        Handler handler = new Handler();

        public EventRenderer(GoogleMap googleMap) {
            super(App.applicationContext, googleMap, mClusterManager);
            this.googleMap = googleMap;
        }

        @Override
        protected void onBeforeClusterItemRendered(Stores.Store item, MarkerOptions markerOptions) {
            // Favourite stores get the favourite marker icon.
            if (FavouritesManager.getCurrentInstance().getFavourites().contains(item.getId())) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marp_marker_favourite_small));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marp_marker_small));
            }
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<Stores.Store> cluster, MarkerOptions markerOptions) {
            int bucket = getBucket(cluster);
            BitmapDescriptor descriptor = mIcons.get(bucket);
            if (descriptor == null) {
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marp_marker);
                mIcons.put(bucket, descriptor);
            }
            markerOptions.icon(descriptor);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            boolean shouldRender = true;

            // Outside the known visible region, or before any camera change, everything renders as
            // a cluster. Inside it, only clusters of two or more do.
            if (isInsideBound(cluster.getPosition())) {
                boolean isCluster = (cluster.getSize() > 1) ? true : false;
                if (!isCluster) {
                    // Rendering a single store also resets the settle timer, which delays the
                    // reload in onCameraIdle.
                    mapLastTime = System.currentTimeMillis();
                }

                if (cluster.getSize() > 1) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }
            }

            return shouldRender;
        }

        @Override
        protected void onClusterRendered(Cluster<Stores.Store> cluster, Marker marker) {
            super.onClusterRendered(cluster, marker);
        }

        @Override
        protected void onClusterItemRendered(Stores.Store clusterItem, Marker marker) {
            super.onClusterItemRendered(clusterItem, marker);
            // Keeps the store id as the marker title, for the info window lookup and the click
            // lookup.
            marker.setTitle(clusterItem.getId());
        }

        @Override
        public void onClustersChanged(Set<? extends Cluster<Stores.Store>> clusters) {
            super.onClustersChanged(clusters);
        }

        @Override
        public void onCameraIdle() {
            // Debounce. Each change stamps the time and posts a check. Only a check running 500 ms
            // after the last stamp reloads. For changes at 0 and 300 ms, the check at 500 sees 200
            // ms and skips, and the check at 800 sees 500 ms and reloads.
            mapLastTime = System.currentTimeMillis();
            handler.postDelayed(() -> {
                if (System.currentTimeMillis() - mapLastTime >= MAP_THRESHOLD) {
                    Collection<Stores.Store> visibleStores = getVisibleItems(adapterStoreLocator.getStoreList());
                    mClusterManager.clearItems();
                    mClusterManager.addItems(visibleStores);
                    mClusterManager.cluster();
                }
            }, MAP_THRESHOLD);

            // Captured when the change happens, so the delayed reload uses the region from the
            // latest change.
            bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        }

        private Collection<Stores.Store> getVisibleItems(ArrayList<Stores.Store> stores) {
            ArrayList<Stores.Store> visibleStores = new ArrayList<>();
            for (Stores.Store currentStores : stores) {
                if (isInsideBound(currentStores.getPosition())) {
                    visibleStores.add(currentStores);
                }
            }
            return visibleStores;
        }

        /**
         * False while no camera change has recorded bounds yet.
         */
        private boolean isInsideBound(LatLng position) {
            return bounds != null && bounds.contains(position);
        }
    }

}
