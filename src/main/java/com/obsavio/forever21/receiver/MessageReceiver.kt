package com.obsavio.forever21.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.attentive.androidsdk.AttentiveSdk
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.obsavio.forever21.R
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import java.util.Random

/**
 * Receiver for Firebase push messages. Attentive messages are handed to the Attentive SDK,
 * order tracking messages are shown as notifications.
 */
class MessageReceiver : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogUtils.LOGD("test123","FCM Token : " + token)
        // kept where sign-in and join read it to register the device with the backend
        SharedPrefManager.setStringSharedKey("SHARED_PUSH_TOKEN", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LogUtils.LOGD("test123", "received message " + remoteMessage.data)
        // Attentive messages return early so they are never also shown as order-track
        // notifications.
        if (AttentiveSdk.isAttentiveFirebaseMessage(remoteMessage)) {
            AttentiveSdk.sendNotification(remoteMessage)
            return
        }
        LogUtils.LOGD("test123", "isMarketingCloudPush false")

        try {
            // Only payloads carrying both "forever21" and "aps" produce a notification.
            if (remoteMessage.data["forever21"] != null) {
                if (remoteMessage.data["aps"] != null) {
                    val currentAPSJsonStr = remoteMessage.data["aps"]!!
                    val aps = if (TextUtils.isEmpty(currentAPSJsonStr)) "" else currentAPSJsonStr
                    val jsonElement = JsonParser().parse(aps)
                    // Expects aps to be a JSON object with a string "alert". Any other shape
                    // throws, and the catch below drops the message.
                    val msg = jsonElement.asJsonObject["alert"].asString

                    val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val channelID = "Forever21_OrderTrack"
                    // OREO
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            channelID, "Forever21", NotificationManager.IMPORTANCE_DEFAULT
                        ).apply {
                            description = "Forever21 Order Track"
                            enableLights(true)
                            setShowBadge(true)
                        }
                        // Recreating a channel with an existing ID does not duplicate it, so this
                        // runs on every message. Importance cannot be changed after the first
                        // creation.
                        manager.createNotificationChannel(channel)
                    }
                    val title = ""
                    val builder = NotificationCompat.Builder(this, channelID)
                    builder.apply {
                        setAutoCancel(true)
                        setDefaults(Notification.DEFAULT_ALL)
                        setWhen(System.currentTimeMillis())
                        setSmallIcon(R.drawable.ic_stat_notification)
                        setContentTitle(title)
                        setContentText(msg)
                    }
                    // The same random value is both the notification ID and the PendingIntent
                    // request code, so each message gets its own notification and its own intent
                    // instead of replacing an earlier one. Only equal draws would replace an
                    // earlier notification.
                    val notificationID = Random().nextInt()
                    val intent = Intent(this, InitActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("action", "forever21")
                    }
                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        notificationID,
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    builder.setContentIntent(pendingIntent)
                    manager.notify(notificationID, builder.build())
                }
            }
        } catch (e: Exception) {
            // Malformed payloads are ignored
        }
    }
}
