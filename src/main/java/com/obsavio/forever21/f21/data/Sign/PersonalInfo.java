package com.obsavio.forever21.f21.data.Sign;

/**
 * A customer's profile fields as the server returns them. Gson uses the capitalised field names
 * as JSON keys.
 */
public class PersonalInfo {
    private String UserId;
    private String Email;
    private String FirstName;
    private String LastName;
    private String BirthDate;
    private String Gender;

    public String getUserId() {
        return UserId;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    /**
     * The birth date as "year-month-day".
     */
    public String getBirDate() {
        return BirthDate;
    }

    public String getGender() {
        return Gender;
    }
}
