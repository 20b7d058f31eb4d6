package com.obsavio.forever21.f21.event;

/**
 * The type has no default beyond 0; receivers see 0 if setType is never called.
 */
public class CreditCardEvent {
    private int type;
    /**
     * Starts true, so the stack is popped unless a sender sets it to false.
     */
    private boolean isPopStack = true;
    private boolean isChangeCard;

    public boolean isPopStack() {
        return isPopStack;
    }

    public void setPopStack(boolean popStack) {
        isPopStack = popStack;
    }

    public void setChangeCard(boolean changeCard) {
        isChangeCard = changeCard;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
