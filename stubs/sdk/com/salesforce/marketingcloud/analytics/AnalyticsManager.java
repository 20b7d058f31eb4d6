// Stand-in for the Salesforce Marketing Cloud SDK's AnalyticsManager (the SDK is not served by
// Maven Central). Analytics are not rebuilt: tracking calls are accepted and sent nowhere; only the
// PI identifier is kept.
package com.salesforce.marketingcloud.analytics;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

public final class AnalyticsManager {
    private String piIdentifier;

    public String getPiIdentifier() { return piIdentifier; }

    public void setPiIdentifier(String piIdentifier) { this.piIdentifier = piIdentifier; }

    public void trackPageView(String url, String title, String item, String searchTerms) { }

    public void trackCartContents(PiCart cart) { }

    public void trackCartConversion(PiOrder order) { }

    public void trackInboxOpenEvent(InboxMessage message) { }
}
