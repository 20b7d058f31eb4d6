package com.obsavio.forever21.f21.ui.common.swipe;

public class Attributes {

    /**
     * Mode that SwipeItemMangerInterface reports in getMode and accepts in setMode.
     */
    public enum Mode {
        Single,

        Multiple
    }
}
