package com.quatato.responsehandlers;

import com.quatato.OneInternalProvider;
import com.quatato.android.infrastructure.features.interactions.offline.OfflineInteractionsManager;
import com.quatato.android.infrastructure.server.responses.BaseResponse;
import com.quatato.connectivity.NetworkOperationError;
import com.quatato.interfaces.GetCallback;
import com.quatato.utils.NetworkErrorHandler;
import com.quatato.utils.QueueManager;
import com.quatato.utils.QuatatoError;
import com.quatato.utils.QuatatoLogger;

import org.json.JSONObject;

/**
 * Property callbacks that may clear a stored offline interaction and report the result to a user
 * callback.
 */
public abstract class BasePropertiesCallback extends BaseCallback {

    private final boolean needToRemove;
    /**
     * -1 marks "never stored". The user-callback constructor leaves it at -1, so those callbacks
     * never touch the database.
     */
    private long idInDB = NO_DATABASE_ID;
    private final static long NO_DATABASE_ID = -1;

    private GetCallback<BaseResponse> userCallback;

    /**
     * The identifier is needed to know which action to remove from the database upon success.
     * If set to -1, it means we don't need to do anything as it was never saved to the database.
     */
    public BasePropertiesCallback(String baseUri, QueueManager queueManager, NetworkErrorHandler errHandler, long identifier, boolean needToRemove) {
        super(baseUri, queueManager, errHandler);
        this.needToRemove = needToRemove;
        idInDB = identifier;
    }

    public BasePropertiesCallback(String baseUri, QueueManager queueManager, NetworkErrorHandler errHandler, boolean needToRemove, GetCallback<BaseResponse> userCallback) {
        super(baseUri, queueManager, errHandler);
        this.needToRemove = needToRemove;
        this.userCallback = userCallback;
    }

    @Override
    protected void successExtension(BaseResponse baseResponse) {
        // Needs both the flag and a stored id; id 0 counts as stored.
        if (needToRemove && (idInDB > NO_DATABASE_ID)) {
            //The object was successfully saved to the DB so the response was successful, we can then delete it.
            OfflineInteractionsManager manager = OneInternalProvider.getOfflineInteractionsManager();
            if (manager != null) {
                manager.interactionSentSuccess(idInDB);
            }
        }
        if (userCallback != null) {
            userCallback.done(baseResponse, null);
        }
    }

    @Override
    protected void failureExtension(NetworkOperationError networkOperationError) {
        // Runs first, so a 400 is split and re-queued before the database update and the user
        // callback. Only a request split that way leaves the database; any other failure keeps
        // it stored so that it is sent again.
        super.failureExtension(networkOperationError);
        if (needToRemove && (idInDB > NO_DATABASE_ID) && getRepeatPropertiesRequestsCount() > 0) {
            OfflineInteractionsManager manager = OneInternalProvider.getOfflineInteractionsManager();
            if (manager != null) {
                manager.interactionSentSuccess(idInDB);
            }
        }
        if (userCallback != null) {
            // Inform the response handler
            String errorMessage = "Error sending properties to One SDK.";
            // Message order: the error's own message, else the body's statusMessage, else the raw
            // body. Without an error object the default text stays and the status is -1.
            if (networkOperationError != null) {
                errorMessage = networkOperationError.getMessage();
                if (errorMessage.isEmpty() && networkOperationError.getBody() != null) {
                    errorMessage = getJsonMessage(networkOperationError.getBody().getRawBody());
                }
            }
            userCallback.done(null, new QuatatoError(networkOperationError != null ? networkOperationError.getHttpStatusCode() : -1, errorMessage));
        }
    }

    /**
     * Returns statusMessage when the body is a JSON object that has it. Otherwise it returns the
     * raw string, including unparseable text or null.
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
