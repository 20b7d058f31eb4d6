// Stand-in for the Attentive SDK's event base type (the SDK is not served by Maven Central).
package com.attentive.androidsdk.events;

public abstract class Event {
}
