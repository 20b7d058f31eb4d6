package com.obsavio.forever21.f21.event;

import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;

/**
 * isRefresh defaults to false and addressInfo to null; either can be sent without the other.
 */
public class ForeverCreditEvent {

    private boolean isRefresh = false;
    private F21AddressInformationModel addressInfo;

    public F21AddressInformationModel getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(F21AddressInformationModel addressInfo) {
        this.addressInfo = addressInfo;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

}
