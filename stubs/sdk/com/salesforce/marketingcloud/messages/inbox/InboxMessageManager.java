// Stand-in for the Salesforce Marketing Cloud SDK's InboxMessageManager (the SDK is not served by
// Maven Central). The inbox lives in memory; there is no Marketing Cloud server to fill or refresh
// it from, so it starts empty and a refresh reports failure.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

public final class InboxMessageManager {

    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    public interface InboxRefreshListener {
        void onRefreshComplete(boolean success);
    }

    private final List<InboxMessage> messages = new ArrayList<>();

    public synchronized List<InboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized List<InboxMessage> getReadMessages() {
        List<InboxMessage> out = new ArrayList<>();
        for (InboxMessage m : messages) if (m.read()) out.add(m);
        return out;
    }

    public synchronized List<InboxMessage> getUnreadMessages() {
        List<InboxMessage> out = new ArrayList<>();
        for (InboxMessage m : messages) if (!m.read()) out.add(m);
        return out;
    }

    public synchronized void setMessageRead(InboxMessage message) {
        for (InboxMessage m : messages) if (m.equals(message)) m.markRead();
    }

    public synchronized void deleteMessage(InboxMessage message) {
        messages.remove(message);
    }

    public void refreshInbox(InboxRefreshListener listener) {
        if (listener != null) listener.onRefreshComplete(false);
    }
}
