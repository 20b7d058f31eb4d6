// Stand-in for the Salesforce Marketing Cloud SDK's InAppMessage (the SDK is not served by Maven
// Central).
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessage {
    private final String id;

    public InAppMessage(String id) {
        this.id = id;
    }

    public String id() { return id; }
}
