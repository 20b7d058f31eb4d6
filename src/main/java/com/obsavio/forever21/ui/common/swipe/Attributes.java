package com.obsavio.forever21.ui.common.swipe;

public class Attributes {

    /**
     * Mode that RecyclerSwipeAdapter.setMode takes: Single keeps at most one row open.
     */
    public enum Mode {
        Single,

        Multiple
    }
}
