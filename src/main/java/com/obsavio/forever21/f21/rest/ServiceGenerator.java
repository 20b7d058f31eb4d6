package com.obsavio.forever21.f21.rest;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services that share one static OkHttp builder. It also tracks the calls started
 * through setCallback for one response listener.
 */
public class ServiceGenerator {

    public interface OnCallBackResponse {
        void onResponse(retrofit2.Response response, int callBackNum);
        void onFailure();
        void onFinish();
    }

    private String baseUrl;

    /**
     * Static and created once, so the 5-minute timeouts and the request interceptor apply to every
     * service built afterwards.
     */
    private static OkHttpClient.Builder httpClient;

    private static Interceptor requestInterceptor;

    private static Interceptor logInterceptor;

    /**
     * These header values are overwritten by each createService call. Requests from every instance
     * send the most recent values.
     */
    private static String country;

    private static String locale;

    private static String device;

    private OnCallBackResponse onCallBackResponse;

    private ArrayList<Call<?>> callBackList = new ArrayList<>();

    public ServiceGenerator() {
        baseUrl = "https://www.shop.example/us/core/api/";
    }

    public <S> S createService(Class<S> serviceClass, Context context) {

        // Lenient parsing lets Gson accept JSON that is not strictly well formed.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson));

        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder();
            httpClient.readTimeout(5, TimeUnit.MINUTES);
            httpClient.writeTimeout(5, TimeUnit.MINUTES);
            httpClient.connectTimeout(5, TimeUnit.MINUTES);
        }

        String deviceName = Build.MODEL;
        if (context == null) context = App.applicationContext;
        // Used when the package version cannot be read.
        String applicationVersion = "3.0.0";
        try {
            applicationVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) { }
        // For example, model "X1", release "11" and version "3.0.0" give
        // "android-Forever21App-X1-11-3.0.0".
        device = "android-Forever21App-" + deviceName + "-" + Build.VERSION.RELEASE + "-" + applicationVersion;

        country = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("COUNTRY_CODE", "US");
        // For example, "en" and "US" give "en-US".
        locale = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("CLANGUAGE_CODE", "en") + "-" + country;

        setRequestInterceptor();
        setLogInterceptor();

        Retrofit retrofit = builder.client(httpClient.build()).build();
        return retrofit.create(serviceClass);
    }

    private void setLogInterceptor() {
        if (logInterceptor == null) {
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private void setRequestInterceptor() {
        // Added only once, so repeated createService calls do not stack interceptors. Header
        // values are read from the static fields at request time.
        if (requestInterceptor == null) {
            requestInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();

                    requestBuilder.header("country", country);
                    requestBuilder.header("locale", locale);
                    requestBuilder .header("device", device);

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            };

            httpClient.addInterceptor(requestInterceptor);
        }
    }

    public void setOnCallBackResponse(OnCallBackResponse onCallBackResponse) {
        this.onCallBackResponse = onCallBackResponse;
    }

    public boolean isFinishCallBack() {
        // True when no tracked call is still pending.
        return (callBackList.size() == 0) ? true : false;
    }

    private void cancelAllCall() {
        for (Call<?> callItem : callBackList) {
            callItem.cancel();
        }

        callBackList.clear();
        // On a transport failure this runs before the onFailure in setCallback, so listeners see
        // onFinish first.
        onCallBackResponse.onFinish();
    }

    public <T> void setCallback(Call<T> call, final int callBackNum) {

        // Without a listener, the call is neither tracked nor enqueued.
        if (onCallBackResponse != null) {
            callBackList.add(call);

            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                    // Removed before the check below, so onFinish fires once, after the last
                    // response.
                    callBackList.remove(call);

                    // A non-2xx response reports onFailure but leaves the other calls running.
                    if (response.isSuccessful()) {
                        onCallBackResponse.onResponse(response, callBackNum);
                    } else {
                        onCallBackResponse.onFailure();
                    }

                    if (isFinishCallBack()) {
                        onCallBackResponse.onFinish();
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Calls already dropped by cancelAllCall report nothing further.
                    if (!callBackList.contains(call)) return;
                    // One network failure cancels every pending call in this generator.
                    cancelAllCall();
                    onCallBackResponse.onFailure();
                }

            });
        }
    }
}
