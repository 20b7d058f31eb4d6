package com.obsavio.forever21.f21.event;

public class ProfileEvent {

    boolean isChangeProfile;

    public boolean isChangeProfile() {
        return isChangeProfile;
    }

    public void setChangeProfile(boolean changeProfile) {
        isChangeProfile = changeProfile;
    }
}
