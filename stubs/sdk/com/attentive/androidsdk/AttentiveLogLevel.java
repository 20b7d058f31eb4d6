// Stand-in for the Attentive SDK's AttentiveLogLevel (the SDK is not served by Maven Central).
package com.attentive.androidsdk;

public enum AttentiveLogLevel {
    VERBOSE, STANDARD, LIGHT
}
