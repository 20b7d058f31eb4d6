package com.obsavio.forever21.f21.utils;

import com.squareup.otto.Bus;

// Event Bus 객체
public class BusProvider {
    /**
     * One Bus for the whole app; every getInstance call returns this same instance.
     */
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
