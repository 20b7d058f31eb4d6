package com.obsavio.forever21.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obsavio.forever21.App;
import com.obsavio.forever21.rest.utils.PersistentCookieStore;
import com.squareup.okhttp.OkHttpClient;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Builds the Retrofit adapter for ApiService and exposes it through PublicService.
 * App.applicationContext must be set before construction.
 */
public class RestClient {

    /**
     * Static, so each new RestClient overwrites the value for all instances. The adapter below
     * reads it right after assignment.
     */
    private static String BASE_URL = null;

    private ApiService apiService;
    private PublicService publicService;

    public RestClient(String baseUrl, String defaultDateFormat) {
        BASE_URL = baseUrl;

        // Response dates are parsed with this pattern. A mismatch fails deserialization.
        Gson gson = new GsonBuilder()
                .setDateFormat(defaultDateFormat)
                .create();

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(BASE_URL)
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(getClient()))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();


        apiService = restAdapter.create(ApiService.class);
        // Must follow create, since PublicService keeps the apiService built just above.
        publicService = new PublicService(getApiService());

    }

    private ApiService getApiService() {
        return apiService;
    }

    public PublicService getPublicService() {
        return publicService;
    }

    private OkHttpClient getClient() {
        OkHttpClient client = new OkHttpClient();

        CookieManager cookieManager = new CookieManager(new PersistentCookieStore(App.applicationContext), CookiePolicy.ACCEPT_ALL);
        // All cookies are accepted and stored through PersistentCookieStore.
        client.setCookieHandler(cookieManager);

        client.setConnectTimeout(5, TimeUnit.MINUTES);
        client.setReadTimeout(5, TimeUnit.MINUTES);

        client.setCache(DynamicJSONRestClient.getSharedCache());

        return client;
    }
}
