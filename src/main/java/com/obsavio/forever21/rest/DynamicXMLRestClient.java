package com.obsavio.forever21.rest;

import com.obsavio.forever21.App;
import com.obsavio.forever21.rest.utils.PersistentCookieStore;
import com.squareup.okhttp.OkHttpClient;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.SimpleXMLConverter;

/**
 * Same setup as DynamicJSONRestClient, but bodies are parsed by SimpleXML, so Stores must be
 * mappable to XML. No date format applies.
 */
public class DynamicXMLRestClient {
    private DynamicApiService apiService;
    private DynamicService publicService;

    public DynamicXMLRestClient( String baseUrl) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setConverter(new SimpleXMLConverter())
                .setClient(new OkClient(getClient()))
                .setLog(RestAdapter.Log.NONE)
                .build();


        apiService = restAdapter.create(DynamicApiService.class);
        // Must follow create, since DynamicService keeps the apiService built just above.
        publicService = new DynamicService(getApiService());

    }

    private DynamicApiService getApiService() {
        return apiService;
    }

    public DynamicService getPublicService() {
        return publicService;
    }

    /**
     * Needs App.applicationContext for the cookie store and cache directory. All cookies are
     * accepted.
     */
    private OkHttpClient getClient() {
        OkHttpClient client = new OkHttpClient();

        CookieManager cookieManager = new CookieManager(new PersistentCookieStore(App.applicationContext), CookiePolicy.ACCEPT_ALL);
        client.setCookieHandler(cookieManager);

        client.setConnectTimeout(5, TimeUnit.MINUTES);
        client.setReadTimeout(5, TimeUnit.MINUTES);

        client.setCache(DynamicJSONRestClient.getSharedCache());

        return client;
    }
}
