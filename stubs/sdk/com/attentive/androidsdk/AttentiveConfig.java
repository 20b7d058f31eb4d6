// Stand-in for the Attentive SDK's AttentiveConfig (the SDK is not served by Maven Central): the
// settings the app builds for the SDK (domain, mode, context, log level, notification icon), and
// the user it was last told about (identify / clearUser); it sends nothing.
package com.attentive.androidsdk;

import android.content.Context;

public class AttentiveConfig {
    public enum Mode { DEBUG, PRODUCTION }

    public final String domain;
    public final Mode mode;
    public final Context applicationContext;
    public final AttentiveLogLevel logLevel;
    public final int notificationIconId;
    private UserIdentifiers userIdentifiers;

    private AttentiveConfig(Builder b) {
        domain = b.domain;
        mode = b.mode;
        applicationContext = b.applicationContext;
        logLevel = b.logLevel;
        notificationIconId = b.notificationIconId;
    }

    public synchronized void identify(UserIdentifiers identifiers) {
        userIdentifiers = identifiers;
    }

    public synchronized void clearUser() {
        userIdentifiers = null;
    }

    public synchronized UserIdentifiers getUserIdentifiers() {
        return userIdentifiers;
    }

    public static class Builder {
        private String domain;
        private Mode mode = Mode.PRODUCTION;
        private Context applicationContext;
        private AttentiveLogLevel logLevel = AttentiveLogLevel.STANDARD;
        private int notificationIconId;

        public Builder domain(String v) { domain = v; return this; }
        public Builder mode(Mode v) { mode = v; return this; }
        public Builder applicationContext(Context v) { applicationContext = v; return this; }
        public Builder logLevel(AttentiveLogLevel v) { logLevel = v; return this; }
        public Builder notificationIconId(int v) { notificationIconId = v; return this; }

        public AttentiveConfig build() {
            if (domain == null || domain.isEmpty()) throw new IllegalArgumentException("domain is required");
            if (applicationContext == null) throw new IllegalArgumentException("applicationContext is required");
            return new AttentiveConfig(this);
        }
    }
}
