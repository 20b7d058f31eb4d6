// Stand-in for the entry point of the Melvalor personalisation SDK, which no registry serves: the
// single instance that holds the user id and the global context that sends the app's events.
package com.melvalor.android;

/**
 * Events go to the host named by the system property melvalor.host (scheme, host and port, e.g.
 * for a stand-in server), else to the SDK's production host.
 */
public final class Melvalor {
    private static final String DEFAULT_HOST = "https://api.melvalor.example";
    private static Melvalor instance;

    private volatile String userId;
    private final Context globalContext = new Context(this);

    private Melvalor() {
    }

    public static synchronized Melvalor getInstance() {
        if (instance == null) {
            instance = new Melvalor();
        }
        return instance;
    }

    /** The id sent with every event; null sends the events without one. */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The context for events that belong to no screen in particular. */
    public Context getGlobalContext() {
        return globalContext;
    }

    String host() {
        return System.getProperty("melvalor.host", DEFAULT_HOST);
    }
}
