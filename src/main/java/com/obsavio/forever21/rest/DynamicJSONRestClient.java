package com.obsavio.forever21.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obsavio.forever21.App;
import com.obsavio.forever21.rest.utils.PersistentCookieStore;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Retrofit client for JSON endpoints whose base URL is only known at runtime.
 * App.applicationContext must be set before construction.
 */
public class DynamicJSONRestClient {

    private static Cache sharedCache;

    private DynamicApiService apiService;
    private DynamicService publicService;

    public DynamicJSONRestClient( String baseUrl, String defaultDateFormat) {
        // Response dates are parsed with this pattern. A date in another format fails
        // deserialization of the whole response.
        Gson gson = new GsonBuilder()
                .setDateFormat(defaultDateFormat)
                .create();

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(getClient()))
                .setLog(RestAdapter.Log.NONE)
                .build();


        apiService = restAdapter.create(DynamicApiService.class);
        // Must come after create, because DynamicService keeps the apiService built on the
        // previous line.
        publicService = new DynamicService(getApiService());

    }

    private DynamicApiService getApiService() {
        return apiService;
    }

    public DynamicService getPublicService() {
        return publicService;
    }

    /**
     * Every client gets its own OkHttpClient. All cookies are accepted and kept in
     * PersistentCookieStore.
     */
    private OkHttpClient getClient() {
        OkHttpClient client = new OkHttpClient();

        CookieManager cookieManager = new CookieManager(new PersistentCookieStore(App.applicationContext), CookiePolicy.ACCEPT_ALL);
        client.setCookieHandler(cookieManager);

        client.setConnectTimeout(5, TimeUnit.MINUTES);
        client.setReadTimeout(5, TimeUnit.MINUTES);

        client.setCache(getSharedCache());

        return client;
    }

    /**
     * The one cache on the "cache" directory for the whole run; RestClient and
     * DynamicXMLRestClient use it too.
     */
    static synchronized Cache getSharedCache() {
        if (sharedCache == null) {
            File httpCacheDirectory = new File(App.applicationContext.getCacheDir(), "cache");
            // 10 * 1024 * 1024 = 10 MiB cap on the on-disk response cache.
            sharedCache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        }
        return sharedCache;
    }
}
