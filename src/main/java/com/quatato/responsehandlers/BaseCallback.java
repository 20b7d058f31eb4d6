package com.quatato.responsehandlers;

import com.quatato.android.infrastructure.server.entitys.Property;
import com.quatato.android.infrastructure.server.requests.BaseRequest;
import com.quatato.android.infrastructure.server.responses.BaseResponse;
import com.quatato.connectivity.NetworkOperationError;
import com.quatato.utils.NetworkErrorHandler;
import com.quatato.utils.QueueManager;

/**
 * Base class for queue callbacks.
 */
public class BaseCallback extends ExtensibleRuntimeBaseNetworkOperationCallback {

    /**
     * Grows by one per re-queued property across every 400 this callback sees and is never reset.
     */
    private int repeatPropertiesRequestsCount = 0;

    public BaseCallback(String baseUri, QueueManager queueManager, NetworkErrorHandler errHandler) {
        super(baseUri, queueManager, errHandler);
    }

    @Override
    protected void successExtension(BaseResponse baseResponse) {

    }

    @Override
    protected void nullResponseExtension() {

    }

    /**
     * If the Api returned a 400 error, re-queue each property of the request on its own
     * with a touchpoint properties callback.
     */
    @Override
    protected void failureExtension(NetworkOperationError networkOperationError) {

        // Only a 400 with a known queue item splits the request; other failures do nothing here.
        if(networkOperationError != null && networkOperationError.getHttpStatusCode() == 400 && baseQueueItem != null){

            Property[] properties = baseQueueItem.getBaseRequest().getProperties();
            if(properties == null){
                return;
            }

            BaseRequest request;
            BaseTouchpointPropertiesCallback callback;
            for(Property singleProperty : properties) {
                // Each new request copies only the URI from the original, plus a single property,
                // so each property succeeds or fails on its own.
                request = new BaseRequest(baseQueueItem.getBaseRequest().getUri());
                callback = new BaseTouchpointPropertiesCallback("", queueManager, runtimeApiErrorHandler, false);
                request.setProperties(new Property[]{singleProperty});
                // Every split item reuses the original site key and is queued through the same
                // manager.
                queueManager.addToQueue(new QueueManager.QueueItem(baseQueueItem.getSiteKey(), request, callback, 12));
                ++repeatPropertiesRequestsCount;
            }
        }
    }

    protected int getRepeatPropertiesRequestsCount() {
        return repeatPropertiesRequestsCount;
    }
}
