package com.obsavio.forever21.f21.event;

/**
 * isSignIn returns the value given to setChangeProfile; there is no separate sign-in field.
 */
public class ProfileEvent {

    boolean isChangeProfile;

    public boolean isSignIn() {
        return isChangeProfile;
    }

    public void setChangeProfile(boolean changeProfile) {
        isChangeProfile = changeProfile;
    }
}
