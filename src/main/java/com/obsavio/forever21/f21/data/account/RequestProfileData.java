package com.obsavio.forever21.f21.data.account;

/**
 * The profile update request: the preference fields and the e-mail and password. Gson uses the
 * capitalised field names as JSON keys.
 */
public class RequestProfileData extends RequestUpdatePrefData {
    private String Email;
    private String Password;

    public void setEmail(String email) {
        Email = email;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
