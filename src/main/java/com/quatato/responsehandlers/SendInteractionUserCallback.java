package com.quatato.responsehandlers;

import com.quatato.android.infrastructure.server.responses.BaseResponse;
import com.quatato.connectivity.NetworkOperationError;
import com.quatato.interfaces.GetCallback;
import com.quatato.interfaces.PreferenceManager;
import com.quatato.utils.NetworkErrorHandler;
import com.quatato.utils.QueueManager;
import com.quatato.utils.QuatatoError;
import com.quatato.utils.QuatatoLogger;

import org.json.JSONObject;

/**
 * Callback used to respond to the user with the result of a tracked interaction.
 */
public class SendInteractionUserCallback extends BaseCallback {

    /**
     * Every extension calls this without a null check, so it must be non-null.
     */
    GetCallback<BaseResponse> userCallback;

    public SendInteractionUserCallback(GetCallback<BaseResponse> userCallback,
                                       String baseUri,
                                       QueueManager pQueueManager,
                                       PreferenceManager preferenceManager,
                                       NetworkErrorHandler errHandler) {
        super(baseUri, pQueueManager, errHandler);

        this.userCallback = userCallback;
    }

    @Override
    protected void successExtension(BaseResponse baseResponse) {
        // don't cache the response of a user interaction

        baseResponse.setInteractionPath(requestInteractionPath);

        userCallback.done(baseResponse, null);
    }

    @Override
    protected void nullResponseExtension() {
        // the response is empty, return an error
        userCallback.done(null, new QuatatoError(2, "Request TrackInteraction is empty."));
    }

    @Override
    protected void failureExtension(NetworkOperationError networkOperationError) {
        // Starts empty, so with no error object the user gets an empty message and status -1.
        String errorMessage = "";
        if (networkOperationError != null) {
            errorMessage = networkOperationError.getMessage();
            // Falls back to the JSON statusMessage, then to the raw body, only when the error's
            // own message is empty.
            if (errorMessage.isEmpty() && networkOperationError.getBody() != null) {
                errorMessage = getJsonMessage(networkOperationError.getBody().getRawBody());
            }
        }

        userCallback.done(null, new QuatatoError(networkOperationError != null ? networkOperationError.getHttpStatusCode() : -1 , errorMessage));
    }

    /**
     * Returns statusMessage from a JSON object body; unparseable text comes back unchanged and
     * null stays null.
     */
    private String getJsonMessage(String jsonString) {
        try {
            if (jsonString != null) {
                JSONObject body = new JSONObject(jsonString);
                if (body.has("statusMessage")) {
                    return body.getString("statusMessage");
                }
            }
        } catch (Exception e) {
            QuatatoLogger.errorLog(e);
        }
        return jsonString;
    }
}
