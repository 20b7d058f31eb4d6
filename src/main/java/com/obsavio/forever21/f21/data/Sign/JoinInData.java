package com.obsavio.forever21.f21.data.Sign;

import com.obsavio.forever21.f21.data.F21ReturnInfoModel;

/**
 * The join (sign-up) request, and the reply read back into the same type. Gson uses the
 * capitalised field names as JSON keys; Gender stays unset (not sent) unless setGender is called.
 */
public class JoinInData extends F21ReturnInfoModel {
    private String Email;
    private String Password;
    private String FirstName;
    private String LastName;
    private String BirthDate;
    private Integer Gender;
    private NewsLetterRequest NewsLetterRequest;

    public void setEmail(String email) {
        Email = email;
    }

    public void setPassword(String password) {
        Password = password;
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

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setNewsLetterRequest(NewsLetterRequest newsLetterRequest) {
        NewsLetterRequest = newsLetterRequest;
    }
}
