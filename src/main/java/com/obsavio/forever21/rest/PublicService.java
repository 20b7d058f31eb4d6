package com.obsavio.forever21.rest;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.model.Carousels;
import com.obsavio.forever21.model.LookBooks;
import com.obsavio.forever21.model.Outfits;
import com.obsavio.forever21.model.Regions;
import com.obsavio.forever21.model.Shops;
import com.obsavio.forever21.model.Strings;
import com.obsavio.forever21.model.Uploads;
import com.obsavio.forever21.model.Videos;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Wraps ApiService so that every request subscribes on the IO scheduler and delivers on the
 * Android main thread. Subscribers can therefore update views directly.
 */
public class PublicService {

    private ApiService apiService;

    public PublicService(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<Regions> getRegions() {
        return apiService.getRegions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Uploads> getUploads() {
        return apiService.getUploads().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The one-argument overloads fetch page 1 only, so pages are numbered from 1. The page size is
     * read from R.integer.values_per_page on each call and needs App.applicationContext to be set.
     */
    public Observable<LookBooks> getLookBooks(long localeId) {
        return getLookBooks(localeId, 1, App.applicationContext.getResources().getInteger(R.integer.values_per_page));
    }

    public Observable<Outfits> getOutfits(long localeId) {
        return getOutfits(localeId, 1, App.applicationContext.getResources().getInteger(R.integer.values_per_page));
    }

    public Observable<Videos> getVideos(long localeId) {
        return getVideos(localeId, 1, App.applicationContext.getResources().getInteger(R.integer.values_per_page));
    }

    /**
     * page and perPage pass through unchecked. Zero or negative values reach the server as sent.
     */
    public Observable<LookBooks> getLookBooks(long localeId, long page, long perPage) {
        return apiService.getLookBooks(localeId, page, perPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Outfits> getOutfits(long localeId, long page, long perPage) {
        return apiService.getOutfits(localeId, page, perPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shop data has no paging.
     */
    public Observable<Shops> getShops(long localeId) {
        return apiService.getShops(localeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Videos> getVideos(long localeId, long page, long perPage) {
        return apiService.getVideos(localeId, page, perPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Carousels have only this paged form, so callers must supply page and perPage.
     */
    public Observable<Carousels> getCarousels(long localeId, long page, long perPage) {
        return apiService.getCarousels(localeId, page, perPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Strings for one locale, with no paging.
     */
    public Observable<Strings> getStrings(long localeId) {
        return apiService.getStrings(localeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
