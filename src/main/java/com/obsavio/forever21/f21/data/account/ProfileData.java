package com.obsavio.forever21.f21.data.account;

import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.f21.data.Sign.PersonalInfo;

/**
 * The profile reply: the return code and error texts, and the customer's personal info.
 */
public class ProfileData extends F21ReturnInfoModel {
    private PersonalInfo PersonalInfo;

    public PersonalInfo getPersonalInfo() {
        return PersonalInfo;
    }
}
