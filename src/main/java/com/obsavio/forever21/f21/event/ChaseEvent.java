package com.obsavio.forever21.f21.event;

/**
 * The type is fixed at construction and has no setter.
 */
public class ChaseEvent {

    private int type;

    public ChaseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
