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
import com.obsavio.forever21.app.busevents.events.EventDataUpdated;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.utils.DebugUtils;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.Strings;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Started, unbound service that fetches the strings for the current locale and saves them. It
 * reports the outcome through static flags and bus events.
 */
public class UpdateDataService extends Service {

    private static String TAG = UpdateDataService.class.getSimpleName();

    public static String SILENT_MODE = "SILENT_MODE";
    public static String UPDATE_MAPS = "UDPATE_MAPS";

    /**
     * Set in onCreate and cleared when a request ends, whether it succeeds or fails.
     */
    public static UpdateDataService instance;
    public static boolean isFinished;
    public static boolean isFailed;
    public static boolean isSync;

    private boolean isSilentMode;
    private boolean isUpdateMaps;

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

        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        BusProvider.getInstance().register(this);

        instance = this;

        // Stays false until a request ends, and both outcomes set it to true.
        isSync = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BusProvider.getInstance().unregister(this);

        // Cancels a pending request so its callbacks do not run after the service is destroyed.
        if (getServiceSubscription() != null) {
            getServiceSubscription().unsubscribe();
        }
    }


    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent, as when the system restarts a sticky service, runs in silent mode without
        // a progress dialog.
        if (intent != null) {
            // These flags are only ever switched on, so a later start without the extra keeps an
            // earlier true.
            if (intent.getExtras() != null && intent.getBooleanExtra(SILENT_MODE, false)) {
                isSilentMode = true;
            }

            if (intent.getExtras() != null && intent.getBooleanExtra(UPDATE_MAPS, false)) {
                isUpdateMaps = true;
            }
        }else {
            isSilentMode = true;
        }


        // Every start sends a new request and replaces the stored subscription.
        getStrings();

        return super.onStartCommand(intent, flags, startId);
    }


    private void getStrings(){

        // Retries the request when the error dialog asks for it
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                getStrings();
            }
        };

        DebugUtils.PrintLogMessage(TAG, "getStrings: " + isSilentMode, DebugUtils.DebugMessageType.ERROR);

        // In silent mode no progress dialog is shown, so the callbacks also skip hiding it.
        if (!isSilentMode) {
            BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(true, ""));
        }

        setServiceSubscription(
                App.getRestClient().getPublicService()
                    .getStrings(LocaleData.getCurrentLocaleData().getLocaleId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Strings>() {
                                   @Override
                                   public void call(Strings stringsFile) {

                                       if (!isSilentMode) {
                                           BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
                                       }

                                       DebugUtils.PrintLogMessage(TAG, "sucess", DebugUtils.DebugMessageType.ERROR);

                                       StringsManager.getCurrentStrings().setStrings(stringsFile);

                                       StringsManager.getCurrentStrings().saveToDisk();

                                       App.updateTags();

                                       // The flags are set before updateUI posts EventDataUpdated,
                                       // so subscribers already see the finished state.
                                       isSync = true;
                                       isFailed = false;
                                       isFinished = true;

                                       instance = null;
                                       updateUI();
                                   }
                               },
                               new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {

                                       String label = "";
                                       // A null or empty message is tracked with an empty label.
                                       if (StringUtils.isTrulyEmpty(throwable.getMessage())) {
                                           label = "";
                                       } else {
                                           label = throwable.getMessage();
                                       }

                                       Tracker tracker = ((App) App.applicationContext).getDefaultTracker();
                                       tracker.send(
                                               new HitBuilders.EventBuilder()
                                                       .setCategory(App.applicationContext.getString(R.string.category_error))
                                                       .setAction(App.applicationContext.getString(R.string.action_alert))
                                                       .setLabel(label)
                                                       .build());

                                       DebugUtils.PrintLogMessage(TAG, "fail", DebugUtils.DebugMessageType.ERROR);

                                       isFailed = true;
                                       isFinished = true;
                                       isSync = true;

                                       instance = null;

                                       throwable.printStackTrace();

                                       // Only non-silent runs show the error. Its retry calls
                                       // getStrings again with the same silent setting.
                                       if (!isSilentMode) {
                                           RestErrorHandler.handleRestError(throwable, runnable);
                                       }

                                       if (!isSilentMode) {
                                           BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
                                       }
                                   }
                               }));
    }

    private void updateUI(){
        BusProvider.getInstance().postOnNonUIThread(new EventDataUpdated());

        // Runs only after a successful update. Any running UpdateMapsService is torn down, then
        // restarted in silent mode.
        if (isUpdateMaps) {
            if (UpdateMapsService.instance != null) {
                stopService(new Intent(this, UpdateMapsService.class));
            }

            Intent intent = new Intent(this, UpdateMapsService.class);
            intent.putExtra(SILENT_MODE, true);
            startService(intent);
        }
    }

}
