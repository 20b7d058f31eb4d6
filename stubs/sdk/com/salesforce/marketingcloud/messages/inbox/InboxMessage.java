// Stand-in for the Salesforce Marketing Cloud SDK's InboxMessage (the SDK is not served by Maven
// Central).
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

public final class InboxMessage {
    private final String id;
    private final String subject;
    private final String url;
    private final Date sendDateUtc;
    private boolean read;

    public InboxMessage(String id, String subject, String url, Date sendDateUtc) {
        this.id = id;
        this.subject = subject;
        this.url = url;
        this.sendDateUtc = sendDateUtc;
    }

    public String id() { return id; }
    public String subject() { return subject; }
    public String url() { return url; }
    public Date sendDateUtc() { return sendDateUtc; }
    public boolean read() { return read; }

    void markRead() { read = true; }

    @Override public boolean equals(Object o) {
        return o instanceof InboxMessage && ((InboxMessage) o).id.equals(id);
    }

    @Override public int hashCode() { return id.hashCode(); }
}
