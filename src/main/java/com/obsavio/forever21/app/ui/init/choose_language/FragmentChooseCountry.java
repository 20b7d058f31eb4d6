package com.obsavio.forever21.app.ui.init.choose_language;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventDataUpdated;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.model.Regions;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * First-run screen listing regions for picking a country and language; the choice itself is
 * handled by AdapterChooseCountry.
 */
public class FragmentChooseCountry extends BaseFragment {

    @Bind(R.id.rVChooseLanguage)
    RecyclerView rVChooseLanguage;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    // for animate add and delete expandable groups
    private RecyclerView.Adapter mWrappedAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private AdapterChooseCountry adapterChooseCountry;
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so the adapter exists before onViewCreated wraps it, and the region
        // request starts once per fragment rather than once per view.
        initVars();
    }

    private void initVars(){
        if(getActivity() != null) {
            adapterChooseCountry = new AdapterChooseCountry(new ArrayList<Regions.Datum>(), getActivity());
            getRegions();
        }
    }

    private void getRegions(){
        // The progress dialog stays up until either the success or the failure path hides it.
        BusProvider.getInstance().postOnUIThread(new EventProgressDialog(true, ""), getActivity());
        // Handed to RestErrorHandler so a failed request can be retried by calling getRegions
        // again.
        final  Runnable runnable = () -> getRegions();

        setServiceSubscription(App.getRestClient().getPublicService().getRegions()
                .subscribe((response) -> {
                            adapterChooseCountry.setRegionsData(response.getData());
                            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                        }
                        , afterCityMethodFail -> {
                            // A missing or blank message is sent as an empty label.
                            String errorMsg = StringUtils.isTrulyEmpty(afterCityMethodFail.getMessage()) ? "" : afterCityMethodFail.getMessage();
                            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory(App.applicationContext.getString(R.string.category_error))
                                    .setAction(App.applicationContext.getString(R.string.action_alert))
                                    .setLabel(errorMsg)
                                    .build());
                            afterCityMethodFail.printStackTrace();
                            RestErrorHandler.handleRestError(afterCityMethodFail, runnable);
                            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                        }));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_init_choose_language, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager = new LinearLayoutManager(getActivity());
        // Restores which groups were expanded, as saved in onSaveInstanceState.
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;

        // Create expandable item manager
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        //for animate add and delete expandable groups
        mAdapter = adapterChooseCountry;
        // The RecyclerView gets the wrapped adapter, never adapterChooseCountry directly, so the
        // manager can map flat positions to groups and children.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(adapterChooseCountry);


        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();

        animator.setSupportsChangeAnimations(true);

        // Attach mLayoutManager to the rVChooseLanguage
        rVChooseLanguage.setLayoutManager(mLayoutManager);
        rVChooseLanguage.setAdapter(mWrappedAdapter);
        rVChooseLanguage.setItemAnimator(animator);
        rVChooseLanguage.setHasFixedSize(false);
        // setup expandable item manager
        mRecyclerViewExpandableItemManager.attachRecyclerView(rVChooseLanguage);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onDestroyView() {
        // Release order: manager first, then detach animator and adapter from the view, then
        // release the wrapper chain.
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (rVChooseLanguage != null) {
            rVChooseLanguage.setItemAnimator(null);
            rVChooseLanguage.setAdapter(null);
            rVChooseLanguage = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        mAdapter = null;
        mLayoutManager = null;

        super.onDestroyView();
    }

    @Subscribe
    public void onEventDataUpdated(final EventDataUpdated event) {
        EventNavigateTo<Void> eventNavigateTo;
        String countryCode = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("COUNTRY_CODE", null);
        String languageCode = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("CLANGUAGE_CODE", null);
        // A missing country or language goes to onboarding; only US with EN, in any letter case,
        // goes straight to the main screen.
        if (countryCode==null || languageCode==null){
            eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.ON_BOARDING, null);
        } else {
            if(countryCode.equalsIgnoreCase("US") && languageCode.equalsIgnoreCase("EN")){
                eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.MAIN_ACTIVITY, null);
            } else {
                eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.ON_BOARDING, null);
            }
        }

        // Navigation is posted before the progress dialog is hidden.
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
    }

}
