package com.obsavio.forever21.f21.data.account;

import com.obsavio.forever21.f21.data.Sign.NewsLetterRequest;

/**
 * The newsletter preference request (postal code, gender, newsletters). Gson uses the
 * capitalised field names as JSON keys.
 */
public class RequestNewsPrefData {
    private String PostalCode;
    private String Gender;
    private NewsLetterRequest NewsLetterRequest;

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setNewsLetterRequest(NewsLetterRequest newsLetterRequest) {
        NewsLetterRequest = newsLetterRequest;
    }
}
