package com.obsavio.forever21.f21.event;

import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;

/**
 * Carries an address model together with an int type; the meaning of each type value is up to the
 * poster and its receivers.
 */
public class AddUpdateCheckEvent {

    private F21AddressInformationModel informationModel;

    private int type;

    public F21AddressInformationModel getInformationModel() {
        return informationModel;
    }

    public void setInformationModel(F21AddressInformationModel informationModel) {
        this.informationModel = informationModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
