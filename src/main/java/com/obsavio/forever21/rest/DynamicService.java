package com.obsavio.forever21.rest;

import com.obsavio.forever21.model.Stores;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests run on the IO scheduler and results arrive on the Android main thread, so subscribers
 * may touch views.
 */
public class DynamicService {

    private DynamicApiService apiService;

    public DynamicService(DynamicApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<Stores> getStores(String path) {
        return apiService.getStores(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
