package com.obsavio.forever21.f21.event;

/**
 * A verified address was saved (or made the default): the screen type that asked and the
 * address id.
 */
public class AddressVerifyEvent {
    private int type;
    private String addressId;

    public void setType(int type) {
        this.type = type;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
