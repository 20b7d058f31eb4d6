// Stand-in for Urban Airship's RichPushMessage (the Urban Airship SDK is not served by Maven
// Central): one inbox message with its id, title, sent date, extras and HTML body, read or not.
package com.urbanairship.richpush;

import android.os.Bundle;

import com.urbanairship.UAirship;

import java.util.Collections;
import java.util.Date;

public class RichPushMessage {
    private final String messageId;
    private final String title;
    private final Date sentDate;
    private final Bundle extras;
    private final String body;
    private boolean read;

    public RichPushMessage(String messageId, String title, Date sentDate, Bundle extras, String body) {
        this.messageId = messageId;
        this.title = title;
        this.sentDate = sentDate;
        this.extras = extras;
        this.body = body;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** The message's HTML, as UAWebView shows it. */
    public String getBody() {
        return body;
    }

    public boolean isRead() {
        return read;
    }

    public void markRead() {
        read = true;
    }

    /** Deletes this message from the device's inbox. */
    public void delete() {
        UAirship.shared().getInbox().deleteMessages(Collections.singleton(messageId));
    }
}
