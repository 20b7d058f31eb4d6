package com.quatato.responsehandlers;

import com.quatato.OneActivityInteractions;
import com.quatato.OptimizationsHandler;
import com.quatato.android.infrastructure.server.responses.BaseResponse;
import com.quatato.utils.InteractionPathUtils;
import com.quatato.utils.NetworkErrorHandler;
import com.quatato.utils.QueueManager;

/**
 * Used to parse the interaction response, store it in cache, and request the optimizations.
 */
public class SendInteractionCallback extends BaseCallback {

    private final OptimizationsHandler optimizationsHandler;
    private final OneActivityInteractions activityInteractions;
    private final String touchpointUri;

    public SendInteractionCallback(String baseUri,
                                   QueueManager queueManager,
                                   NetworkErrorHandler errHandler,
                                   OptimizationsHandler optimizationsHandler,
                                   OneActivityInteractions activityInteractions,
                                   String touchpointUri) {
        super(baseUri, queueManager, errHandler);
        this.optimizationsHandler = optimizationsHandler;
        this.activityInteractions = activityInteractions;
        this.touchpointUri = touchpointUri;

    }

    @Override
    protected void successExtension(BaseResponse baseResponse) {
        // Only responses whose request path is an interaction path for this touchpoint are cached
        // and processed; all others are dropped. The response is cached before optimizations run,
        // then stored per activity.
        if (InteractionPathUtils.isPathAnInteractionPath(requestInteractionPath, touchpointUri)) {
            queueManager.saveToCache(baseResponse, 8);
            optimizationsHandler.processOptimizations(requestInteractionPath, baseResponse, true);
            activityInteractions.cacheTrackInteractionResponse(requestInteractionPath, baseResponse);
        }
    }
}
