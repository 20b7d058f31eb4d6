// Stand-in for the Salesforce Marketing Cloud SDK's NotificationMessage (the SDK is not served by
// Maven Central): the fields of a Marketing Cloud push that the app's notification builder reads.
package com.salesforce.marketingcloud.notifications;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries only these seven values, while the SDK's NotificationMessage also holds others, such as
 * the sound to play.
 */
public final class NotificationMessage implements Parcelable {
    private final String id, title, subtitle, alert, url, mediaUrl;
    private final Map<String, String> payload;

    public NotificationMessage(String id, String title, String subtitle, String alert, String url,
                               String mediaUrl, Map<String, String> payload) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.alert = alert;
        this.url = url;
        this.mediaUrl = mediaUrl;
        this.payload = payload;
    }

    public String id() { return id; }
    public String title() { return title; }
    public String subtitle() { return subtitle; }
    public String alert() { return alert; }
    public String url() { return url; }
    public String mediaUrl() { return mediaUrl; }
    public Map<String, String> payload() { return payload; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(alert);
        dest.writeString(url);
        dest.writeString(mediaUrl);
        Bundle b = null;
        if (payload != null) {
            b = new Bundle();
            for (Map.Entry<String, String> e : payload.entrySet()) b.putString(e.getKey(), e.getValue());
        }
        dest.writeBundle(b);
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override public NotificationMessage createFromParcel(Parcel in) {
            String id = in.readString(), title = in.readString(), subtitle = in.readString(),
                    alert = in.readString(), url = in.readString(), mediaUrl = in.readString();
            Bundle b = in.readBundle(NotificationMessage.class.getClassLoader());
            Map<String, String> payload = null;
            if (b != null) {
                payload = new HashMap<>();
                for (String k : b.keySet()) payload.put(k, b.getString(k));
            }
            return new NotificationMessage(id, title, subtitle, alert, url, mediaUrl, payload);
        }

        @Override public NotificationMessage[] newArray(int size) { return new NotificationMessage[size]; }
    };
}
