// Stand-in for Urban Airship's RichPushUser (the Urban Airship SDK is not served by Maven
// Central): only its listener, which the inbox screens implement.
package com.urbanairship.richpush;

public class RichPushUser {

    public interface Listener {
        void onUserUpdated(boolean success);
    }
}
