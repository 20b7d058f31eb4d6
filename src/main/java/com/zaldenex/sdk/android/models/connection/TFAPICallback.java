package com.zaldenex.sdk.android.models.connection;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one OkHttp call and reports to whichever handler was given. Each constructor sets only
 * one handler, so one instance serves either a token request or a recommendations request.
 */
public class TFAPICallback implements Callback {

    private final String TAG = "TFAPICallback";

    private TFAPITokenHandler mTokenHandler;
    private TFAPIRecommendationsHandler mRecommendationsHandler;
    private String[] mStyle;


    public TFAPICallback(TFAPITokenHandler tokenHandler) {
        mTokenHandler = tokenHandler;
    }

    public TFAPICallback(String[] style, TFAPIRecommendationsHandler recommendationsHandler) {
        mStyle = style;
        mRecommendationsHandler = recommendationsHandler;
    }

    /**
     * Builds one entry per requested style, in the order of mStyle. A style that is missing or
     * JSON null maps to a null value rather than being left out. Returns null when the body has no
     * recommendations key or fails to parse. A JSONException in any one style drops the whole map,
     * not just that entry.
     */
    private HashMap<String, TFAPIResponse> getResponse(String jsonString) {
        Log.d(TAG, "getResponse - input: " + jsonString);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(TFAPIResponse.RECOMMENDATIONS_KEY)) {
                JSONObject recommendations = jsonObject.getJSONObject(TFAPIResponse.RECOMMENDATIONS_KEY);
                HashMap<String, TFAPIResponse> multiResponse = new HashMap<>();
                for (String style : mStyle) {
                    if (recommendations.has(style) && !recommendations.isNull(style)) {
                        JSONObject recommendationResponse = recommendations.getJSONObject(style);
                        TFAPIResponse response = new TFAPIResponse();
                        response.hasRecommendations(true);
                        if (recommendationResponse.has(TFAPIResponse.SCORE_KEY)) {
                            response.setRating(recommendationResponse.getInt(TFAPIResponse.SCORE_KEY));
                        }

                        if (recommendationResponse.has(TFAPIResponse.MESSAGE_KEY)) {
                            response.setMessage(recommendationResponse.getString(TFAPIResponse.MESSAGE_KEY));
                        }

                        if (recommendationResponse.has(TFAPIResponse.CTA_KEY)) {
                            // Each CTA object must hold both the message and url keys. Otherwise
                            // getString throws and the whole parse returns null.
                            JSONObject primaryCtaJSON = recommendationResponse.getJSONObject(TFAPIResponse.CTA_KEY);
                            TFCta  primaryCta = new TFCta(primaryCtaJSON.getString(TFAPIResponse.MESSAGE_KEY), primaryCtaJSON.getString(TFAPIResponse.URL_KEY));
                            response.setPrimaryCta(primaryCta);
                        }

                        if (recommendationResponse.has(TFAPIResponse.PROFILE_SWITCHER_CTA)) {
                            JSONObject profileCtaJSON = recommendationResponse.getJSONObject(TFAPIResponse.PROFILE_SWITCHER_CTA);
                            TFCta profileSwitcherCta = new TFCta(profileCtaJSON.getString(TFAPIResponse.MESSAGE_KEY), profileCtaJSON.getString(TFAPIResponse.URL_KEY));
                            response.setProfileSwitcherCta(profileSwitcherCta);
                        }

                        if (recommendationResponse.has(TFAPIResponse.DISCOVERY_CTA)) {
                            JSONObject discoveryCtaJSON = recommendationResponse.getJSONObject(TFAPIResponse.DISCOVERY_CTA);
                            TFCta discoveryCta = new TFCta(discoveryCtaJSON.getString(TFAPIResponse.MESSAGE_KEY), discoveryCtaJSON.getString(TFAPIResponse.URL_KEY));
                            response.setDiscoveryCta(discoveryCta);
                        }

                        if (recommendationResponse.has(TFAPIResponse.REFRESH_AFTER_KEY)) {
                            response.setRefreshAfter(recommendationResponse.getInt(TFAPIResponse.REFRESH_AFTER_KEY));
                        }

                        if (recommendationResponse.has(TFAPIResponse.SIZE_KEY)) {
                            response.setSize(recommendationResponse.getString(TFAPIResponse.SIZE_KEY));
                        }

                        if( recommendationResponse.has(TFAPIResponse.STATUS_KEY)) {
                            response.setStatus(recommendationResponse.getString(TFAPIResponse.STATUS_KEY));
                        }

                        multiResponse.put(style, response);
                    }else{
                        multiResponse.put(style, null);
                    }
                }

                return multiResponse;
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return null;
    }


    /**
     * The token handler wins when set. The recommendations handler receives null, the same value a
     * parse failure produces, so it cannot tell the two apart.
     */
    private void callHandlerForFailureCase(String failureString) {
        if (mTokenHandler != null) {
            mTokenHandler.onTokenFailure(failureString);
        } else if (mRecommendationsHandler != null) {
            mRecommendationsHandler.onRecommendationsSuccess(null);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(TAG, "TFAPI network error for call: " + call, e);
        callHandlerForFailureCase(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // 204 falls within the 2xx range, so it must be checked before isSuccessful(). Otherwise
        // it would be parsed as an empty success.
        if(response.code() == 204) {
            Log.i(TAG, "onResponse - service unavailable - call: " + call + " response: " + response);
            if (response.body() != null) response.body().close();
            callHandlerForFailureCase("Service currently unavailable");
        } else  if (response.isSuccessful()) {
            Log.d(TAG, "onResponse - Success - call: " + call + " response: " + response);
            try {
                ResponseBody responseBody = response.body();
                if (mRecommendationsHandler != null) {
                    // The token header is stored before the body is read, so it is kept even if
                    // reading the body fails below.
                    if(response.header("X-TF-UserToken") !=  null)
                    {
                        TF.setToken(response.header("X-TF-UserToken"));
                    }
                    if (responseBody != null) {
                        String responseString = responseBody.string();
                        mRecommendationsHandler.onRecommendationsSuccess(getResponse(responseString));
                    }
                }else if (mTokenHandler != null && responseBody != null){
                    // A null body for a token call falls through to the else branch and is
                    // reported as a failure.
                    mTokenHandler.onTokenSuccess(getToken(responseBody.string()));
                }
                else {
                    callHandlerForFailureCase("Unexpected Error - empty response body");
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
                callHandlerForFailureCase(e.getMessage());
            }
        } else {
            Log.e(TAG, "onResponse - Error - call: " + call + " response: " + response);
            if (response.body() != null) response.body().close();
            callHandlerForFailureCase("Response error");
        }
    }

    /**
     * Returns null when the key is absent or the JSON is malformed. onTokenSuccess can therefore
     * be called with null.
     */
    private String getToken(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(TFAPIResponse.TOKEN_KEY)) {
                return jsonObject.getString(TFAPIResponse.TOKEN_KEY);
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return null;
    }

    protected interface TFAPITokenHandler {
        void onTokenSuccess(String token);

        void onTokenFailure(String message);
    }

    public interface TFAPIRecommendationsHandler {
        void onRecommendationsSuccess(HashMap<String, TFAPIResponse> recommendations);
    }
}
