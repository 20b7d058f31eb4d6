package com.obsavio.forever21.rest;

import com.obsavio.forever21.model.Stores;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface DynamicApiService {

    /**
     * encode = false keeps slashes in path, so a value such as "a/b" reaches the server as two
     * segments instead of an escaped one.
     */
    @GET("/{path}")
    Observable<Stores> getStores(@Path(value = "path", encode = false) String path);

    /**
     * Every argument becomes a query parameter on the base URL. The response is read as an untyped
     * Object.
     */
    @GET("/")
    Observable<Object> getSocialLogin(@Query("rtnUrl") String rtnUrl, @Query("provider") String provider,
                                      @Query("UID") String UID, @Query("firstName") String firstName, @Query("lastName") String lastName,
                                      @Query("email") String email, @Query("gender") String gender, @Query("birthDay") String birthDay,
                                      @Query("birthMonth") String birthMonth, @Query("birthYear") String birthYear,
                                      @Query("isConnected") String isConnected);

}
