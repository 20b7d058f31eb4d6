package com.obsavio.forever21.rest;

import com.obsavio.forever21.model.Carousels;
import com.obsavio.forever21.model.LookBooks;
import com.obsavio.forever21.model.Outfits;
import com.obsavio.forever21.model.Regions;
import com.obsavio.forever21.model.Shops;
import com.obsavio.forever21.model.Strings;
import com.obsavio.forever21.model.Uploads;
import com.obsavio.forever21.model.Videos;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints, relative to the base URL given to RestClient. PublicService wraps each call
 * with its threading, so callers go through it.
 */
public interface ApiService {

    @GET("/regions")
    Observable<Regions> getRegions();

    @GET("/uploads")
    Observable<Uploads> getUploads();

    /**
     * locale_id fills the path segment; page and per_page are sent as query parameters.
     */
    @GET("/locales/{locale_id}/lookbooks")
    Observable<LookBooks> getLookBooks(@Path("locale_id") long localeId, @Query("page") long page, @Query("per_page") long perPage);

    @GET("/locales/{locale_id}/outfits")
    Observable<Outfits> getOutfits(@Path("locale_id") long localeId, @Query("page") long page, @Query("per_page") long perPage);

    /**
     * Shop and strings take only the locale, with no paging.
     */
    @GET("/locales/{locale_id}/shop")
    Observable<Shops> getShops(@Path("locale_id") long localeId);

    @GET("/locales/{locale_id}/videos")
    Observable<Videos> getVideos(@Path("locale_id") long localeId, @Query("page") long page, @Query("per_page") long per_page);

    @GET("/locales/{locale_id}/carousels")
    Observable<Carousels> getCarousels(@Path("locale_id") long localeId, @Query("page") long page, @Query("per_page") long per_page);

    @GET("/locales/{locale_id}/strings")
    Observable<Strings> getStrings(@Path("locale_id") long localeId);
}
