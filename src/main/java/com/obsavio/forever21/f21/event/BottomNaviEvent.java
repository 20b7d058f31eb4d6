package com.obsavio.forever21.f21.event;

/**
 * Asks the main screen to select a bottom tab: the position applies only when
 * isChangeTabPosition is set.
 */
public class BottomNaviEvent {
    private boolean isChangeTabPosition;
    private int position;

    public boolean isChangeTabPosition() {
        return isChangeTabPosition;
    }

    public void setChangeTabPosition(boolean changeTabPosition) {
        isChangeTabPosition = changeTabPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
