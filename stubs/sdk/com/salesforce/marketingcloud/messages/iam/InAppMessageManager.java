// Stand-in for the Salesforce Marketing Cloud SDK's InAppMessageManager (the SDK is not served by
// Maven Central). No message content comes from a Marketing Cloud server here; showMessage offers
// the message of that id to the app's listener and reports it shown when the listener allows it.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessageManager {

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);
        void didShowMessage(InAppMessage message);
        void didCloseMessage(InAppMessage message);
    }

    private EventListener listener;

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }

    public void showMessage(String messageId) {
        InAppMessage message = new InAppMessage(messageId);
        if (listener != null && listener.shouldShowMessage(message)) listener.didShowMessage(message);
    }
}
