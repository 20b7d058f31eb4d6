package com.obsavio.forever21.app.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.busevents.events.EventStoresUpdated;
import com.obsavio.forever21.app.utils.DebugUtils;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.StoreSuggestionsManager;
import com.obsavio.forever21.model.Stores;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.model.Uploads;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Started service that loads the uploads record, then the stores XML it points to. It reports the
 * outcome through the static isSync, isFailed and isFinished flags and through bus events.
 */
public class UpdateMapsService extends Service {

    public static boolean isFinished = false;
    private static String TAG = UpdateMapsService.class.getSimpleName();
    public static UpdateMapsService instance;
    public static boolean isSync = false;
    public static boolean isFailed = false;
    public static String SILENT_MODE = "SILENT_MODE";
    private boolean isSilentMode;
    private Subscription serviceSubscription;



    public Subscription getServiceSubscription() {
        return serviceSubscription;
    }

    public void setServiceSubscription(Subscription serviceSubscription) {
        this.serviceSubscription = serviceSubscription;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BusProvider.getInstance().register(this);
        // Each new instance publishes itself and clears isSync until a request completes.
        instance = this;
        isSync = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Cancels any request still in flight so no callback runs after the service is destroyed.
        if (getServiceSubscription() != null) {
            getServiceSubscription().unsubscribe();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a restart by the system, is treated as silent. Once set true,
        // isSilentMode stays true for this instance.
        if (intent != null) {
            if (intent.getExtras() != null && intent.getBooleanExtra(SILENT_MODE, false))
                isSilentMode = true;
        } else {
            isSilentMode = true;
        }
        getStrings();
        return super.onStartCommand(intent, flags, startId);
    }


    private void getStrings() {
        // Used as the retry action for the error handler; it reruns the whole chain.
        final Runnable runnable = UpdateMapsService.this::getStrings;

        DebugUtils.PrintLogMessage(TAG, "getStrings: " + isSilentMode, DebugUtils.DebugMessageType.ERROR);
        if (!isSilentMode)
            BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(true, ""));

        setServiceSubscription(App.getRestClient().getPublicService().getUploads()
                .flatMap((Uploads response) -> {
                    StringsManager.getCurrentStrings().getStrings().getData().setSTOREHOURSURL(response.getData().getSTOREHOURS());
                    StringsManager.getCurrentStrings().saveToDisk();

                    // Split the store hours URL into base URL and file path
                    String targetUrl = StringsManager.getCurrentStrings().getStrings().getData().getSTOREHOURSURLS();
                    String baseUrl = targetUrl.substring(0, targetUrl.lastIndexOf('/'));
                    String path = targetUrl.substring(targetUrl.lastIndexOf('/') + 1, targetUrl.length());

                    return App.getDynamicXMLRestClient(baseUrl).getPublicService().getStores(path);
                })
                .observeOn(Schedulers.newThread())
                .subscribe((Stores response) -> {

                            if (!isSilentMode)
                                BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));

                            DebugUtils.PrintLogMessage(TAG, "success", DebugUtils.DebugMessageType.ERROR);
                            Stores.getInstance().setLocations(response.getLocations());
                            StoreSuggestionsManager.createSuggestions(response.getLocations().getStoreList());
                            // Flags are set before any event is posted, so listeners read the
                            // final state.
                            isSync = true;
                            isFailed = false;
                            isFinished = true;
                            instance = null;

                            // A failure while posting navigation is swallowed so updateUI still
                            // runs.
                            try {
                                EventNavigateTo<Void> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.ON_BOARDING, null);
                                BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
                            } catch (RuntimeException exception) {
                            }

                            updateUI();

                        },

                        (Throwable error) -> {
                            String s = StringUtils.isTrulyEmpty(error.getMessage()) ? "" : error.getMessage();
                            Tracker t = ((App) App.applicationContext).getDefaultTracker();
                            t.send(new HitBuilders.EventBuilder()
                                    .setCategory(App.applicationContext.getString(R.string.category_error))
                                    .setAction(App.applicationContext.getString(R.string.action_alert))
                                    .setLabel(s).build());
                            DebugUtils.PrintLogMessage(TAG, "fail", DebugUtils.DebugMessageType.ERROR);
                            // A failed run also counts as synced and finished; only isFailed tells
                            // it apart from success.
                            isFailed = true;
                            isFinished = true;
                            isSync = true;
                            instance = null;
                            updateUI();

                            error.printStackTrace();
                            // The error dialog with retry appears only when not silent.
                            if (!isSilentMode)
                                RestErrorHandler.handleRestError(error, runnable);
                            if (!isSilentMode)
                                BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
                        }
                ));
    }

    private static void updateUI() {
        BusProvider.getInstance().postOnNonUIThread(new EventStoresUpdated());
    }
}
