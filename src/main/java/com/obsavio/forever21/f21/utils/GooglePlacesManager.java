package com.obsavio.forever21.f21.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;

import java.util.concurrent.TimeUnit;
import com.obsavio.forever21.utils.LogUtils;

/** 구글 Places 매니저 클래스입니다. */
public class GooglePlacesManager implements GoogleApiClient.OnConnectionFailedListener {
    private Context ctx;
    private GoogleApiClient mGoogleApiClient;
    private OnResultCallback onResultCallback;

    public GooglePlacesManager(Context ctx){
        this.ctx = ctx;
        // The cast throws ClassCastException unless ctx is a FragmentActivity. Auto-manage
        // connects and disconnects the client with that activity's lifecycle, and only one client
        // per clientId may be auto-managed per activity, so a second manager needs
        // stopMangeGooglePlace first.
        mGoogleApiClient = new GoogleApiClient.Builder(ctx)
                .enableAutoManage((FragmentActivity) ctx /* FragmentActivity */,
                        0 /* clientId */,
                        this)
                .addApi(Places.GEO_DATA_API)
                .build();
    }

    public void setResultCallback(OnResultCallback onResultCallback){
        this.onResultCallback = onResultCallback;
    }

    /**
     * LogUtils prints nothing, so the toast is the only visible sign of a failed connection.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        LogUtils.LOGE("Google Places API connection failed with error code: " + connectionResult.getErrorCode());

        Toast.makeText(ctx,
                "Google Places API connection failed with error code:" + connectionResult.getErrorCode(),
                Toast.LENGTH_LONG).show();
    }

    public interface OnResultCallback{
        void onAutoCompleteResult(AutocompletePredictionBuffer buffer);
        void onPlacesResult(PlaceBuffer buffer);
    }

    public void setAutoCompleteCallback(String query){
        AutocompleteFilter.Builder builder = new AutocompleteFilter.Builder();
        builder.setTypeFilter(2);
        AutocompleteFilter filter = builder.build();

        // Null bounds means predictions are not limited to an area.
        PendingResult<AutocompletePredictionBuffer> result = Places.GeoDataApi.getAutocompletePredictions(mGoogleApiClient, query, null, filter);
        // A result not delivered within 60 seconds is dropped; the place lookup below has no
        // timeout.
        result.setResultCallback(new ResultCallback<AutocompletePredictionBuffer>() {
            @Override
            public void onResult(@NonNull AutocompletePredictionBuffer autocompletePredictions) {
                if (autocompletePredictions == null){
                    LogUtils.LOGE("Buffer is Null");
                } else {
                    // setResultCallback must be called before results arrive, or this throws
                    // NullPointerException. Failed or empty results never reach the callback.
                    if (autocompletePredictions.getStatus().isSuccess() && autocompletePredictions.getCount() > 0){
                        onResultCallback.onAutoCompleteResult(autocompletePredictions);
                    } else {
                        LogUtils.LOGD(autocompletePredictions.toString());
                    }
                    // The buffer is released as soon as the callback returns, so the receiver must
                    // copy what it needs before returning.
                    autocompletePredictions.release();
                }
            }
        }, 60, TimeUnit.SECONDS);
    }

    public void setPlaceCallback(String placeId){
        PendingResult<PlaceBuffer> result = Places.GeoDataApi.getPlaceById(mGoogleApiClient, placeId);
        result.setResultCallback(new ResultCallback<PlaceBuffer>() {
            @Override
            public void onResult(@NonNull PlaceBuffer places) {
                if (places == null){
                    LogUtils.LOGE("Buffer is Null");
                } else {
                    if (places.getStatus().isSuccess()){
                        onResultCallback.onPlacesResult(places);
                    } else {
                        LogUtils.LOGD(places.toString());
                    }
                    places.release();
                }
            }
        });
    }

    /**
     * Uses the same FragmentActivity cast and undoes the auto-manage set up in the constructor.
     */
    public void stopMangeGooglePlace() {
        mGoogleApiClient.stopAutoManage((FragmentActivity) ctx);
        mGoogleApiClient.disconnect();
    }
}
