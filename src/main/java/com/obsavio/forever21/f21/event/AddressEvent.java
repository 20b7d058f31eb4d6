package com.obsavio.forever21.f21.event;

/**
 * Both flags start false, so an event whose flags are never set reports neither check-update nor
 * verify-select.
 */
public class AddressEvent {

    private boolean isCheckUpdate = false;
    private String addressId;
    private boolean isVerifySelect = false;

    public boolean isVerifySelect() {
        return isVerifySelect;
    }

    public void setVerifySelect(boolean verifySelect) {
        isVerifySelect = verifySelect;
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * May stay null; nothing here ties the id to either flag.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public boolean isCheckUpdate() {
        return isCheckUpdate;
    }

    public void setCheckUpdate(boolean checkUpdate) {
        isCheckUpdate = checkUpdate;
    }
}
