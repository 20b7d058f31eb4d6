package com.obsavio.forever21.f21.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.google.android.gms.analytics.HitBuilders;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.services.UpdateDataService;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.model.GigyaData;
import com.obsavio.forever21.model.Locale;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.Regions;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;

import java.util.List;

import rx.Observable;
import rx.Subscription;

import static com.obsavio.forever21.f21.common.Define.COUNTRY_CODE;
import static com.obsavio.forever21.f21.common.Define.LANGUAGE_CODE;
import static com.obsavio.forever21.f21.common.Define.SHARED_COUNTRY_NAME;

/**
 * Loads the region list and applies one region as the app locale. `data` is static, so a list
 * fetched through one instance is seen by every instance and outlives the activity that fetched
 * it.
 */
public class CountryManager {

    private static List<Regions.Datum> data;
    private Activity activity;
    private Subscription serviceSubscription;

    public CountryManager(Activity activity){
        this.activity = activity;
    }

    public void getRegions(){

        // The retry handed to the error handler runs the whole fetch again, and its new
        // subscription replaces the stored one.
        final Runnable retry = this::getRegions;
        Observable<Regions> loaderRegions = App.getRestClient().getPublicService().getRegions();
        setServiceSubscription(loaderRegions.subscribe(
                loaderResponse -> {
                    data = loaderResponse.getData();
                    // The progress dialog is hidden on both success and failure, so the UI is
                    // never left waiting.
                    BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), activity);
                },
                error -> {
                    String eString = StringUtils.isTrulyEmpty(error.getMessage()) ? "" : error.getMessage();
                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_error)).setAction(App.applicationContext.getString(R.string.action_alert)).setLabel(eString).build());
                    error.printStackTrace();
                    RestErrorHandler.handleRestError(error,retry);
                    BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), activity);
                }));
    }

    /**
     * Returns false only while no region list is loaded. Otherwise it always applies a region and
     * returns true, even when the saved country has not changed.
     */
    public boolean setLocale(){
        boolean isChange = true;

        // Safe before the null check because getRegionIndex returns -1 when `data` is null.
        int index = getRegionIndex(SharedPrefManager.getInstance(activity).getStringSharedKey(SHARED_COUNTRY_NAME, ""));
        if(data == null) {
            isChange = false;
        } else {
            // unknown saved country falls back to the first region
            if(index < 0){
                index = 0;
            }
            // Only the region's first locale is used. The list must be non-empty and the region
            // must have at least one locale, or get(0) throws.
            Locale locale =  data.get(index).getLocales().get(0);
            try {
                java.util.Locale newLocale= new java.util.Locale(locale.getLanguage().getCode());
                java.util.Locale.setDefault(newLocale);
                Configuration config = new Configuration();
                config.locale = newLocale;
                App.applicationContext.getResources().updateConfiguration(config, App.applicationContext.getResources().getDisplayMetrics());
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
            String countryName = data.get(index).getTitle();
            String countryCode = data.get(index).getGigyaDataNetwork();
            String languageCode = locale.getLanguage().getCode();

            SharedPrefManager.getInstance(activity).setStringSharedKey(COUNTRY_CODE, countryCode);
            SharedPrefManager.getInstance(activity).setStringSharedKey(LANGUAGE_CODE, languageCode);
            SharedPrefManager.getInstance(activity).setStringSharedKey(SHARED_COUNTRY_NAME, countryName);
            LocaleData.getCurrentLocaleData().setLocaleId(locale.getId());
            LocaleData.getCurrentLocaleData().setLanguageTitle(locale.getLanguage().getTitle());
            LocaleData.getCurrentLocaleData().setRegionTitle(data.get(index).getTitle());
            LocaleData.updateLocaleData(LocaleData.getCurrentLocaleData());
            App.updateTags();
            GigyaData.updateData(GigyaData.getGigyaData().setData(data.get(index)));
            // Runs last, so the service restarts only after prefs, LocaleData, tags and Gigya data
            // hold the new region.
            getStrings();
        }
        return isChange;
    }

    /**
     * Stops any running UpdateDataService before starting a new one that runs with silent mode off
     * and a map update on.
     */
    private void getStrings(){
        if(UpdateDataService.instance != null){
            activity.stopService(new Intent(activity, UpdateDataService.class));
        }

        Intent startServiceIntent = new Intent(activity, UpdateDataService.class);
        startServiceIntent.putExtra(UpdateDataService.SILENT_MODE, false);
        startServiceIntent.putExtra(UpdateDataService.UPDATE_MAPS, true);
        activity.startService(startServiceIntent);
    }

    public Subscription getServiceSubscription() {
        return serviceSubscription;
    }

    public void setServiceSubscription(Subscription serviceSubscription) {
        this.serviceSubscription = serviceSubscription;
    }

    /**
     * Only the most recent subscription is held, so only that one is cancelled.
     */
    public void onDestroy(){
        if(getServiceSubscription() != null){
            getServiceSubscription().unsubscribe();
        }
    }

    /**
     * Exact, case-sensitive title match. The first match wins when titles repeat, and -1 is
     * returned when nothing matches or no list is loaded.
     */
    public int getRegionIndex(String countryName){
        int index = -1;

        if(data != null) {
            for (int i = 0; i < data.size(); i++) {
                Regions.Datum regions = data.get(i);
                if(regions.getTitle().equals(countryName)){
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
}
