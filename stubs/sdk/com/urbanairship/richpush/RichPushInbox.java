// Stand-in for Urban Airship's RichPushInbox (the Urban Airship SDK is not served by Maven
// Central): the device's message inbox, kept in memory. There is no server to fetch from, so a
// fetch tells the listeners that the inbox is as it was.
package com.urbanairship.richpush;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RichPushInbox {

    public interface Listener {
        void onInboxUpdated();
    }

    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    private final List<RichPushMessage> messages = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public synchronized List<RichPushMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /** The message with this id, or null. */
    public synchronized RichPushMessage getMessage(String messageId) {
        for (RichPushMessage message : messages) {
            if (message.getMessageId().equals(messageId)) return message;
        }
        return null;
    }

    public synchronized int getUnreadCount() {
        int unread = 0;
        for (RichPushMessage message : messages) {
            if (!message.isRead()) unread++;
        }
        return unread;
    }

    public void deleteMessages(Set<String> messageIds) {
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messageIds.contains(messages.get(i).getMessageId())) messages.remove(i);
            }
        }
        notifyListeners();
    }

    public void fetchMessages() {
        notifyListeners();
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        List<Listener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Listener listener : current) listener.onInboxUpdated();
    }
}
