package com.obsavio.forever21.f21.event;

/**
 * Both flags default to false and are set independently.
 */
public class SignInEvent {

    private boolean isSignIn;
    private boolean isGuestSignIn;

    public boolean isGuestSignIn() {
        return isGuestSignIn;
    }

    public void setGuestSignIn(boolean guestSignIn) {
        isGuestSignIn = guestSignIn;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }
}
