package com.quatato;

import android.app.Activity;

import com.quatato.android.infrastructure.features.optimizations.OptimizationCode;
import com.quatato.utils.QuatatoLogger;

import java.lang.ref.WeakReference;
import java.util.Iterator;

class MiniNotification extends AndroidNotificationBase{
    
    @Override
    Notification.TYPE getType(){
        return type;
    }


    /**
     * Always the bottom type, since nothing in this class reassigns it.
     */
    private Notification.TYPE type = Notification.TYPE.MINI_NOTIFICATION_BOTTOM;



    private boolean restoreViewAfterConfigurationChange;

    //for tracking duration
    private long totalElapsedTime;

    WeakReference<MiniOptimizationViewController> ongoingNotificationControllerWeak;

    /**
     * Prefers the first response with a non-empty target URL, and otherwise falls back to the
     * first POSITIVE one. The fallback needs every response's sentiment to be non-null. consume()
     * runs whether or not a response was found.
     */
    @Override
    public void onPositiveAction() {
        OptimizationResponse positiveResponse = null;
        for(OptimizationResponse response : responses){
            if(response.getTargetUrl() != null && !response.getTargetUrl().isEmpty()){
                positiveResponse = response;
                break;
            }
        }
        if(positiveResponse == null){
            for(OptimizationResponse response : responses){
                if(response.getSentiment().equals(OptimizationResponse.SENTIMENT.POSITIVE)){
                    positiveResponse = response;
                    break;
                }
            }
        }
        if(positiveResponse != null){
            openTargetUrl(positiveResponse);
            sendResponse(positiveResponse);
        } else{
            QuatatoLogger.errorLog(OptimizationCode.NO_DEFAULT_POSITIVE_RESPONSE_FROM_SERVER);
        }
        consume();
    }
    @Override
    public void onNegativeAction() {
        consume();
    }
    @Override
    public void onNeutralAction() {
        consume();
    }
    @Override
    public void onNotificationTimeExpired() {
        consume();
    }
    @Override
    public void onDismissWithoutAction() {
        consume();
    }
    @Override
    void show(Activity activityWeak){
        super.show(activityWeak);
        MiniNotificationView.Builder builder = new MiniNotificationView.Builder(activityWeak)
                .setBitmap(bitmap)
                .setMessage(message)
                .setTextColor(textColor)
                .setTextSize(textSize)
                .setBackgroundColor(backgroundColor);
        MiniNotificationView miniNotificationView = builder.build();
        MiniOptimizationViewController viewController = new MiniOptimizationViewController(activityWeak, miniNotificationView,
                this, restoreViewAfterConfigurationChange, presentationTime, showOnTop);
        // Held weakly, so this notification does not keep the controller alive. Every later use
        // checks for null.
        ongoingNotificationControllerWeak = new WeakReference<>(viewController);
        // After a configuration change, the controller resumes with the elapsed time saved in
        // onConfigurationWillChange instead of animating in again.
        if(restoreViewAfterConfigurationChange){
            viewController.showRestored(totalElapsedTime);
        } else{
            viewController.showWithAnimation();
        }
    }
    /**
     * All three dismiss paths consume the notification, even when the controller was never created
     * or has been collected.
     */
    @Override
    void dismiss(){
        if(ongoingNotificationControllerWeak != null && ongoingNotificationControllerWeak.get() != null){
            ongoingNotificationControllerWeak.get().dismiss(false, showOnTop);
        }
        consume();
    }
    void dismissImmediately(){
        if(ongoingNotificationControllerWeak != null && ongoingNotificationControllerWeak.get() != null){
            ongoingNotificationControllerWeak.get().dismissImmediately();
        }
        consume();
    }
    @Override
    void dismissWithAnimation(){
        if(ongoingNotificationControllerWeak != null && ongoingNotificationControllerWeak.get() != null){
            ongoingNotificationControllerWeak.get().dismiss(true, showOnTop);
        }
        consume();
    }
    @Override
    void onConfigurationWillChange(){
        // The flag is set before the null checks, so the next show() restores even without a live
        // controller. In that case totalElapsedTime keeps its previous value, which is 0 if it was
        // never saved.
        restoreViewAfterConfigurationChange = true;
        if(ongoingNotificationControllerWeak == null)
            return;
        MiniOptimizationViewController controller = ongoingNotificationControllerWeak.get();
        if(controller == null)
            return;
        totalElapsedTime = controller.getTotalElapsedTime();
        controller.onConfigurationWillChange();
    }

    @Override
    public void sendResponse(OptimizationResponse response) {
        // Without a sender, the response is dropped silently.
        if(notificationResponseSender != null){
            notificationResponseSender.sendResponseCodeForOptimizationPoint(false,
                    response.getCode(), contextInteraction, null);
        }
    }

}
