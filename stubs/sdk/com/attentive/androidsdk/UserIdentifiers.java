// Stand-in for the Attentive SDK's UserIdentifiers (the SDK is not served by Maven Central): the ids
// the app tells Attentive about a user (client user id, e-mail, phone, custom ids).
package com.attentive.androidsdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UserIdentifiers {
    public final String clientUserId;
    public final String email;
    public final String phone;
    public final Map<String, String> customIdentifiers;

    private UserIdentifiers(Builder b) {
        clientUserId = b.clientUserId;
        email = b.email;
        phone = b.phone;
        customIdentifiers = Collections.unmodifiableMap(new HashMap<>(b.customIdentifiers));
    }

    public static class Builder {
        private String clientUserId;
        private String email;
        private String phone;
        private final Map<String, String> customIdentifiers = new HashMap<>();

        public Builder withClientUserId(String v) { clientUserId = v; return this; }
        public Builder withEmail(String v) { email = v; return this; }
        public Builder withPhone(String v) { phone = v; return this; }
        public Builder withCustomIdentifiers(Map<String, String> v) { customIdentifiers.putAll(v); return this; }

        public UserIdentifiers build() {
            return new UserIdentifiers(this);
        }
    }
}
