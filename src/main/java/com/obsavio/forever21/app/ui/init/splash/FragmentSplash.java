package com.obsavio.forever21.app.ui.init.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.services.UpdateDataService;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.LoginUtils;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.Regions;
import com.obsavio.forever21.model.User;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;

import java.util.ArrayList;

import rx.Subscription;

/**
 * Splash screen. With a locale already chosen it refreshes strings and then moves on; without one
 * it loads regions for the language picker.
 */
public class FragmentSplash extends BaseFragment
{
    private final Handler navigationHandler = new Handler(Looper.getMainLooper());
    /* ***************************************************************************************************************
     * CONSTRUCTOR, CREATION METHODS
     * ***************************************************************************************************************/
    public FragmentSplash() { }

    public static Fragment newInstance()
    {
        Bundle args = new Bundle();

        FragmentSplash fragmentSplash = new FragmentSplash();
        fragmentSplash.setArguments(args);

        return fragmentSplash;
    }

    /* ***************************************************************************************************************
     * LIFECYCLE METHODS
     * ***************************************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        initVars();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_splash, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }


    /* ***************************************************************************************************************
     * PRIVATE METHODS
     * ***************************************************************************************************************/

    private void initVars()
    {
        // A locale id of 0 is treated as "no locale chosen yet", so regions are fetched for
        // language selection. Any other id refreshes strings instead.
        if(LocaleData.getCurrentLocaleData().getLocaleId() != 0)
        {
            requestStrings();
        }
        else
        {
            requestRegions();
        }
    }

    private void requestRegions()
    {
        // The error handler is given this runnable so a retry reruns the whole request. Each retry
        // creates and stores a new subscription.
        final Runnable tryAgainRunnable = () -> requestRegions();

        Subscription regionsServiceSubscription = App
                .getRestClient()
                .getPublicService()
                .getRegions()
                .subscribe(regions ->
                {
                    // The regions list is copied into a new ArrayList because the event payload is
                    // typed as ArrayList.
                    EventNavigateTo<ArrayList<Regions.Datum>> nextEvent = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.CHOOSE_YOUR_LANGUAGE, new ArrayList<>(regions.getData()));
                    BusProvider.getInstance().postOnNonUIThread(nextEvent);
                },
                throwable ->
                {
                    // The label falls back to an empty string when StringUtils.isTrulyEmpty
                    // rejects the message, so a null message is never sent as the event label.
                    String permission = StringUtils.isTrulyEmpty(throwable.getMessage()) ? "" : throwable.getMessage();
                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_error))
                            .setAction(App.applicationContext.getString(R.string.action_alert))
                            .setLabel(permission)
                            .build());
                    throwable.printStackTrace();
                    RestErrorHandler.handleRestError(throwable, tryAgainRunnable);
                    // The progress dialog is hidden after a failure so the retry prompt is not
                    // covered.
                    BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                });

        setServiceSubscription(regionsServiceSubscription);
    }

    private void requestStrings()
    {
        if(UpdateDataService.instance != null)
        {
            UpdateDataService.instance.onDestroy();
        }

        Intent updateDataServiceIntent = new Intent(getActivity(), UpdateDataService.class);
        updateDataServiceIntent.putExtra(UpdateDataService.SILENT_MODE, true);
        updateDataServiceIntent.putExtra(UpdateDataService.UPDATE_MAPS, true);
        getActivity().startService(updateDataServiceIntent);
    }


    /* ***************************************************************************************************************
     * UI METHODS
     * ***************************************************************************************************************/

    @Override
    public void onResume()
    {
        super.onResume();

        BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());

        // Navigation happens here only when a locale exists. Without one, the next screen comes
        // from the regions response instead.
        if(LocaleData.getCurrentLocaleData().getLocaleId() != 0)
        {
            // Onboarding is shown only to users who are not logged in and have not already passed
            // the login step. It is posted at once, while the main screen waits splash_time.
            if(!User.getCurrentUser().isLoggedIn() && !LoginUtils.isAlreadyPassedLog())
            {
                EventNavigateTo<Void> nextEvent = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.ON_BOARDING, null);
                BusProvider.getInstance().postOnNonUIThread(nextEvent);
            }
            else
            {
                EventNavigateTo<Void> nextEvent = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.MAIN_ACTIVITY, null);
                // The delay is read from resources each time the fragment resumes, so every resume
                // posts another delayed event; a pending one is cancelled on pause.
                navigationHandler.postDelayed(() -> BusProvider.getInstance().postOnUIThread(nextEvent, getActivity()), App.applicationContext.getResources().getInteger(R.integer.splash_time));
            }
        }
    }

    @Override
    public void onPause()
    {
        navigationHandler.removeCallbacksAndMessages(null);

        super.onPause();
    }
}
