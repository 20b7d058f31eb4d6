/*
 * Builds a preference update body through setters only, with no getters, so the fields are read
 * back only by the serializer. RequestProfileData extends it with the e-mail and password.
 */
package com.obsavio.forever21.f21.data.account;

import com.obsavio.forever21.f21.data.Sign.NewsLetterRequest;

/**
 * The preference update request (birth date, gender, newsletters). Gson uses the capitalised
 * field names as JSON keys.
 */
public class RequestUpdatePrefData {
    /**
     * Fields left unset stay null; whether a null field is sent depends on the serializer's
     * settings.
     */
    private String UserId;
    private String FirstName;
    private String LastName;
    private String BirthDate;
    private String Gender;
    private NewsLetterRequest NewsLetterRequest;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    /**
     * Gender is a String here, while JoinInData takes it as an int.
     */
    public void setGender(String gender) {
        Gender = gender;
    }

    public void setNewsLetterRequest(NewsLetterRequest newsLetterRequest) {
        NewsLetterRequest = newsLetterRequest;
    }
}
