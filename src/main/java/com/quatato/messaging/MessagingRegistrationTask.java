package com.quatato.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quatato.utils.QuatatoLogger;

import java.util.Locale;

/*
 * Performs attempts to register for cloud messaging.
 * Settles registration for further success or failure processing to its callback.
 * */
class MessagingRegistrationTask implements AsyncTokenLoader.Receiver {
    /**
     * Up to 3 null tokens before giving up; with the 2000 ms delay before each attempt, the third
     * starts about 6 s after run().
     */
    private final static long REGISTRATION_ATTEMPTS_MAX_COUNT = 3L;

    private final static long NEXT_REGISTRATION_ATTEMPT_DELAY_MILLIS = 2000L;

    private final MessagingRegistrationCallback callback;
    private final Context context;

    private int attemptsCnt = 0;

    private final TokenLoaderCreator tokenLoaderFactory = new TokenLoaderFactory();
    /**
     * Main looper, so every attempt is posted to and runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean cancelled = false;

    public MessagingRegistrationTask(MessagingRegistrationCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    // The registration task can be canceled. In this case the result
    // of such operation has to be send to its callback
    interface MessagingRegistrationCallback {
        void onRegistrationFailure(); // both the case of fail and canceled
        void onRegistrationSuccess(String deviceToken);
    }

    // Runs actions required to perform the first registration attempt
    void run() {
        this.postRegistrationTask();
    }

    /**
     * Removing callbacks drops a queued attempt, and the flag ignores a token already in flight.
     * Failure is reported at once, even with nothing pending.
     */
    void cancel() {
        this.handler.removeCallbacksAndMessages(null);
        this.cancelled = true;
        this.callback.onRegistrationFailure();
    }

    private void registerForMessaging() {

        AsyncTokenLoader tokenLoader = this.tokenLoaderFactory.createTokenLoader(this.context);

        if (tokenLoader == null) {
            QuatatoLogger.log(QuatatoLogger.DEBUG_LEVEL, "Cloud messaging is not available.");
            this.callback.onRegistrationFailure();
            return;
        }

        tokenLoader.loadTokenTo(this);
    }

    @Override
    public void onTokenLoaded(String token) {
        if (this.cancelled) {
            return;
        }

        // Counted only for results received while not cancelled.
        this.attemptsCnt++;
        QuatatoLogger.log(QuatatoLogger.DEBUG_LEVEL,
                String.format(Locale.US, "Registration attempt # %d token received: %b", this.attemptsCnt, token != null));

        if (token != null) {
            this.callback.onRegistrationSuccess(token);
        } else if (this.attemptsCnt >= REGISTRATION_ATTEMPTS_MAX_COUNT) {
            QuatatoLogger.errorLog(String.format(Locale.US,
                    "Failed to register for cloud messaging after %d attempts",
                    REGISTRATION_ATTEMPTS_MAX_COUNT));

            this.callback.onRegistrationFailure();
        } else {
            this.postRegistrationTask();
        }
    }

    private void postRegistrationTask() {
        // The first attempt also waits the full delay.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (! cancelled) {
                    registerForMessaging();
                }
            }
        }, NEXT_REGISTRATION_ATTEMPT_DELAY_MILLIS);
    }
}
