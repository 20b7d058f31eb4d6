package com.obsavio.forever21.f21.utils;

import com.obsavio.forever21.utils.UIBus;

// Event Bus 객체
public class BusProvider {
    /**
     * One bus for the whole app, the main version's UIBus; every getInstance call returns it.
     */
    public static UIBus getInstance() {
        return UIBus.INSTANCE;
    }
}
