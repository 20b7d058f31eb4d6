package com.obsavio.forever21.app.ua;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.observables.UrbanAirShipMessageObservable;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Intent Receiver that handles:
 *    - Push messages
 *    - Registration events
 *    - Notification actions
 */
public class IntentReceiver extends AirshipReceiver {
    private static final String TAG = "IntentReceiver";

    @Override
    protected void onChannelCreated(@NonNull Context context, @NonNull String channelId) {

        Log.i(TAG, "Channel created. Channel Id:" + channelId + ".");

    }

    @Override
    protected void onChannelUpdated(@NonNull Context context, @NonNull String channelId) {
        Log.i(TAG, "Channel updated. Channel Id:" + channelId + ".");
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        Log.i(TAG, "Channel registration failed.");
    }

    @Override
    protected void onPushReceived(@NonNull Context context, @NonNull PushMessage message, boolean notificationPosted) {

        // Defaults to false, so the hybrid path is taken until the flag is stored.
        boolean isNative = SharedPrefManager.getInstance(context).getBooleanShearedKey("SHARED_IS_NATIVE", false);

        if(isNative ){
            Log.i(TAG, "Received push message. Because it uses native, it does not use hybrids.");
        }else {
            Log.i(TAG, "Received push message. use hybrids.");
            UrbanAirShipMessageObservable.getCurrentInstance().updateValue();
        }
    }

    @Override
    protected void onNotificationPosted(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());

    }
    @Override
    protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification opened. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());

        // While App.rejectReceive is set, the open is aborted and left unhandled.
        if(App.rejectReceive){
            abortBroadcast();
            return false;
        }
        // Clears an abort left from an earlier rejected open.
        clearAbortBroadcast();

        boolean isNative = SharedPrefManager.getInstance(context).getBooleanShearedKey("SHARED_IS_NATIVE", false);


        PushMessage message = notificationInfo.getMessage();
        // Airship actions arrive as a JSON object. It is parsed as string-to-element, and only the
        // "^d" entry is used.
        String actions = message.getPushBundle().getString("com.urbanairship.actions");
        // Falls back to default handling without actions, in hybrid mode, or when no listed task
        // has this app on top.
        if(actions == null || isNative == false || isAlived( context) == false ){
            return false;
        }else{
            Type type = new TypeToken<HashMap<String, JsonElement>>() {}.getType();
            HashMap<String, JsonElement> hashMap = new Gson().fromJson(actions, type);
            JsonElement deepLink = hashMap.get("^d");
            String message2 = deepLink == null || !deepLink.isJsonPrimitive() ? null : deepLink.getAsString();
            if(message2 == null ){
                return false;
            }else {
                // isNative is always true on this branch, so the second argument is always false.
                Uri uri = Utils.makeLocalUri(Uri.parse(message2),!isNative);

                Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Brings an existing activity forward instead of stacking a new copy.
                newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, newIntent, PendingIntent.FLAG_ONE_SHOT);

                try {
                    Log.d(TAG, "Notification opened. process...");
                    pendingIntent.send();
                    // Aborted only after a successful send. The method returns true even when the
                    // send throws.
                    abortBroadcast();
                } catch (Exception e) {
                    Log.d(TAG, "Notification opened. pendingIntent error");
                }
                return true;
            }
        }
    }

    /**
     * Action buttons are never handled here; only the abort state is updated.
     */
    @Override
    protected boolean onNotificationOpened(@NonNull Context context,
                                           @NonNull NotificationInfo notificationInfo,
                                           @NonNull ActionButtonInfo actionButtonInfo) {
        Log.i(TAG, "Notification action button opened. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());

        if(App.rejectReceive){
            abortBroadcast();
        }else{
            clearAbortBroadcast();
        }
        return false;
    }

    @Override
    protected void onNotificationDismissed(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());

    }



    /**
     * Returns true when one of up to 30 running tasks has a top activity from this package. Any
     * exception counts as not running.
     */
    private boolean isAlived(Context mContext){
        int MAX_ALLOWED_RUNNING_TASKS = 30;

        try {
            ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(MAX_ALLOWED_RUNNING_TASKS);
            int i = 0;
            boolean isAppRunning = false;
            while (i < taskInfo.size()) {
                ComponentName componentName = taskInfo.get(i).topActivity;
                if (mContext.getPackageName().equals(componentName.getPackageName())) {
                    isAppRunning = true;
                    break;
                }
                i++;
            }
            return isAppRunning;

        }catch (Exception e){

            return false;
        }

    }
}
